/*
 * Runs a full-screen camera preview for photographing a bank card or one side of an ID card, then
 * returns the picture to the caller. The fileBizType extra selects the hint text. The
 * CameraKitView is driven through the activity's start, resume, pause and stop callbacks, and
 * camera permission is requested on creation. The capture control saves the shot as a JPEG under
 * the app's external files directory and finishes with RESULT_OK and the path in the photo extra.
 * The back control finishes with RESULT_CANCELED.
 */
package com.galbevo.yashua.ui.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.camerakit.CameraKitView
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.yashua.R
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class VerifyCameraActivity : BaseActivity<BasePresenter>() {

    /**
     * Set in init from the fileBizType extra. Any value other than the three handled ones leaves
     * the hint text as the layout defines it.
     */
    private lateinit var fileBizType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verify_camera)
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(findViewById<RelativeLayout>(R.id.rlBack)).statusBarDarkFont(true, 0.2f).init()

        init()

        RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe { aBoolean ->
                if (!aBoolean) {
                    showLongToast("没有相机权限,请打开相机权限")
                }
            }
    }

    private fun init() {
        // The !! makes a launch without this extra throw here, before the camera permission
        // request is made.
        fileBizType = intent.getStringExtra("fileBizType")!!
        when (fileBizType) {
            "settleFrontBankCard" ->
                findViewById<TextView>(R.id.tvTip).setText("请将银行卡正面与扫描框对齐，并保持设备稳定")
            "frontCertIdCard" ->
                findViewById<TextView>(R.id.tvTip).setText("请将身份证正面与扫描框对齐，并保持设备稳定")
            "backCertIdCard" ->
                findViewById<TextView>(R.id.tvTip).setText("请将身份证反面与扫描框对齐，并保持设备稳定")
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // CameraKitView must receive each lifecycle event. Start and resume are forwarded after
        // super, while pause and stop are forwarded before it.
        findViewById<CameraKitView>(R.id.cameraKitView).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraKitView>(R.id.cameraKitView).onResume()
    }

    override fun onPause() {
        findViewById<CameraKitView>(R.id.cameraKitView).onPause()
        super.onPause()
    }

    override fun onStop() {
        findViewById<CameraKitView>(R.id.cameraKitView).onStop()
        super.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Its signature matches a layout onClick handler. View ids other than ibBack and rlTakePhoto
     * are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.ibBack -> {
                finish()
                setResult(Activity.RESULT_CANCELED)
            }
            R.id.rlTakePhoto -> {
                findViewById<CameraKitView>(R.id.cameraKitView).captureImage(object : CameraKitView.ImageCallback {
                    override fun onImage(cameraKitView: CameraKitView, bs: ByteArray) {
                        // Decodes the full capture and re-encodes it at JPEG quality 100. The file
                        // name is built from the current time in milliseconds, for example
                        // pic_<millis>.jpg, so captures made in different milliseconds get
                        // different files.
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        val file = File(getExternalFilesDir(null), "pic_" + Date().time + ".jpg")
                        // use closes the stream even if compress throws.
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        val intent = Intent()
                        intent.putExtra("photo", file.absolutePath)
                        Logger.i("=== save photo path %s", file.absolutePath)
                        // The caller reads the saved file's absolute path from the photo extra.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
            }
        }
    }

}
