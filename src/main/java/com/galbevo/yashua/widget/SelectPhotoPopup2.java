/*
 * Bottom sheet that picks one image through ImagePicker's grid activity, by camera or album, and
 * passes the activity result to a SelectResultListener. The constructor registers this popup with
 * the BaseActivity for request codes 100 and 101, so results of the launches made in open come
 * back to onActivityResult. Each click dismisses first. Camera and album ask for camera and
 * storage permission and open the picker only if all are granted.
 */
package com.galbevo.yashua.widget;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.galbevo.commonbase.base.ActivityListener;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.loader.GlideImageLoader;
import com.galbevo.yashua.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import razerdp.basepopup.BasePopupWindow;

public class SelectPhotoPopup2 extends BasePopupWindow implements View.OnClickListener, ActivityListener {

    private BaseActivity mBaseActivity;
    private SelectResultListener mListener;

    public interface SelectResultListener {
        void selectResult(int requestCode, int resultCode, Intent data);
    }

    public void setListener(SelectResultListener listener) {
        mListener = listener;
    }

    /**
     * The crop flag turns on a rectangular crop frame. The ImagePicker singleton is reconfigured
     * here, so these settings also apply to any later use of the picker.
     */
    public SelectPhotoPopup2(BaseActivity activity, boolean crop) {
        super(activity);
        mBaseActivity = activity;
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(false);
        setBackPressEnable(false);
        bindEvent();

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setSelectLimit(1);//最多选择张数
        imagePicker.setMultiMode(false);//多选
        imagePicker.setCrop(crop);//是否裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop focus frame is 400 by 400 (200 * 2).
        imagePicker.setFocusWidth(200 * 2);
        imagePicker.setFocusHeight(200 * 2);

        //add camera and photos callback
        activity.addActivityListener(100, this);
        // One listener serves both codes; requestCode tells the receiver which launch returned.
        activity.addActivityListener(101, this);
    }

    private void bindEvent() {
        findViewById(R.id.rl_take_photo).setOnClickListener(this);
        findViewById(R.id.rl_album).setOnClickListener(this);
        findViewById(R.id.rl_cancel).setOnClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.select_photo_bottom_popup2);

    }

    @Override
    public void onClick(View v) {
        // Dismisses before acting, so the sheet is gone when the permission dialog or picker
        // appears.
        dismiss();
        switch (v.getId()) {
            case R.id.rl_take_photo:
                getPhoto(100);
                break;

            case R.id.rl_album:
                getPhoto(101);
                break;

            case R.id.rl_cancel:
                // Cancel reports -1 for both codes with null data. A requestCode of -1 matches
                // neither 100 nor 101, which sets it apart from a real picker result.
                if (mListener != null)
                    mListener.selectResult(-1, -1, null);
                break;
        }
    }

    private void getPhoto(int requestCode) {
        RxPermissions rxPermission = new RxPermissions(mBaseActivity);
        rxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // If permission is denied, nothing happens: no picker opens and the listener
                    // is not told.
                    if (granted) {
                        open(requestCode);
                    }
                });
    }

    private void open(int pictureType) {
        // Only the camera code adds "TAKE"; codes other than 100 and 101 launch nothing.
        if (pictureType == 100) {
            Intent intent = new Intent(mBaseActivity, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            mBaseActivity.startActivityForResult(intent, pictureType);
        } else if (pictureType == 101) {
            Intent intent = new Intent(mBaseActivity, ImageGridActivity.class);
            mBaseActivity.startActivityForResult(intent, pictureType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mListener != null)
            mListener.selectResult(requestCode, resultCode, data);
    }

}
