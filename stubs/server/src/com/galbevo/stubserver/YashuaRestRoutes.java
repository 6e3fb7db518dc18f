// Stand-in for the app's backend, which can't be had here: the card recommendation posters of the static
// resources (cardRecImgList) are served as this server's files, a plain placeholder picture each.
package com.galbevo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class YashuaRestRoutes {
    private YashuaRestRoutes() { }

    static void register(Routes routes, Store s) {
        JsonElement res = s.fixed.get("rest/common/statisresources");
        if (res == null || !res.getAsJsonObject().has("cardRecImgList")) return;
        for (JsonElement e : res.getAsJsonObject().getAsJsonArray("cardRecImgList")) {
            JsonObject o = e.getAsJsonObject();
            String file = Routes.str(o, "svalue");
            if (!file.startsWith("files/")) continue;
            s.uploads.put(file.substring(6), poster());
            o.addProperty("svalue", StubServer.base + file);
        }
    }

    /** A 640 x 1000 PNG: a coloured poster with a white square where the app stamps its QR code. */
    private static byte[] poster() {
        BufferedImage img = new BufferedImage(640, 1000, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8, 0x4C, 0x3D));
        g.fillRect(0, 0, 640, 1000);
        g.setColor(Color.WHITE);
        g.fillRect(418, 722, 180, 180);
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
