/*
 * Adds to PressEditViewModel a suspending cover upload that moves groupUiState to uploading, then
 * to normal with the returned url, or to failed with a shown message.
 */
package com.lorrovik.solnoro.viewmodel.press

import ImageCompressor
import android.content.Context
import com.lorrovik.solnoro.ui.compose.components.FailedState
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.components.UploadingState
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.await

/**
 * 上传裁剪后的图片，并更新上传状态
 */
suspend fun PressEditViewModel.uploadCoverCoroutine(cropImagePath: String, context: Context) {
    try {
        // Set before awaiting, so the cropped path is shown while the upload suspends.
        groupUiState.state.value = UploadingState(cropImagePath)
        val url = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ImageCompressor.CaptureSessionTask(context, cropImagePath, "", 16)).await()
        // A null result throws here and is handled by the catch like any upload error.
        groupUiState.state.value = NormalState(url!!)
    } catch (e: Exception) {
        // Keeps the path in the failed state; a missing exception message becomes an empty string.
        groupUiState.state.value = FailedState(cropImagePath, e.message ?: "")
        message.show("照片上传失败：${e.message ?: "未知错误"}")
    }
}
