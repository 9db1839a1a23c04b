/*
 * Caches the avatar named by the view model's `avatarUrl` and, if a file comes back, sets
 * `avatarState` to `ShowTipMode` and starts the activity's cropper with a new PNG destination. It
 * must be called from a coroutine.
 */
package com.lorrovik.solnoro.ui.book.author

import android.content.Context
import com.lorrovik.common.utils.createImageFile
import com.lorrovik.solnoro.helper.CropParams
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode

class AuthorEditImageSaveJob(
    private val activity: AuthorEditActivity,
    private val context: Context,
) {

    suspend operator fun invoke() {
        val cacheFile = activity.viewModel.cacheAvatarFile(context, activity.viewModel.uiState.avatarUrl.value as String)
        // A null cache result starts no crop and leaves `avatarState` unchanged.
        if (cacheFile != null) {
            activity.viewModel.uiState.avatarState.value = ShowTipMode
            activity.imageCropper.startCrop(
                params = CropParams(
                    src = cacheFile,
                    dest = createImageFile(activity, fileExtension = "png"),
                    outPutX = 0f,
                    outPutY = 0f,
                ),
                listener = null,
            )
        }
    }
}
