/*
 * Runs photo selection and upload for one UpLoadPhotoView. choosePhoto opens either a custom
 * camera or a gallery picker, chosen by the view's file business type, and the result goes back to
 * the hosting Activity. The host must pass the chosen image into setSelectedImages or
 * setSelectedImagePath. Both methods show a preview, then upload on an IO thread, and switch the
 * view's overlays and notify the optional UploadStatusListener on the main thread.
 */
package com.galbevo.yashua.widget.UploadPhotoView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.loader.GlideImageLoader;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.widget.RotateTransformation;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.entity.UploadImgBackBean;
import com.galbevo.yashua.ui.my.VerifyCameraActivity;
import com.galbevo.yashua.util.UploadUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class UpLoadPhotoViewController implements OnUpLoadPhotoViewListener {

    private UpLoadPhotoView mView;
    private ImagePicker mImagePicker;
    private UploadStatusListener mUploadListener;
    private boolean mIsUploading = false;

    public UpLoadPhotoViewController(UpLoadPhotoView view) {
        mView = view;
    }

    public void choosePhoto() {
        String fileBizType = mView.getFileBizType();
        // Card photos ("frontCertIdCard", "backCertIdCard", "settleFrontBankCard") use request
        // code 100 and every other type uses code 101. The host can use these codes to tell which
        // entry method to call.
        if(fileBizType.equals("frontCertIdCard") || fileBizType.equals("backCertIdCard") || fileBizType.equals("settleFrontBankCard")){
            //走自定义拍照
            Intent intent = new Intent(mView.getContext(), VerifyCameraActivity.class);
            intent.putExtra("fileBizType", fileBizType);
            // Outside an Activity context no screen starts and the tap does nothing.
            if(mView.getContext() instanceof Activity){
                ((Activity)mView.getContext()).startActivityForResult(intent, 100);
            }
        } else {
            //走系统拍照
            mImagePicker = ImagePicker.getInstance();
            mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            mImagePicker.setMultiMode(false);                      //设置单选
            mImagePicker.setShowCamera(true);                      //显示拍照按钮
            mImagePicker.setCrop(false);                           //不裁剪


            Intent intent = new Intent(mView.getContext(), ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            if(mView.getContext() instanceof Activity){
                ((Activity) (mView.getContext())).startActivityForResult(intent, 101);
            }

        }

    }

    public void setUploadListener(UploadStatusListener uploadListener) {
        this.mUploadListener = uploadListener;
    }

    public interface UploadStatusListener {
        void success(UploadImgBackBean imgBackBean);
        void fail();
    }

    private void uploadImg(String imagePath) {
        // The flag and loading overlay are set before the request starts, so isUploading() is true
        // for the whole request.
        mIsUploading = true;
        mView.setLoadingView();
        // The size argument is 2 * 1024 * 1024 = 2,097,152. The work runs on the IO scheduler and
        // results come back on the main thread, because the callbacks change views.
        UploadUtil.upLoadCompressImg(imagePath, mView.getFileBizType(), mView.getOcrType(), 2 * 1024 * 1024L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ResponseInfo<UploadImgBackBean>>() {

                    @Override
                    public void onNext(ResponseInfo<UploadImgBackBean> result) {
                        mIsUploading = false;
                        // A response code of 0 counts as success. Any other code shows the fail
                        // overlay and the server's message as a toast.
                        if (result.getCode() == 0) {
                            mView.setSuccessView();
                            if(mUploadListener!=null){
                                mUploadListener.success(result.getData());
                            }
                        } else {
                            mView.setFailView();
                            ToastUitl.showLong(result.getMsg());
                            if(mUploadListener!=null){
                                mUploadListener.fail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors show the fail overlay without a toast.
                        mIsUploading = false;
                        mView.setFailView();
                        if(mUploadListener!=null){
                            mUploadListener.fail();
                        }
                    }
                });
    }

    @Override
    public void setSelectedImages(ArrayList<ImageItem> images) {
        // An empty list is ignored. Only the first item is used, because the picker is in
        // single-select mode.
        if (images.size() > 0) {
            ImageItem imageItem = images.get(0);
            // The disk cache is skipped so a new photo saved to the same path is not shown from a
            // stale cached copy.
            Glide.with(mView.getContext()).load(Uri.fromFile(new File(images.get(0).path)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mView.getPhotoView());

            uploadImg(imageItem.path);
        }
    }

    @Override
    public void setSelectedImagePath(String imagePath) {

            // The -90 degree rotation affects only the preview. The upload receives the unrotated
            // file at imagePath.
            Glide.with(mView.getContext()).load(imagePath)
                    .transform(new RotateTransformation(IApplication.getInstance(), -90))
                    .into(mView.getPhotoView());
            uploadImg(imagePath);
    }

    public boolean isUploading(){
        return mIsUploading;
    }
}
