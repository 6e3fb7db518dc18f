/*
 * Builds image-upload requests as RxJava Observables. On subscription, each public upload method
 * turns a file path or a Bitmap into a "file" form part. It then passes the builder to getParts,
 * which appends the shared account and device fields, emits the resulting part list once, and
 * flatMaps it into a call on NetWork.getCommonInfoApi(). Images are shrunk either by Luban (the
 * path overload that takes ocrType) or by a single JPEG quality pass in qualityCompress. Because
 * Observable.create defers its work, nothing is read, compressed or sent until a subscriber
 * arrives, and it runs on whatever scheduler that subscriber chooses.
 */
package com.galbevo.yashua.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.entity.UploadImgBackBean;
import com.galbevo.yashua.net.NetWork;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * 图片压缩上传工具类
 */
public class UploadUtil {

    /**
     * Content type for every part whose bytes were produced by Luban or by qualityCompress.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");

    /**
     * Used only when the path overload without ocrType sends a small file as it is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Path upload with Luban compression. ocrType both selects the compression rule in the filter
     * and is sent as the ocrType form field.
     */
    public static Observable<ResponseInfo<UploadImgBackBean>> upLoadCompressImg(final String imageUrl, final String fileBizType, final int ocrType, final long maxUploadLength) {
        return Observable.create(new ObservableOnSubscribe<List<MultipartBody.Part>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultipartBody.Part>> emitter) throws Exception {
                // 文件上传表单
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(imageUrl);
                // The original file length is read once here, and the filter below compares this
                // value, not the length of the path it is handed.
                final long lenght = file.length();

                try {
                    // Luban's synchronous get() returns one output per loaded file, and only one
                    // file is loaded, so index 0 is the result to send.
                    File compressedFile = Luban.with(IApplication.getInstance())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // The whole image is decoded just to read its pixel dimensions
                                    // for the ocrType 1 rule.
                                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                                    int height = bitmap.getHeight();
                                    int width = bitmap.getWidth();

                                    //返回true的会以鲁班算法压缩，返回false就不做压缩
                                    if (ocrType == 1) {
                                        // Example: a 3000x5000 image of 500000 bytes with a
                                        // 1000000-byte limit is compressed because its height 5000
                                        // exceeds 4096, even though it is under the byte limit.
                                        return height > 4096 || width > 4096 || lenght > maxUploadLength;

                                    } else {
                                        // Any other ocrType looks only at bytes: a 2000000-byte
                                        // file with a 1000000-byte limit is compressed, and a
                                        // 900000-byte one is passed through.
                                        return lenght > maxUploadLength;

                                    }
                                }
                            })
                            .load(file)
                            .get()
                            .get(0);

