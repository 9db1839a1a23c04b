/*
 * Loads an avatar file through the activity's author store and, if one is found, hands it to the
 * activity's cropper with a png-format file as the destination.
 */
package com.lorrovik.solnoro.ui.book.author

import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.helper.CropParams

private suspend fun loadAvatar(activity: AuthorEditActivity, path: String) {
    val authorStore = activity.authorStore
    val file = authorStore.loadAvatarFile(activity, path)
    // A null file skips cropping silently.
    if (file != null) {
        activity.cropper.crop(
            CropParams(
                sourceFile = file,
                destFile = PathUtils.createFile(activity, format = "png"),
                maxWidth = 0f,
                maxHeight = 0f
            ),
            null
        )
    }
}
