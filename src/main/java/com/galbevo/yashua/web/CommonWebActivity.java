/*
 * Builds one web screen from intent extras. onCreate resolves the path and share info once, shows
 * a WebFragment, picks the normal or transparent title bar, and shows the share entry and agree
 * button as requested. The back key, both back icons and the close icon all end in backup or
 * finish, so the page's history is walked before the screen closes. share uses share info from the
 * extras when present, and otherwise the title and path.
 */
package com.galbevo.yashua.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ShareInfoBean;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.UmShareHelp;
import com.galbevo.yashua.R;
import com.galbevo.yashua.ui.my.HandWriteActivity;
import com.galbevo.yashua.util.WebUtils;
import com.umeng.socialize.media.UMImage;

import org.json.JSONObject;

/**
 * Shared web page screen. Extras: path, title, isNeedShare with shareInfo (ShareInfoBean) or
 * shareJson, isNeedButton (agree button), isNeedTopTransparent, isDirect (path is loaded as given;
 * otherwise the login token is added to it, or removed when logged out).
 */
@Route(path = "/hclm/commonWeb")
public class CommonWebActivity extends BaseActivity {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bt_agree)
    Button btAgree;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_transparent)
    TextView tvRightTransparent;

    /**
     * Never null after onCreate; "" when the extra is missing.
     */
    private String mPath;
    private String mTitle;
    private boolean isNeedShare;
    /**
     * Taken from the serializable extra first; shareJson is read only when that extra is absent.
     */
    private ShareInfoBean mShareInfo;
    private WebFragment mWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mPath = intent.getStringExtra("path");
        mTitle = intent.getStringExtra("title");
        if (mPath == null) mPath = "";
        if (mTitle == null) mTitle = "";
        isNeedShare = intent.getBooleanExtra("isNeedShare", false);
        mShareInfo = (ShareInfoBean) intent.getSerializableExtra("shareInfo");
        if (mShareInfo == null) {
            mShareInfo = parseShareJson(intent.getStringExtra("shareJson"));
        }
        // Sign handling is skipped when isDirect is set and when the path is empty.
        if (!intent.getBooleanExtra("isDirect", false) && !TextUtils.isEmpty(mPath)) {
            mPath = PreferenceUtils.getLoginStatus() ? WebUtils.addSignParam(mPath) : WebUtils.removeSignParam(mPath);
        }

        // On recreation the fragment manager has already restored the fragment, so it is looked
        // up. Adding another would stack two pages in the container.
        if (savedInstanceState == null) {
            mWebFragment = WebFragment.newInstance("", mPath);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mWebFragment).commit();
        } else {
            mWebFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        // In transparent mode the transparent bar is pushed below the status bar and shown, and
        // the normal bar is hidden. Its right item is wired to share here, because the @OnClick
        // list covers only ll_right.
        if (intent.getBooleanExtra("isNeedTopTransparent", false)) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(findViewById(R.id.navigation_bar_transparent))
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0.2f)
                    .init();
            findViewById(R.id.navigation_bar_transparent).setVisibility(View.VISIBLE);
            findViewById(R.id.navigation_bar).setVisibility(View.GONE);
            findViewById(R.id.ll_right_transparent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
        } else {
            // In normal mode the content sits below a white status bar with dark icons.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .init();
        }
        initNavigationBar(mTitle);

        btAgree.setVisibility(intent.getBooleanExtra("isNeedButton", false) ? View.VISIBLE : View.GONE);
        // Both share labels follow isNeedShare, and only the bar in use is visible.
        int shareVisibility = isNeedShare ? View.VISIBLE : View.GONE;
        tvRight.setText("分享");
        tvRight.setVisibility(shareVisibility);
        tvRightTransparent.setVisibility(shareVisibility);
    }

    /**
     * shareJson is the page's share description: {"params": {"title", "content", "href"}} or the
     * three keys at the top level.
     */
    private static ShareInfoBean parseShareJson(String shareJson) {
        // Both null and "" give null, so share falls back to the title and path.
        if (TextUtils.isEmpty(shareJson)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(shareJson);
            // For example, {"params":{"title":"T","href":"H"}} is read from params, while
            // {"title":"T"} has no params object, so the top level is read. A missing key becomes
            // "" through optString.
            JSONObject params = json.optJSONObject("params");
            if (params == null) {
                params = json;
            }
            ShareInfoBean bean = new ShareInfoBean();
            bean.setTitle(params.optString("title"));
            bean.setContent(params.optString("content"));
            bean.setHref(params.optString("href"));
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Goes one page back in the web history when there is one (and then offers the close icon),
     * otherwise closes the screen.
     */
    private void backup() {
        if (mWebFragment != null && mWebFragment.canGoBack()) {
            mWebFragment.goBack();
            // After the first step back the close icon stays visible, so the user can leave in one
            // tap.
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backup();
            // Returning true consumes the back key, so the activity does not finish on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_back_transparent, R.id.ll_right, R.id.iv_delete, R.id.bt_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_back_transparent:
                backup();
                break;
            case R.id.iv_delete:
                finish();
                break;
            case R.id.ll_right:
                share();
                break;
            case R.id.bt_agree:
                // Agreeing to the protocol leads on to the signature screen.
                setResult(Activity.RESULT_OK);
                startActivity(new Intent(this, HandWriteActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void share() {
        // Guards the transparent bar's listener, which is attached whether or not sharing is
        // enabled.
        if (!isNeedShare) {
            return;
        }
        // Explicit share info is shared with the logo image. The fallback shares the title and the
        // path passed through removeSignParam, with empty content.
        if (mShareInfo != null) {
            new UmShareHelp(this).shareLink(mShareInfo.getTitle(), mShareInfo.getContent(), mShareInfo.getHref(),
                    new UMImage(this, R.drawable.common_ic_logo_circle));
        } else {
            new UmShareHelp(this).shareLink(mTitle, "", WebUtils.removeSignParam(mPath));
        }
    }
}
