/*
 * Frame view that lets the user pick or take a photo and then shows the upload state over it.
 * Styled attributes give the placeholder background, the file business type and the OCR type;
 * these are read before the layout is inflated. A tap goes to the paired controller, which starts
 * image selection, while the host forwards the chosen image through getResultListener(). The
 * controller then switches the view between loading, success and fail overlays.
 */
package com.galbevo.yashua.widget.UploadPhotoView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevo.yashua.R;

public class UpLoadPhotoView extends FrameLayout implements View.OnClickListener {

    private ImageView mPhotoView;
    private String mFileBizType;
    private int mOcrType;
    private FrameLayout mContainer;
    private OnUpLoadPhotoViewListener mResultListener;
    private UpLoadPhotoViewController mController;

    private FrameLayout mflOther;
    private LinearLayout mLlLoading;
    private LinearLayout mLlFail;
    private RelativeLayout mRlNormal;
    private ImageView mIvBg;
    private TextView tv_tip;

    /**
     * Drawable shown in iv_bg while no photo is present. It defaults to ic_card_front when the
     * attribute is absent.
     */
    private int mBgSrc;

    private OnClickUpViewListener mClickUpViewListener;

    public interface OnClickUpViewListener{
        void onUpViewClick(View upView);
    }

    public UpLoadPhotoView(@NonNull Context context) {
        this(context, null);
    }

    public UpLoadPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpLoadPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attributes must be read before init, because init applies mBgSrc to the background
        // image.
        obtainStyledAttrs(attrs);
        init(context);
    }

    // Indexes into R.styleable.UpLoadPhotoView: 0 background drawable, 1 file biz type, 2 OCR type
    private void obtainStyledAttrs(AttributeSet attrs){
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.UpLoadPhotoView);
        mFileBizType = array.getString(R.styleable.UpLoadPhotoView_upload_fileBizType);
        mOcrType = array.getInt(R.styleable.UpLoadPhotoView_upload_ocrType, 0);
        mBgSrc = array.getResourceId(R.styleable.UpLoadPhotoView_upload_bgSrc, R.drawable.ic_card_front);
        array.recycle();
    }

    private void init(Context context) {
        // The controller also serves as the result listener, so images passed to
        // getResultListener() go directly into the controller's upload flow.
        mController = new UpLoadPhotoViewController(this);
        mResultListener = mController;

        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.upload_photo_view, this, true);
        mPhotoView = findViewById(R.id.iv_photo);
        mContainer = findViewById(R.id.fl_container);
        mContainer.setOnClickListener(this);

        mRlNormal = findViewById(R.id.rl_normal);
        mIvBg = findViewById(R.id.iv_bg);
        mIvBg.setImageResource(mBgSrc);
        mflOther = findViewById(R.id.fl_other);
        mLlLoading = findViewById(R.id.ll_loading);
        mLlFail = findViewById(R.id.ll_fail);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    public OnUpLoadPhotoViewListener getResultListener() {
        return mResultListener;
    }

    public ImageView getPhotoView() {
        return mPhotoView;
    }

    @Override
    public void onClick(View view) {
        // Selection starts first, then the optional listener gets this view, so a host with
        // several upload views can record which one is waiting for a result.
        mController.choosePhoto();
        if(mClickUpViewListener!=null){
            mClickUpViewListener.onUpViewClick(this);
        }
    }

    /**
     * Only shows the normal layer. It does not hide the fail or loading overlays, so callers
     * switching back from those states must handle them.
     */
    public void setNormalView() {
        mRlNormal.setVisibility(VISIBLE);
    }

    public UpLoadPhotoViewController getController() {
        return mController;
    }

    public String getFileBizType() {

        // Null or empty becomes "", so the controller's equals checks on this value never meet
        // null.
        if(TextUtils.isEmpty(mFileBizType)){
            return "";
        }
        return mFileBizType;
    }

    public void setFileBizType(String fileBizType) {
        this.mFileBizType = fileBizType;
    }

    public int getOcrType() {
        return mOcrType;
    }

    public void setOcrType(int ocrType) {
        this.mOcrType = ocrType;
    }

    /**
     * All overlays are hidden, leaving the previewed photo in iv_photo visible.
     */
    public void setSuccessView() {
        mRlNormal.setVisibility(GONE);
        mLlFail.setVisibility(GONE);
        mLlLoading.setVisibility(GONE);
    }

    public void setFailView() {
        mRlNormal.setVisibility(GONE);
        mLlFail.setVisibility(VISIBLE);
        mLlLoading.setVisibility(GONE);
        // The preview is cleared so a failed image is not left on screen behind the fail overlay.
        mPhotoView.setImageBitmap(null);
    }

    public void setLoadingView() {
        mRlNormal.setVisibility(GONE);
        mLlFail.setVisibility(GONE);
        mLlLoading.setVisibility(VISIBLE);
    }

    public void setClickUpViewListener(OnClickUpViewListener clickUpViewListener) {
        this.mClickUpViewListener = clickUpViewListener;
    }

    public enum UpLoadStatus {
        //普通样式，成功样式，失败样式， 加载中
        NORMAL, SUCCESS, FAIL, LOADING
    }
}
