/*
 * Hosts AdaptWebFragment showing mPath, wrapped in one of two title bars. ARouter fills the
 * routing fields from the intent before the layout is set, and ButterKnife then binds the views.
 * The flags choose between the transparent and the white top bar, show the agree button that leads
 * to HandWriteActivity, and show the share action. Activity results are forwarded to the fragment.
 */
package com.galbevo.yashua.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ShareInfoBean;
import com.galbevo.commonbase.util.UmShareHelp;
import com.galbevo.yashua.R;
import com.galbevo.yashua.ui.my.HandWriteActivity;
import com.umeng.socialize.media.UMImage;

/**
 * Reached through ARouter under this path, with the fields below read from the launching intent's
 * extras.
 */
@Route(path = "/hclm/adaptCamaraWeb")
public class AdaptWebActivity extends BaseActivity {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bt_agree)
    Button btAgree;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_transparent)
    TextView tvRightTransparent;

    /**
     * Can become null when the intent has no "path" extra, because injection overwrites this
     * default.
     */
    @Autowired(name = "path")
    public String mPath = "";

    @Autowired(name = "title")
    public String mTitle = "";

    @Autowired(name = "isNeedButton")
    public boolean isNeedButton;

    @Autowired(name = "isNeedShare")
    public boolean isNeedShare;

    @Autowired(name = "isNeedTopTransparent")
    public boolean isNeedTopTransparent;

    @Autowired(name = "shareInfo")
    public ShareInfoBean mShareInfo;

    @Autowired(name = "isDirect")
    public boolean isDirect;

    /**
     * Created on every onCreate but added to the container only when there is no saved state.
     */
    private AdaptWebFragment mWebFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fragment is created and the flags are checked, since both read the
        // injected fields.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_adapt_web);
        // Binding has to follow setContentView so the annotated views exist in the window.
        ButterKnife.bind(this);

        mWebFragment = AdaptWebFragment.newInstance(mPath);
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, mWebFragment)
                    .commit();
        }

        // The transparent style shows its own bar and hides the normal one. The other path sets a
        // white status bar with dark icons and fits system windows.
        if (isNeedTopTransparent) {
            initTransparentTop(mTitle);
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .init();

            initNavigationBar(mTitle);
        }
        init();
    }

    /**
     * Sets visibility from the injected flags. Both share labels are toggled together because only
     * one of the two bars is visible at a time.
     */
    public void init() {
        if (isNeedButton) {
            btAgree.setVisibility(View.VISIBLE);
        } else {
            btAgree.setVisibility(View.GONE);
        }

        if (isNeedShare) {
            tvRight.setVisibility(View.VISIBLE);
            tvRightTransparent.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
            tvRightTransparent.setVisibility(View.GONE);
        }
    }

    /**
     * Back from both the hardware key and the back buttons ends here, and it closes the page
     * without navigating inside the web view.
     */
    public void backup() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key so the default handling does not also run.
                backup();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_delete, R.id.bt_agree, R.id.ll_right, R.id.ll_back_transparent,
            R.id.iv_delete_transparent, R.id.ll_right_transparent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agree:
                // Opens the handwriting screen and finishes this one, so pressing back there does
                // not return to this page.
                startActivity(new Intent(getContext(), HandWriteActivity.class));
                finish();
                break;

            case R.id.iv_delete:
            case R.id.iv_delete_transparent:
                finish();
                break;

            case R.id.ll_back:
            case R.id.ll_back_transparent:
                backup();
                break;

            case R.id.ll_right:
            case R.id.ll_right_transparent:
                share();
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing when no share info was passed. Otherwise it shares the link with the app's
     * round logo as the image.
     */
    private void share() {
        UmShareHelp umShareHelp = new UmShareHelp(this);

        if (mShareInfo != null) {
            umShareHelp.shareLink(mShareInfo.getTitle(), mShareInfo.getContent(), mShareInfo.getHref(), new UMImage(this, R.drawable.common_ic_logo_circle));
        }
    }

    private void initTransparentTop(String title) {
        // Pushes the transparent bar below the status bar and uses light status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(findViewById(R.id.navigation_bar_transparent))
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        findViewById(R.id.navigation_bar_transparent).setVisibility(View.VISIBLE);
        // The normal bar is looked up through the com.galbevo.bpos module's R class.
        findViewById(com.galbevo.bpos.R.id.navigation_bar).setVisibility(View.GONE);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result reaches the fragment before the activity's own handling.
        mWebFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
