/*
 * Handles a push message payload given as JSON text. Only messages whose "extra" object has
 * redirectType 2 act: the "param" string is parsed by Gson into a CommonPushBean. A bean with a
 * target opens the common web route with that target as its path; a bean without one posts a
 * MainEvent that switches the main screen by index. Malformed JSON in either layer is logged and
 * ignored.
 */
package com.galbevo.yashua.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.entity.push.CommonPushBean;
import com.galbevo.yashua.event.MainEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushUtil {
    public static void handlePushMsg(Context context, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject extraObject = jsonObject.optJSONObject("extra");
            if (extraObject != null) {
                // Any other redirectType, including the 0 optInt returns when the key is missing,
                // leaves the message unhandled.
                if (extraObject.optInt("redirectType") == 2) {//跳转内部页面
                    //取出跳转页面的参数
                    String param = extraObject.optString("param");
                    // optString returns "" for a missing param, and Gson yields null for empty
                    // input, which the null check below turns into a silent return.
                    CommonPushBean commonPushBean = new Gson().fromJson(param, CommonPushBean.class);
                    if (commonPushBean == null) {
                        return;
                    }
                    String target = commonPushBean.getTarget();
                    if (!TextUtils.isEmpty(target)) {//有跳转页面的目标地址
                        if (commonPushBean.isTakeParamFlag()) {//是否需要带参数
                            String originKey = commonPushBean.getParamBuddyKey();
                            if (!TextUtils.isEmpty(originKey)) {
                                //拿到当前用户的buddyNo
                                String buddyNo = PreferenceUtils.getStringPreference("BUDDY_NO");
                                // Every occurrence of the placeholder key in the target is
                                // replaced with the current user's stored BUDDY_NO.
                                target = target.replace(originKey, buddyNo);
                            }
                        }
                        ARouter.getInstance().build("/hclm/commonWeb")
                                .withString("path", target)
                                .withString("title", commonPushBean.getTitle())
                                .navigation();
                    } else {//直接跳转主界面
                        //切换界面
                        MainEvent event = new MainEvent(MainEvent.TO_PAGE_BY_INDEX);
                        // Page index 2 is sent as the event parameter; a subscriber to MainEvent
                        // performs the actual page switch.
                        event.setParam(2);
                        EventBus.getDefault().post(event);
                    }

                }
            }
        } catch (JSONException e) {
            // JSONException covers a message or extra that is not valid JSON; JsonParseException
            // covers a malformed param string from Gson; both are only printed.
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
