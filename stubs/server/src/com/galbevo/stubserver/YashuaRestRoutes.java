// Stand-in for the app's backend, which can't be had here: the pictures of the static resources named "files/..."
// (card and invite posters by svalue; banners and card tips by skey) and the partners' invite QR code are served as
// this server's files, a plain placeholder picture each.
package com.galbevo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.imageio.ImageIO;

final class YashuaRestRoutes {
    private YashuaRestRoutes() { }

    /** The partner detail's referenceQrCode, under the base url. */
    static final String QR_CODE = "files/invite_qr.png";

    static void register(Routes routes, Store s) {
        s.uploads.put(QR_CODE.substring(6), picture(180, 180, Color.BLACK, false));
        JsonElement res = s.fixed.get("rest/common/statisresources");
        if (res == null) return;
        for (Map.Entry<String, JsonElement> list : res.getAsJsonObject().entrySet()) {
            if (!list.getValue().isJsonArray()) continue;
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                for (String field : new String[]{"skey", "svalue"}) {
                    String file = Routes.str(o, field);
                    if (!file.startsWith("files/")) continue;
                    boolean poster = field.equals("svalue");
                    s.uploads.put(file.substring(6), poster ? picture(640, 1000, RED, true) : picture(750, 300, RED, false));
                    o.addProperty(field, StubServer.base + file);
                }
            }
        }
    }

    private static final Color RED = new Color(0xE8, 0x4C, 0x3D);

    /** A w x h PNG of one colour; a poster has a white square where the app stamps its QR code. */
    private static byte[] picture(int w, int h, Color fill, boolean poster) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        if (poster) g.fillRect(418, 722, 180, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
