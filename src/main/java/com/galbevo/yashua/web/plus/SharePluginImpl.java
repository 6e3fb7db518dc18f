/*
 * Shares content from the page. The share action parses the JSON in strings[0] and then shares
 * either a base64-encoded image, when shareType is "0", or a link with title, content, href and an
 * optional thumbnail file. base64toByte strips a known data-URL header and decodes the rest. JSON
 * errors are printed, and the call still returns null.
 */
package com.galbevo.yashua.web.plus;

import android.util.Base64;

import com.galbevo.commonbase.util.UmShareHelp;
import com.umeng.socialize.media.UMImage;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IWebview;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: JS调用原生分享插件
 */
public class SharePluginImpl implements IFeature {

    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    @Override
    public String execute(IWebview iWebview, String action, String[] strings) {
        if (action.equals("share")) {
            final String shareJsonStr = strings[0];
            UmShareHelp umShareHelp = new UmShareHelp(iWebview.getActivity());
            try {
                JSONObject jsonObject = new JSONObject(shareJsonStr);
                String shareType = jsonObject.optString("shareType");
                // optString gives "" for a missing shareType, so only an explicit "0" takes the
                // image path and anything else goes to link sharing.
                if (shareType.equals("0")) {
                    String base64Image = jsonObject.optString("shareImageUrl");
                    byte[] decodeBase64 = base64toByte(base64Image);
                    umShareHelp.shareImg(decodeBase64);
                } else {
                    JSONObject paramsObj = jsonObject.optJSONObject("params");
                    String title = paramsObj.optString("title");
                    String content = paramsObj.optString("content");
                    String href = paramsObj.optString("href");
                    JSONArray thumbs = paramsObj.optJSONArray("thumbs");

                    if (thumbs != null && thumbs.length() > 0) {
                        String icon = (String) thumbs.get(0);
                        icon = icon.replace("file://", "");
                        File file = new File(icon);
                        UMImage image = new UMImage(iWebview.getActivity(), file);
                        umShareHelp.shareLink(title, content, href, image);
                    } else {
                        // Without thumbs, the link is shared with no image.
                        umShareHelp.shareLink(title, content, href);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Removes a jpeg or png data-URL header when one is present. Otherwise it removes a jpg
     * header, if any, and decodes the remaining text. Any decoding exception is caught and
     * printed, and the method then returns null.
     */
    public static byte[] base64toByte(String base64Image) {
        byte[] decodeBase64 = null;
        try {
            if (base64Image.indexOf("data:image/jpeg;base64,") != -1) {
                decodeBase64 = Base64
                        .decode(base64Image.replaceAll("data:image/jpeg;base64,", ""), Base64.DEFAULT);
            } else if (base64Image.indexOf("data:image/png;base64,") != -1) {
                decodeBase64 = Base64
                        .decode(base64Image.replaceAll("data:image/png;base64,", ""), Base64.DEFAULT);
            } else {
                decodeBase64 = Base64
                        .decode(base64Image.replaceAll("data:image/jpg;base64,", ""), Base64.DEFAULT);
            }
            for (int i = 0; i < decodeBase64.length; ++i) {
                if (decodeBase64[i] < 0) {
                    decodeBase64[i] += 256;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeBase64;
    }

    @Override
    public void dispose(String s) {

    }
}
