/*
 * Checks a decoded server reply. Any non-zero code shows the reply's message as a long toast. Code
 * 990001 also wipes the stored login state and routes to "/hclm/main" with type 1.
 */
package com.galbevo.commonbase.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.ToastUitl;

/**
 * @desc: 网络请求返回数据后判断
 */
public class HandlCodeUtil {
    public static void HandleCode(ResponseInfo info) {
        int code = info.getCode();

        if (code != 0) {
            ToastUitl.showLong(info.getMsg());
        }
        //登录失效，跳转登录
        if (code == 990001) {
            jumpLogin();
        }
    }

    /**
     * Login data is cleared before navigating, so the routed screen starts from a logged-out
     * state.
     */
    private static void jumpLogin() {
        CommonUtil.clearLoginStatus();
        ARouter.getInstance().build("/hclm/main")
                .withInt("type", 1)
                .navigation();

    }


}
