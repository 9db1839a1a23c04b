package com.lorrovik.solnoro.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.net.toUri
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.yalantis.ucrop.UCrop

/**
 * @contentDescription 图片裁剪
 */
class UCropContract : ActivityResultContract<CropParams, String?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Cancellation, a non-OK result or a missing intent all give null.
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            // Returns the file path of the cropped output URI, not the URI string.
            UCrop.getOutput(intent)?.path
        } else {
            null
        }
    }

    override fun createIntent(context: Context, input: CropParams): Intent {
        // 符合条件的源图片先转存为 PNG，转换失败则仍使用原图
        var crop = input.source
        if (AppUtils.isValidWavFile(input.source)) {
            AppUtils.compressBitmapToPng(
                crop,
                PathUtils.generateImagePath(context, fileExtension = "png")
            )?.let {
                // On conversion failure crop keeps the original input.source path.
                crop = it
            }
        }
        val sourceUri = crop.toUri()
        val destUri = input.dest.toUri()
        val options = UCrop.Options().apply {
            setShowCropFrame(true)
            setFreeStyleCropEnabled(true)
            // Quality 100 keeps the cropped output at the highest compression quality.
            setCompressionQuality(100)
            setToolbarColor(context.getColor(R.color.md_theme_background))
            setStatusBarColor(context.getColor(R.color.md_theme_background))
            setToolbarWidgetColor(context.getColor(R.color.md_theme_onBackground))
        }
        return UCrop.of(sourceUri, destUri)
            .withOptions(options)
            .withAspectRatio(input.aspectRatioX, input.aspectRatioY)
            .getIntent(context)
    }


}
