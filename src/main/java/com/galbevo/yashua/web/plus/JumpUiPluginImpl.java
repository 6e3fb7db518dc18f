/*
 * Native bridge for navigation requested by the page. execute matches the action string and then
 * does one of these: opens activities or ARouter routes, finishes the host activity, or updates
 * the gesture-lock preference. The scan action first asks for camera permission. It then starts
 * ScanActivity for result with request code 1010 and registers a one-shot activity-result listener
 * on the app, which forwards the scan text to the callback ID in strings[0]. Every branch returns
 * null, so results reach the page only through callbacks.
 */
package com.galbevo.yashua.web.plus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.TestActivity;
import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.ui.scan.ScanActivity;
import com.galbevo.yashua.ui.start.GesturePwSetActivity;
import com.galbevo.yashua.ui.withdraw.WithdrawRecordActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.constant.DOMException;
import io.dcloud.common.util.JSUtil;

/**
 * description: JS调用原生通用跳转插件
 */
public class JumpUiPluginImpl implements IFeature {

    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    @Override
    public String execute(IWebview iWebview, String action, String[] strings) {
        // The app object is kept because the scan listener registers and unregisters itself on it.
        IApp app = iWebview.obtainFrameView().obtainApp();
        // The host activity is cast to FragmentActivity, so a host of any other type throws
        // ClassCastException before any action is matched.
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) iWebview.getActivity());
        if (action.equals("main")) {
            // The activity is started from the application context, which has no task of its own,
            // so FLAG_ACTIVITY_NEW_TASK is required.
            Intent intent = new Intent(IApplication.getInstance(), TestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IApplication.getInstance().startActivity(intent);
        } else if (action.equals("scan")) {
            final String callBackID = strings[0];
            // The permission request is asynchronous: this lambda runs after the user answers, by
            // which time execute has already returned null.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(IApplication.getInstance(), ScanActivity.class);
                    iWebview.getActivity().getLocalClassName();
                    // Request code 1010 is the value the listener below checks to pick out the
                    // scan result.
                    iWebview.getActivity().startActivityForResult(intent, 1010);

                    app.registerSysEventListener(new ISysEventListener() {
                        @Override
                        public boolean onExecute(SysEventType sysEventType, Object args) {
                            // For activity-result events, args is read as an Object array holding
                            // the request code, the result code and the result Intent, in that
                            // order.
                            Object[] array = (Object[]) args;
                            int requestCode = (int) array[0];
                            int resultCode = (int) array[1];
                            // Only a successful 1010 result is reported, so a cancelled scan sends
                            // nothing to the callback.
                            if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
                                Intent data = (Intent) array[2];
                                String stringExtra = data.getStringExtra("result");
                                JSUtil.execCallback(iWebview, callBackID, stringExtra, JSUtil.OK, false);
                            }
                            // The listener unregisters on the first activity result it receives,
                            // whether or not it matches, so it handles at most one event.
                            app.unregisterSysEventListener(this, SysEventType.onActivityResult);//注销监听
                            return false;
                        }
                    }, ISysEventListener.SysEventType.onActivityResult);
                } else {
                    // A denied permission is reported to the callback as a JSON error with code
                    // 100.
                    String result = DOMException.toJSON(100, "No Permission");
                    JSUtil.execCallback(iWebview, callBackID, result, JSUtil.ERROR, true, false);
                }
            });
        } else if (action.equals("login")) {
            // Login state is cleared before MainActivity opens with type 1, and then the current
            // activity is finished.
            CommonUtil.clearLoginStatus();
            Intent intent = new Intent(iWebview.getActivity(), MainActivity.class);
            intent.putExtra("type", 1);
            iWebview.getActivity().startActivity(intent);
            iWebview.getActivity().finish();
        } else if (action.equals("finish")) {
            iWebview.getActivity().finish();
        } else if (action.equals("gesture")) {
            // Any number other than 0 turns the gesture lock on. A non-numeric value throws
            // NumberFormatException, since this branch has no try.
            int isNeed = Integer.parseInt(strings[0]);
            if (isNeed == 0) {
                UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false);
            } else {
                UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", true);

                // Turning the lock on also opens GesturePwSetActivity with TYPE 1, while turning
                // it off only saves the flag.
                Intent intent = new Intent(iWebview.getActivity(), GesturePwSetActivity.class);
                intent.putExtra("TYPE", 1);
                iWebview.getActivity().startActivity(intent);
            }
        } else if (action.equals("openWebActivity")) {
            try {
                String path = strings[0];
                String title = strings[1];

                // strings[2] equal to "1" turns sharing on, and strings[3] must then hold the
                // share JSON. Index errors here are caught and logged.
                if (strings[2].equals("1")) {
                    String shareJson = strings[3];
                    ARouter.getInstance().build("/hclm/commonWeb")
                            .withString("path", path)
                            .withString("title", title)
                            .withBoolean("isNeedShare", true)
                            .withString("shareJson", shareJson)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hclm/commonWeb")
                            .withString("path", path)
                            .withString("title", title)
                            .navigation();
                }

            } catch (Exception e) {
                Log.e("JumpUiPluginImpl", "openWebActivity failed", e);
            }
        } else if (action.equals("withdrawRecord")) {
            Intent intent = new Intent(iWebview.getActivity(), WithdrawRecordActivity.class);
            iWebview.getActivity().startActivity(intent);
        } else if (action.equals("toPosPage")) {
            String path = strings[0];
            // With only a path, the route opens with no extras. With more arguments, only
            // /machine/apply is handled, and it reads strings[1] as an integer productType. For
            // example, ["/machine/apply","2"] opens that route with productType 2. Other paths
            // that come with extra arguments open nothing.
            if (strings.length <= 1) {
                ARouter.getInstance().build(path).navigation();
            } else {
                if (path.equals("/machine/apply")) {
                    String type = strings[1];
                    int productType = Integer.parseInt(type);
                    ARouter.getInstance().build(path).withInt("productType", productType).navigation();
                }
            }
        } else if (action.equals("toKefuPage")) {
            Tools.jumpKefu();
        }
        return null;
    }

    @Override
    public void dispose(String s) {

    }
}
