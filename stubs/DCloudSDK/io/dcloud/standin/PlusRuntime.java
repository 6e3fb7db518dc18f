// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the stand-in's own state: live apps, and the feature (plugin) table, read
// like the real runtime's from assets/data/dcloud_properties.xml: <feature name="Name" value="plugin class"/>.
package io.dcloud.standin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.ISysEventListener;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlusRuntime {
    private static final String TAG = "PlusRuntime";
    public static Context context;
    static final List<PlusApp> apps = new ArrayList<>();
    private static final Map<String, String> featureClasses = new HashMap<>();
    private static final Map<String, IFeature> features = new HashMap<>();
    private static boolean loaded;
    private static final AbsMgr MGR = new AbsMgr() { };

    public static synchronized void loadFeatures() {
        if (loaded || context == null) return;
        loaded = true;
        try (InputStream in = context.getAssets().open("data/dcloud_properties.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
                if (t == XmlPullParser.START_TAG && "feature".equals(p.getName())) {
                    String name = p.getAttributeValue(null, "name"), cls = p.getAttributeValue(null, "value");
                    if (name != null && cls != null) featureClasses.put(name, cls);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "no feature table (assets/data/dcloud_properties.xml): " + e);
        }
    }

    /** Runs feature.execute(webview, action, args) and returns its result; args: JSON array, items as strings. */
    static String exec(PlusWebview webview, String feature, String action, String argsJson) {
        loadFeatures();
        IFeature f;
        synchronized (PlusRuntime.class) {
            f = features.get(feature);
            String cls = featureClasses.get(feature);
            if (f == null && cls != null) {
                try {
                    f = (IFeature) Class.forName(cls).getDeclaredConstructor().newInstance();
                    f.init(MGR, feature);
                    features.put(feature, f);
                } catch (Exception e) {
                    Log.e(TAG, "cannot create feature " + feature + " (" + cls + ")", e);
                }
            }
        }
        if (f == null) {
            Log.w(TAG, "unknown feature " + feature);
            return null;
        }
        String[] args;
        try {
            JSONArray a = new JSONArray(argsJson == null ? "[]" : argsJson);
            args = new String[a.length()];
            for (int i = 0; i < args.length; i++) args[i] = a.isNull(i) ? null : a.get(i).toString();
        } catch (Exception e) {
            args = new String[0];
        }
        return f.execute(webview, action, args);
    }

    /** Passes an activity event to the listeners of the apps shown in that activity; true when one consumed it. */
    public static boolean dispatch(Activity activity, ISysEventListener.SysEventType type, Object args) {
        boolean handled = false;
        for (PlusApp app : appsOf(activity)) handled |= app.dispatch(type, args);
        return handled;
    }

    public static List<PlusApp> appsOf(Activity activity) {
        List<PlusApp> out = new ArrayList<>();
        synchronized (apps) {
            for (PlusApp a : apps) if (a.activity == activity) out.add(a);
        }
        return out;
    }
}
