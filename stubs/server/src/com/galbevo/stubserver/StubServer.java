// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers the app's encrypted POST <baseUrl>rest/... calls with ResponseInfo JSON {code, msg, data}.
package com.galbevo.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

public final class StubServer {
    private final HttpServer http;
    private final Crypto crypto = new Crypto();
    private Store store;
    private Routes routes;
    /** The running server's baseUrl(), for answers that link to its files (baseUrl + "files/" + name). */
    static volatile String base = "";
    private final Gson gson = new Gson();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
    }

    /** Starts on port (0 = a free port), seeded from the data file once its base url is known (answers link to it). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            base = s.baseUrl();
            s.reset();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/ya-edp-api/"; }

    /** Base64 X.509 RSA public key the app must encrypt its AES key with. */
    public String publicKey() { return crypto.publicKeyBase64(); }

    public Store store() { return store; }

    /** Drops every change: the records are seeded again from the data file. */
    public synchronized void reset() {
        store = new Store(Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json")));
        routes = new Routes(store);
    }

    public void stop() { http.stop(0); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = ex.getRequestBody().readAllBytes(), kept = store.uploads.get(path.substring(path.lastIndexOf('/') + 1));
            if (path.contains("/files/") && kept != null) {
                ex.sendResponseHeaders(200, kept.length);
                ex.getResponseBody().write(kept);
                return;
            }
            JsonObject answer = type != null && type.startsWith("multipart/form-data")
                    ? dispatch(path, null, SecurityRoutes.multipart(raw, type, "http://" + ex.getRequestHeaders().getFirst("Host") + "/ya-edp-api/files/"))
                    : dispatch(path, new String(raw, StandardCharsets.UTF_8), null);
            System.out.println("[stubserver] " + path + " -> " + answer.get("code"));
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    JsonObject dispatch(String path, String raw) { return dispatch(path, raw, null); }

    /** opened: an envelope already read (a multipart upload); else raw is opened. */
    JsonObject dispatch(String path, String raw, JsonObject opened) {
        int at = path.indexOf("rest/");
        String key = at < 0 ? path : path.substring(at);
        Routes.Handler handler = routes.map.get(key);
        if (handler == null && store.fixed.containsKey(key)) handler = r -> store.fixed.get(key);
        if (handler == null) return answer(404, "unknown path", null);
        JsonObject env = opened;
        if (env == null) try {
            JsonObject outer = JsonParser.parseString(raw).getAsJsonObject();
            env = JsonParser.parseString(crypto.open(Routes.str(outer, "data"), Routes.str(outer, "sign"))).getAsJsonObject();
        } catch (Exception e) {
            return answer(400, "bad request: " + e, null);
        }
        JsonObject header = env.has("header") ? env.getAsJsonObject("header") : new JsonObject();
        JsonObject body = env.has("body") ? env.getAsJsonObject("body") : new JsonObject();
        Store.Partner me = store.byToken(Routes.str(header, "accessToken"));
        if (me == null && !Routes.PUBLIC.contains(key)) return answer(990001, "登录已失效，请重新登录", null);
        try {
            Object data = handler.handle(new Routes.Req(header, body, me));
            return answer(0, "成功", data == null ? null : gson.toJsonTree(data));
        } catch (Routes.Fail f) {
            return answer(f.code, f.getMessage(), null);
        }
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("base url: " + s.baseUrl());
        System.out.println("public key: " + s.publicKey());
        Thread.currentThread().join();
    }
}
