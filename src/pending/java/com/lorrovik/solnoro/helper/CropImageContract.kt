/*
 * Builds a UCrop launch intent from a CropRequest and turns the crop screen's result into the
 * output file path. createIntent may first compress a large source into a new png file. It then
 * applies free-style cropping, full quality, black bars and the requested aspect ratio.
 * parseResult maps that activity's result back to a path string.
 */
package com.lorrovik.solnoro.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorInt
import com.lorrovik.common.utils.FileHelper
import app.util8.ImageUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Request contract for cropping an image using [UCrop]
 */
class CropImageContract : ActivityResultContract<CropRequest, String?>() {
    override fun createIntent(context: Context, input: CropRequest): Intent {
        var inputFile = input.sourceFile
        if (ImageUtils.isLargeFile(inputFile)) {
            val compressedFile = ImageUtils.compress(inputFile,
                FileHelper.createFile(context, ext = "png"))
            // A null result from compression leaves the original large file as the crop source.
            if (compressedFile != null) {
                inputFile = compressedFile
            }
        }
        val source = Uri.fromFile(inputFile)
        val destination = Uri.fromFile(input.destinationFile)
        val options = UCrop.Options().apply {
            setShowCropFrame(true)
            setFreeStyleCropEnabled(true)
            setCompressionQuality(100)
            @ColorInt
            var scrimColor: Int = context.getColor(io.noties.markwon.R.color.black)
            // The same black is applied to both the toolbar and the status bar.
            setToolbarColor(scrimColor)
            setStatusBarColor(scrimColor)
            setToolbarWidgetColor(context.getColor(io.noties.markwon.R.color.white))
        }
        return UCrop.of(source, destination)
            .withOptions(options)
            .withAspectRatio(input.aspectRatioX, input.aspectRatioY)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // 同时判断为真
        if (intent != null && resultCode == Activity.RESULT_OK) {
            // Still null when UCrop reports no output Uri.
            return UCrop.getOutput(intent)?.path
        }
        return null
    }
}
