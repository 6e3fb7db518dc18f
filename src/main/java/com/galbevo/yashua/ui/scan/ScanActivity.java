/*
 * A camera barcode scanner reachable through the "/hclm/scan" route. A ZXingScannerView with a
 * custom viewfinder is placed in the content frame; its camera opens in onResume and closes in
 * onPause. When a code is decoded, its text goes back to the caller as the "result" extra with
 * RESULT_OK. The flash setting lives in isLight, drives both the button and the camera, and is
 * saved and restored across recreation.
 */
package com.galbevo.yashua.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.yashua.R;
import com.galbevo.yashua.widget.CustomViewFinderView;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

@Route(path = "/hclm/scan")
public class ScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    @BindView(R.id.content_frame)
    FrameLayout mContentFrame;
    @BindView(R.id.iv_light)
    ImageView mIvLight;
    @BindView(R.id.tv_light)
    TextView mTvLight;

    private ZXingScannerView mScannerView;
    /**
     * Single source of truth for the flash: the button's icon and label and the camera's flash all
     * follow it.
     */
    private boolean isLight;
    private static final String FLASH_STATE = "FLASH_STATE";
    private CustomViewFinderView mCustomViewFinderView;
    /**
     * Read from the "scanType" extra and defaults to 0.
     */
    private int mScanType;
    public static final int TYPE_SCAN_QUHUO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // Only the on state updates the button here; when the flash is off the views keep what the
        // layout gives them.
        if (savedInstanceState != null) {
            isLight = savedInstanceState.getBoolean(FLASH_STATE, false);
            if (isLight) {
                mIvLight.setImageResource(R.drawable.flash_light_up);
                mTvLight.setText(getString(R.string.close_light));
            }
        }
        ImmersionBar.with(ScanActivity.this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        initNavigationBar(true, getString(R.string.scan_title));

        mScanType = getIntent().getIntExtra("scanType", 0);
        // The override installs CustomViewFinderView as the scanner overlay and keeps a reference
        // to it.
        mScannerView = new ZXingScannerView(this){
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                mCustomViewFinderView = new CustomViewFinderView(context);
                return mCustomViewFinderView;
            }
        };    // Programmatically initialize the scanner view
        mContentFrame.addView(mScannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        mScannerView.setResultHandler(this);
        // Start camera on resume
        mScannerView.startCamera();
        // Applied after startCamera so the restored or toggled state reaches the camera that was
        // just opened.
        mScannerView.setFlash(isLight);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera on pause
        mScannerView.stopCamera();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Set the state of the flash on scanner
        state.putBoolean(FLASH_STATE, isLight);
    }

    /**
     * The persistable variant writes the same key into the ordinary bundle, so onCreate restores
     * it either way.
     */
    @Override
    public void onSaveInstanceState(Bundle state, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(state, outPersistentState);
        // Set the state of the flash on scanner
        state.putBoolean(FLASH_STATE, isLight);
    }

    /**
     * Called by the scanner once a code is decoded. The text is returned under "result" and the
     * screen finishes, which also stops the camera through onPause.
     */
    @Override
    public void handleResult(Result result) {
        result.getBarcodeFormat();
        String code = result.getText();
        Intent intent = new Intent();
        intent.putExtra("result", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Wired to the ll_flash row by the binding class. It flips the state, applies it to the
     * camera, and swaps the icon and label to match.
     */
    @OnClick(R.id.ll_flash)
    public void onViewClicked() {
        isLight = !isLight;
        mScannerView.setFlash(isLight);
        if (isLight) {
            mIvLight.setImageResource(R.drawable.flash_light_up);
            mTvLight.setText(getString(R.string.close_light));
        } else {
            mIvLight.setImageResource(R.drawable.flash_light_down);
            mTvLight.setText(getString(R.string.open_light));
        }
    }
}
