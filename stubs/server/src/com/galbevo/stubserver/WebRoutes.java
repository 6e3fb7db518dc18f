// Stand-in for the app's backend, which can't be had here: the web pages' paths (the protocol signature upload).
package com.galbevo.stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

final class WebRoutes {
    private WebRoutes() {}

    static void register(Routes routes, Store s) {
        // Multipart (SecurityRoutes.multipart): the signature picture is kept, the partner's protocol counts as signed.
        routes.map.put("rest/upload/file/imagesigncheck", r -> {
            JsonObject file = r.body.has("file") && r.body.get("file").isJsonObject() ? r.body.getAsJsonObject("file") : null;
            byte[] bytes = file == null ? new byte[0] : Base64.getDecoder().decode(Routes.str(file, "data"));
            if (bytes.length < 3 || (bytes[0] & 0xff) != 0xff || (bytes[1] & 0xff) != 0xd8) throw new Routes.Fail(500040, "请上传签名图片");
            String name = r.me.buddyNo + "_" + r.str("fileBizType") + "_" + s.uploads.size() + ".jpg";
            s.uploads.put(name, bytes);
            r.me.detail.addProperty("protocolSignFlag", 1);
            r.me.detail.addProperty("signImgUrl", r.str("_fileBase") + name);
            JsonObject o = new JsonObject();
            o.addProperty("uploadLocation", r.str("_fileBase") + name);
            return o;
        });
    }
}