                    Logger.i("=== 压缩后大小 %s", compressedFile.length());
                    // The part keeps the original file name but carries the compressed file's
                    // bytes.
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_JPG, compressedFile));

                } catch (IOException e) {
                    // An IOException is passed on to the subscriber as an error and nothing is uploaded.
                    throw e;
                }

                // getParts appends the common fields after the file part, so the file is always
                // the first part in the list.
                emitter.onNext(getParts(builder, fileBizType, ocrType));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<MultipartBody.Part>, Observable<ResponseInfo<UploadImgBackBean>>>() {
            @Override
            public Observable<ResponseInfo<UploadImgBackBean>> apply(List<MultipartBody.Part> parts) throws Exception {
                // The single emitted part list becomes one upload request, whose response is what
                // the returned Observable emits.
                return NetWork.getCommonInfoApi().uploadImg(parts);
            }
        });
    }

    /**
     * Path upload without ocrType. Large files get a quality pass and small ones go unchanged, and
     * ocrType is always sent as 0.
     */
    public static Observable upLoadCompressImg(final String imageUrl, final String fileBizType, final long maxUploadLength) {
        return Observable.create(new ObservableOnSubscribe<List<MultipartBody.Part>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultipartBody.Part>> emitter) throws Exception {
                // 文件上传表单
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(imageUrl);
                Logger.i("=== 压缩前大小 %s", file.length());

                try {
                    // The threshold is inclusive. Example: with a 1000000-byte limit, a file of
                    // exactly 1000000 bytes is re-encoded while one of 999999 bytes is sent raw.
                    if (file.length() >= maxUploadLength) {
                        builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_JPG, qualityCompress(imageUrl, maxUploadLength)));

                    } else {
                        builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));

                    }

                } catch (Exception e) {
                    throw e;
                }

                emitter.onNext(getParts(builder, fileBizType, 0));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<MultipartBody.Part>, Observable<ResponseInfo<UploadImgBackBean>>>() {
            @Override
            public Observable<ResponseInfo<UploadImgBackBean>> apply(List<MultipartBody.Part> parts) throws Exception {
                return NetWork.getCommonInfoApi().uploadImg(parts);
            }
        });
    }

    /**
     * Signature upload: the Bitmap is quality-compressed, sent under the fixed name
     * "handWrite.jpg", and posted to uploadSignImg with ocrType 0.
     */
    public static Observable upLoadCompressSignImg(final Bitmap bitmap, final String fileBizType, final long maxUploadLength) {
        return Observable.create(new ObservableOnSubscribe<List<MultipartBody.Part>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultipartBody.Part>> emitter) throws Exception {
                // 文件上传表单
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                try {
                    builder.addFormDataPart("file", "handWrite.jpg", RequestBody.create(MEDIA_TYPE_JPG, qualityCompress(bitmap, maxUploadLength)));

                } catch (Exception e) {
                    throw e;
                }

                emitter.onNext(getParts(builder, fileBizType, 0));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<MultipartBody.Part>, Observable<ResponseInfo>>() {
            @Override
            public Observable<ResponseInfo> apply(List<MultipartBody.Part> parts) throws Exception {
                return NetWork.getCommonInfoApi().uploadSignImg(parts);
            }
        });
    }

    /**
     * Bitmap upload that keeps the caller's ocrType but, like the signature upload, posts to
     * uploadSignImg.
     */
    public static Observable upLoadCompressImg(final Bitmap bitmap, final String fileBizType, final int ocrType, final long maxUploadLength) {
        return Observable.create(new ObservableOnSubscribe<List<MultipartBody.Part>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultipartBody.Part>> emitter) throws Exception {
                // 文件上传表单
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                try {
                    // The file name is the current epoch time in milliseconds followed by ".jpg",
                    // so two uploads in the same millisecond share a name.
                    builder.addFormDataPart("file", new Date().getTime() + ".jpg", RequestBody.create(MEDIA_TYPE_JPG, qualityCompress(bitmap, maxUploadLength)));

                } catch (Exception e) {
                    throw e;
                }

                emitter.onNext(getParts(builder, fileBizType, ocrType));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<MultipartBody.Part>, Observable<ResponseInfo>>() {
            @Override
            public Observable<ResponseInfo> apply(List<MultipartBody.Part> parts) throws Exception {
                return NetWork.getCommonInfoApi().uploadSignImg(parts);
            }
        });
    }

    /**
     * 质量压缩法
     *
     * @param imgPath //待压缩图片的路径
     * @param size    //压缩上限大小 单位字节
     * @return 压缩后的JPEG数据
     */
    public static byte[] qualityCompress(String imgPath, long size) {

        // 100 is kept whenever the file is already smaller than size.
        int qualitynum = 100;

        File checkFile = new File(imgPath);  //根据图片路径生成相应的文件

        if (checkFile.length() >= size) {
            // Example: size 1000000 and a 4000000-byte file give 0.8 * 1000000 / 4000000 * 100 =
            // 20. The quality is chosen once and the encoded length is not measured afterwards.
            int quality = (int) (((size * 0.8) / checkFile.length()) * 100);
            qualitynum = (quality > 100) ? 100 : quality;
        }

        // Decodes at full resolution, so only quality is reduced and the pixel dimensions stay the
        // same.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Always re-encodes as JPEG, whatever format the source file had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, qualitynum, baos);

        return baos.toByteArray();
    }

    /**
     * 质量压缩法
     *
     * @param bitmap //原始图片
     * @param size   //压缩上限大小  单位字节
     * @return 压缩后的JPEG数据
     */
    public static byte[] qualityCompress(Bitmap bitmap, long size) {

        int qualitynum = 100;

        // Compares against getByteCount, the uncompressed pixel memory, not an encoded size.
        // Unlike the path version, the test is strict, so equal values keep quality 100.
        if (bitmap.getByteCount() > size) {

            // Example: a 1000x1000 ARGB_8888 bitmap holds 4000000 bytes, so with size 500000 the
            // quality is 0.8 * 500000 / 4000000 * 100 = 10.
            int quality = (int) (((size * 0.8) / bitmap.getByteCount()) * 100);

            qualitynum = (quality > 100) ? 100 : quality;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, qualitynum, baos);

        return baos.toByteArray();
    }

    /**
     * Appends the fixed set of account, device and request fields to a builder that already holds
     * the file part. Values are read from preferences and device helpers at call time. Only the
     * part list of the built body is returned, for the API call to wrap itself.
     */
    private static List<MultipartBody.Part> getParts(MultipartBody.Builder builder, String fileBizType, int ocrType) {
        builder.addFormDataPart("accessToken", PreferenceUtils.getToken());
        builder.addFormDataPart("buddyNo", PreferenceUtils.getStringPreference("BUDDY_NO"));
        builder.addFormDataPart("loginName", PreferenceUtils.getStringPreference("LOGIN_NAME"));
        builder.addFormDataPart("sysSource", "Android");
        builder.addFormDataPart("channel", "App");
        builder.addFormDataPart("partnerCode", "610000");
        builder.addFormDataPart("clientIP", NetWorkUtils.getIPAddress());
        builder.addFormDataPart("deviceId", DeviceInfoUtil.getDeviceId());
        builder.addFormDataPart("deviceToken", PreferenceUtils.getStringPreference("PUSH_TOKEN"));
        builder.addFormDataPart("appVersion", DeviceInfoUtil.getAppCode() + "");
        builder.addFormDataPart("fileBizType", fileBizType);
        // Sent as a decimal string, and the overloads without ocrType pass 0.
        builder.addFormDataPart("ocrType", ocrType + "");

        return builder.build().parts();
    }
}
