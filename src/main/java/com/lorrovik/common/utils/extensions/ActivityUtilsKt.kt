/*
 * Extensions that show a short toast, open the UCrop crop screen on an image file, and restore a
 * note editor window's default brightness. Before cropping, an image that AppUtils judges to need
 * compression is first re-encoded as a PNG in a temp file.
 */
package com.lorrovik.common.utils.extensions

import android.app.Activity
import android.net.Uri
import android.view.WindowManager
import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Toast
 */
fun Activity.showToast(message: String) {
    // Blank messages are dropped; the toast uses the application context rather than the activity.
    if (!StringUtils.isNotEmpty(message)) return
    Toast.makeText(
        applicationContext,
        message,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * 裁切图像
 *
 * @param file      裁切后存放图像的文件
 */
fun Activity.cropImage(imageFile: File, file: File) {
    // Passing null for both ratios leaves the crop box free of any fixed aspect ratio.
    cropImageWithRatio(imageFile, file, null, null)
}

/**
 * 裁切图像，并指定宽高比例
 *
 * @param source    原始图像文件
 * @param cropFile  裁切后存放图像的文件
 * @param ratioX    宽度比例
 * @param ratioY    高度比例
 */
fun Activity.cropImageWithRatio(source: File, cropFile: File, ratioX: Float?, ratioY: Float?) {
    // 按需压缩原始图像
    val imageFile = if (AppUtils.needsCompression(source)) {
        val tempFile = PathUtils.getTempFile(this, suffix = "png")
        // If compression returns null, the original source is cropped instead.
        AppUtils.compressBitmapToPng(source, tempFile) ?: source
    } else {
        source
    }
    val imageUri = Uri.fromFile(imageFile)
    val targetUri = Uri.fromFile(cropFile)
    //配置
    val option = UCrop.Options()
    option.setShowCropFrame(true) //是否显示裁剪的边框
    option.setFreeStyleCropEnabled(true) //裁剪的框能否被移动和拖拽
    option.setCompressionQuality(100) //导出的图片的质量
    option.setToolbarColor(getColor(R.color.white))
    option.setStatusBarColor(getColor(R.color.white))
    option.setToolbarWidgetColor(getColor(R.color.darkOrange))
    //裁剪
    val crop = UCrop.of(imageUri, targetUri)
    //将配置放入crop
    crop.withOptions(option)
    // A ratio is applied only when both parts are given; a single value is ignored.
    if (ratioX != null && ratioY != null) {
        crop.withAspectRatio(ratioX, ratioY)
    }
    // UCrop starts its crop activity for a result, writes the cropped image to cropFile and
    // reports back to this activity.
    crop.start(this)

}

/**
 * 重置屏幕亮度
 */
fun NoteEditActivity.resetScreenBrightness() {
    val lp = window.attributes
    // BRIGHTNESS_OVERRIDE_NONE lets the window follow the system brightness again. The attributes
    // must be assigned back to the window for the change to take effect.
    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    window.attributes = lp
}
