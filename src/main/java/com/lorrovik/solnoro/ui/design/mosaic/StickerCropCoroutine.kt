/*
 * Resolves a sticker's source image, records which sticker is being cropped, and launches the crop
 * screen with a new destination file in the app's mosaic folder. If the source is missing, it only
 * shows a toast.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.widget.Toast
import com.lorrovik.solnoro.helper.CropParams
import java.io.File

internal suspend fun CoverMosaicEditorActivity.cropSticker(
    srcImage: String,
    stickerId: Int,
) {
    // Show the loading state while the source image is resolved
    viewModel.isLoading.value = true
    val originSrc = CoverMosaicEditorActivity.resolveImageFile(this, srcImage)
    // Loading is cleared before the existence check, so both branches end with it off.
    viewModel.isLoading.value = false
    if (originSrc != null && originSrc.exists()) {
        viewModel.stickerTargetId.value = stickerId
        val folderPath = mosaicId
        val now = System.currentTimeMillis()
        // The millisecond timestamp keeps repeated crops of the same sticker from reusing a file
        // name.
        val fileName = "sticker_crop_${folderPath}_${stickerId}_$now.jpg"
        val mosaicDir = File(filesDir, "mosaic").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        val stickerFile = File(mosaicDir, fileName)
        saveFileLauncher.launch(CropParams(originSrc, stickerFile, 0f, 0f), null)
    } else {
        Toast.makeText(this, "原图文件不存在或下载失败", Toast.LENGTH_SHORT).show()
    }
}
