/*
 * Screen for trying out app features. It binds a layout with three buttons: the first two open
 * WebActivity on an H5 route, with the stored token, BUDDY_NO and LOGIN_NAME appended, and the
 * third does nothing. Shaking the device shows a SwitchTestPopup through SensorManagerHelper,
 * which onDestroy stops. The remaining helpers run a one-shot AMap location fix, send a login
 * request whose success saves the same preference values the H5 links read, and decode Base64
 * data-URI strings.
 */
package com.galbevo.yashua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galbevo.commonbase.H5Constant;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.LocationUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.yashua.entity.LoginBean;
import com.galbevo.yashua.net.NetWork;
import com.galbevo.yashua.util.SensorManagerHelper;
import com.galbevo.yashua.web.WebActivity;
import com.galbevo.yashua.widget.SwitchTestPopup;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Implements AMapLocationListener so dingwei can register the activity itself as the location
 * callback.
 */
public class TestActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.iv_rank)
    ImageView ivRank;

    /**
     * Created on the first dingwei call and released in onDestroy; null means no client exists
     * yet.
     */
    private AMapLocationClient mlocationClient;
    private RxPermissions mRxPermissions;
    private SensorManagerHelper sensorHelper;
    /**
     * Share callback that reports each outcome in a long toast, except onStart, which shows
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(TestActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(TestActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(TestActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        mRxPermissions = new RxPermissions(this);

        // These buttons are looked up directly; ButterKnife binds only ivRank.
        Button bt1 = findViewById(R.id.bt1);
        Button bt2 = findViewById(R.id.bt2);
        Button bt3 = findViewById(R.id.bt3);


        //摇一摇
        SwitchTestPopup switchTestPopup = new SwitchTestPopup(this);
        // The popup is created once and shown again on every shake; the helper is kept in a field
        // so onDestroy can stop it.
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                switchTestPopup.showPopupWindow();
            }
        });



        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button passes a hash route, which startFristPage places after the query
                // string.
                startFristPage("#/pos/index");
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFristPage("#/quickMpos/index");
            }
        });
        // The listener is set but has an empty body, so tapping bt3 has no effect.
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    /**
     * Opens WebActivity with the full H5 address under the "path" extra, the same key the web door
     * callback in IApplication passes to ARouter.
     */
    private void startFristPage(String url) {
        Intent intent = new Intent(TestActivity.this, WebActivity.class);
        // The route goes after the query: with token t, buddy number b and login name n,
        // "#/pos/index" yields "?accessToken=t&buddyno=b&loginName=n#/pos/index", which is
        // appended to H5_5PLUS_PATH.
        String parmes = "?accessToken=" + PreferenceUtils.getToken() + "&buddyno=" + PreferenceUtils.getStringPreference("BUDDY_NO") + "&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME") + url;
        intent.putExtra("path", H5Constant.H5_5PLUS_PATH + parmes);
        startActivity(intent);
    }

    /**
     * Builds the location client only on the first call, wiring this activity as listener and
     * applying the default option before starting it.
     */
    public void dingwei() {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位参数
            mlocationClient.setLocationOption(LocationUtil.getDefaultOption());
            // 启动定位
            mlocationClient.startLocation();
        } else {
            // Later calls restart the same client, which keeps the listener and option set when it
            // was created.
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        if (amapLocation == null || amapLocation == null) {
            return;
        }
        // Only a successful fix is shown as latitude,longitude, and it stops updates, so each
        // start gives one toast; an error code leaves the client started.
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            ToastUitl.showLong("经纬度:" + amapLocation.getLatitude() + "," + amapLocation.getLongitude());
            mlocationClient.stopLocation();
        }
    }

    /**
     * Posts a login map as a raw body and, on success, stores the values that startFristPage and
     * the crash callback in IApplication read back.
     */
    private void testApi() throws Exception {
        //网络请求测试
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", "13800000000");
        map.put("password", "PASSWORD_PLACEHOLDER");
        // The request is subscribed on the io scheduler and observed on the main thread, then
        // passes through bindToLife and a HandleFunction map before onNext receives it.
        NetWork.getLoginOrRegisterApi().login(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<LoginBean> loginBeanResponseInfo) {
                        Logger.i("=== 登录接口为 %s", loginBeanResponseInfo.getCode());
                        // Code 0 counts as success; only then are the token, BUDDY_NO and
                        // LOGIN_NAME saved.
                        if (loginBeanResponseInfo.getCode() == 0) {
                            LoginBean loginBean = loginBeanResponseInfo.getData();
                            PreferenceUtils.saveToken(loginBean.getAccessToken());
                            PreferenceUtils.saveStringPreference("BUDDY_NO", loginBean.getBuddyNo());
                            PreferenceUtils.saveStringPreference("LOGIN_NAME", loginBean.getLoginName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("=== e %s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * base64字符串转字节数组
     *
     * @param base64
     * @return 解码后的字节，失败时为 null
     */
    public static byte[] base64toByte(String base64) {
        byte[] bytes = null;
        try {
            int index = base64.indexOf("data:image/jpeg;base64,");
            if (index != -1) {
                // 解码
                bytes = Base64.decode(base64.replaceAll("data:image/jpeg;base64,", ""), Base64.DEFAULT);

            } else if (base64.indexOf("data:image/png;base64,") != -1) {

                // 解码
                bytes = Base64.decode(base64.replaceAll("data:image/png;base64,", ""), Base64.DEFAULT);

            } else {
                // 解码
                bytes = Base64.decode(base64.replaceAll("data:image/jpg;base64,", ""), Base64.DEFAULT);
            }
            for (int i = 0; i < bytes.length; ++i) {
                // 调整异常数据
                if (bytes[i] < 0) {
                    bytes[i] += 256;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, including null input or text that is not
            // valid Base64. bytes then stays null, so callers must check for null.
            e.printStackTrace();
        }
        return bytes;

    }

    @Override
    protected void onDestroy() {
        // The location client is stopped before it is destroyed, and the field is nulled, so a
        // later dingwei call would build a fresh client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        super.onDestroy();
        sensorHelper.stop();
    }


}
