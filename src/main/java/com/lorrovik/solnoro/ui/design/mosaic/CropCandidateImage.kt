/*
 * Resolves a candidate's source image to a local file and hands it, with an output path, to
 * exportLauncher for cropping.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.widget.Toast
import com.lorrovik.solnoro.helper.CropParams
import java.io.File

/**
 * 裁剪候选原图：先解析出本地原图文件，再启动裁剪，输出到应用内部的 mosaic 目录。
 *
 * 解析期间通过 viewModel 标记加载状态；原图缺失时仅提示，不启动裁剪。
 */
internal suspend fun CoverMosaicEditorActivity.cropCandidateImage(srcImage: String, candidateId: Int) {
    viewModel.isLoading.value = true
    val srcFile = CoverMosaicEditorActivity.resolveImageFile(this, srcImage)
    // Loading is cleared before the existence check, so the failure path also leaves it false.
    viewModel.isLoading.value = false
    if (srcFile == null || !srcFile.exists()) {
        Toast.makeText(this, "原图文件不存在或下载失败", Toast.LENGTH_SHORT).show()
        return
    }
    viewModel.candidateTargetId.value = candidateId
    // The timestamp keeps repeated crops of one candidate apart, e.g.
    // candidate_crop_7_3_<millis>.jpg for mosaic 7, candidate 3.
    val outputName = "candidate_crop_${mosaicId}_${candidateId}_${System.currentTimeMillis()}.jpg"
    val outputDir = File(filesDir, "mosaic").apply { mkdirs() }
    val cropParam = CropParams(srcFile, File(outputDir, outputName), 0f, 0f)
    exportLauncher.launch(cropParam)
}
