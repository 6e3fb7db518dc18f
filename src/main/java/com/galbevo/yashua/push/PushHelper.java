/*
 * Sets up push messaging in two stages. preInit configures the ACCS client, the social platform
 * and the Umeng pre-init. In any process other than the main one, preInit then calls init at once;
 * in the main process, init is left to a separate call. init finishes the Umeng configuration,
 * registers with PushAgent and stores the returned device token. In the main process it also
 * registers the vendor channels.
 */
package com.galbevo.yashua.push;

import android.app.Application;
import android.content.Context;

import com.galbevo.commonbase.util.PreferenceUtils;
import com.orhanobut.logger.Logger;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 初始化推送sdk
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    /*
     *预初始化
     */
    public static void preInit(Context c) {
        //初始化ACCS消息推送服务
        try {
            // Any exception while building or starting the ACCS client is only printed, so the
            // rest of preInit still runs.
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + PushConstants.APP_KEY);
            builder.setAppSecret(PushConstants.MESSAGE_SECRET);
            builder.setTag("default");
            ACCSClient.init(c, builder.build());
            TaobaoRegister.setAccsConfigTag(c, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化微信、友盟
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider(c.getPackageName() + ".fileprovider");
        UMConfigure.preInit(c, PushConstants.APP_KEY, PushConstants.CHANNEL);

        // 非主进程直接初始化
        if (!isMainProcess(c)) {
            init(c);
        }
    }

    public static void init(Context c) {
        UMConfigure.init(c, PushConstants.APP_KEY, PushConstants.CHANNEL
                , UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        PushAgent mPushAgent = PushAgent.getInstance(c);

        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Logger.i("=== deviceToken --> " + deviceToken);
                // The token is saved under the PUSH_TOKEN preference key for later reads.
                PreferenceUtils.saveStringPreference("PUSH_TOKEN", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.i("=== u-push register failure：--> code:" + s + ",desc:" + s1);
            }
        });

        // Vendor channels are registered only from the main process, so an init called from
        // preInit in another process skips them.
        if (isMainProcess(c)) {
            registerDeviceChannel(c);
        }
    }

    //注册设备通道，小米、华为、魅族、oppo
    private static void registerDeviceChannel(Context c) {
        ALog.setPrintLog(false);
        MiPushRegistar.register(c, PushConstants.MI_ID, PushConstants.MI_KEY);
        // The cast requires the application context to be an Application; any other type throws
        // ClassCastException.
        HuaWeiRegister.register((Application) c.getApplicationContext());
        MeizuRegister.register(c, PushConstants.MEI_ZU_ID, PushConstants.MEI_ZU_KEY);
        OppoRegister.register(c, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
    }

    public static boolean isMainProcess(Context c) {
        return UMUtils.isMainProgress(c);
    }
}
