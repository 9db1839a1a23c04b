/*
 * Suspend function object that moves the author avatar state from uploading to a normal state
 * holding the call's result, or to a failed state with a shown message on any exception.
 */
package com.lorrovik.solnoro.viewmodel.author

import android.content.Context
import com.lorrovik.solnoro.ui.compose.components.FailedState
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.components.UploadingState
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.CoroutineScope
class UploadCropImageSuspendLambda(
    private val authorState: AuthorEditViewModel,
    private val cropImagePath: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Set first so the UI shows the local crop path while the call runs.
      authorState.uiState.avatar.value = UploadingState(cropImagePath)
      // Upload the cropped image and wait for the result.
      authorState.uiState.avatar.value = NormalState(
          Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ImageCompressor.CaptureSessionTask(context, cropImagePath, "", 16))
              .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()!!
      )
    } catch (e: Exception) {
      // A null result also lands here, because the !! throws NullPointerException.
      authorState.uiState.avatar.value = FailedState(cropImagePath, e.message ?: "")
      // Falls back to a fixed text when the exception has no message.
      authorState.messageState.show("照片上传失败：" + (e.message ?: "未知错误"))
    }
  }
}
