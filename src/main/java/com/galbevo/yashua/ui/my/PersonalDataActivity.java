/*
 * Shows the partner profile stored in the app cache and reloads it each time the screen comes to
 * the front. setView fills every row from one bean, and setText puts "--" in place of empty
 * values. The real-name row offers a click through to verification only while the flag reads as
 * unverified.
 */
package com.galbevo.yashua.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.R;

/**
 * The partner's personal data, read from the detail MainPresenter caches under
 * "BUDDY_DETAIL_KEY". An unverified partner can tap the real-name row to verify.
 */
public class PersonalDataActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        initNavigationBar(true, "个人资料");
        setImmersionBarColor(R.color.white, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This read happens on every resume, not once in onCreate, so returning from another
        // screen shows whatever is cached at that moment. A missing entry, or one of another type,
        // leaves the layout's placeholders in place.
        Object cached = IApplication.getInstance().getCacheHelper().getAsSerializable("BUDDY_DETAIL_KEY");
        if (cached instanceof BuddydetailBean) {
            setView((BuddydetailBean) cached);
        }
    }

    private void setView(BuddydetailBean bean) {
        ImageLoadUtil.disaplayCircleImage(bean.getAvatarImgUrl(), (ImageView) findViewById(R.id.iv_avatar), R.drawable.common_ic_default_head);
        setText(R.id.tv_name, bean.getBuddyName());
        setText(R.id.tv_phone, bean.getLoginName());
        setText(R.id.tv_buddy_no, bean.getBuddyNo());
        setText(R.id.tv_grade, bean.getBuddyGradeMsg());
        // Only the value 1 counts as verified; 0, 2 or any other value shows the unverified text
        // and makes the row clickable.
        boolean isReal = bean.getRealFlag() == 1;
        TextView tvReal = findViewById(R.id.tv_real_state);
        tvReal.setText(isReal ? "已实名" : "未实名，去认证");
        // Setting null when verified also removes a listener left by an earlier resume.
        tvReal.setOnClickListener(isReal ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalDataActivity.this, VerifyRealNameActivity.class));
            }
        });
        // Name and mobile are joined by a space: name "A" with mobile "M" gives "A M". An empty
        // name gives just "M", and an empty mobile keeps the name alone, or "--" when both are
        // empty.
        String referrer = bean.getParentBuddyName();
        if (!TextUtils.isEmpty(bean.getParentBuddyMobile())) {
            referrer = (TextUtils.isEmpty(referrer) ? "" : referrer + " ") + bean.getParentBuddyMobile();
        }
        setText(R.id.tv_referrer, referrer);
    }

    /**
     * Both null and "" show "--".
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(TextUtils.isEmpty(text) ? "--" : text);
    }
}
