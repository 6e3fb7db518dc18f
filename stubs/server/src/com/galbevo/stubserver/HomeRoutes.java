// Stand-in for the app's backend, which can't be had here: the home tab's paths (icons, banner, headlines, team
// statistics, warehouses, notice popup), answered from data.json "home"; the team statistics are My performance's
// team figures of this month (PosRoutes).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(Routes routes, Store s) {
        JsonObject home = s.home;
        JsonElement resources = s.fixed.get("rest/common/statisresources");
        if (resources != null) resources.getAsJsonObject().add("homePageCarouselList", home.get("banners"));
        for (Map.Entry<String, JsonElement> f : home.getAsJsonObject("files").entrySet()) {
            s.uploads.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        routes.map.put("rest/app/pageicon", r -> one("iconList", home.get("icons")));
        routes.map.put("rest/buddy/headlinesList", r -> one("dataList", home.get("headlines")));
        routes.map.put("rest/buddy/store/buddystore", r -> one("storeList", mine(home, "stores", r, new JsonArray())));
        routes.map.put("rest/message/pagenoticemsglist", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("bgPicUrl", StubServer.base + Routes.str(n, "bgPicUrl"));
                list.add(n);
            }
            return one("messageList", list);
        });
        routes.map.put("rest/buddy/datastatistics", r -> {
            Date now = new Date();
            JsonObject team = PosRoutes.teamTotals(s, r.me.buddyNo, new SimpleDateFormat("yyyyMM").format(now)), o = new JsonObject();
            o.add("teamTradeAmt", team.get("tradeTotalAmt"));
            o.add("teamDevMerNum", team.get("merActDevNum"));
            o.add("teamDevBuddyNum", team.get("buddyDevNum"));
            o.addProperty("statStartDate", new SimpleDateFormat("yyyy-MM-01").format(now));
            o.addProperty("statEndtDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
            return o;
        });
    }

    /** The caller's entry of home[key] (keyed by buddyNo), or dflt. */
    private static JsonElement mine(JsonObject home, String key, Routes.Req r, JsonElement dflt) {
        JsonElement e = home.getAsJsonObject(key).get(r.me.buddyNo);
        return e == null ? dflt : e;
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
