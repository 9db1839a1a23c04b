package com.lorrovik.solnoro.ui.book.press

import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.helper.CropParams
import kotlinx.coroutines.CoroutineScope

private class SaveImage(
    private val activity: PressEditActivity, private val imagePath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 获取图片文件后进入裁剪
        val file = activity.viewModel.downloadImage(activity, imagePath)
        // A null file means the download failed, so no crop is started and nothing is shown.
        if (file != null) {
            // The crop result goes to a new png path.
            activity.cropLauncher.launch(
                CropParams(file, PathUtils.createFilePath(activity, suffix = "png"), 0f, 0f),
                null
            )
        }
    }
}
