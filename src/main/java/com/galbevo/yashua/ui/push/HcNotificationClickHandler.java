/*
 * Handles a click on a push notification by logging the raw message and opening MainActivity. When
 * the message's custom field is exactly "push_hook", it also passes the raw message text to
 * PushUtil.
 */
package com.galbevo.yashua.ui.push;

import android.content.Context;
import android.content.Intent;

import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.util.PushUtil;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class HcNotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        Logger.i("=== 推送消息 click %s", uMessage.getRaw().toString());
        Intent intent = new Intent(context, MainActivity.class);
        // The push SDK hands in its application context: starting an activity from there needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // MainActivity opens for every click. The hook handling runs only on an exact,
        // case-sensitive match.
        if (uMessage.custom.equals("push_hook")) {
            PushUtil.handlePushMsg(context, uMessage.getRaw().toString());
        }
    }
}
