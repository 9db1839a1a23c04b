/*
 * Compresses a picked floating-ball image, saves the result's path in preferences, then shows the
 * ball. Each stage is reported through the view model's floatingBallImageState, first loaded and
 * then saved or failed.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.core.content.edit
import com.lorrovik.App
import com.lorrovik.solnoro.helper.FloatingBallHelper
import image.ImageCompressor
/**
 * 压缩、保存悬浮球图片到本地
 */
class SaveFloatingBallImageTask(private val viewModel: FloatingBallViewModel, private val imagePath: String) {

    /**
     * 开始执行任务
     */
    suspend fun run() {
        try {
            // The state is set before compression starts, so the screen already has the original
            // path while the work runs.
            viewModel.floatingBallImageState.value = ImageLoaded(imagePath)
            val compressor = ImageCompressor(
                App.instance,
                imagePath,
                "",
                16
            )
            // A null result makes !! throw, and the catch reports that as ImageFailed with the
            // original path.
            val compress = (io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(compressor)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as String?)!!

            viewModel.floatingBallImageState.value = ImageSaved(compress)
            // commit = true writes synchronously, so the path is stored before the ball is shown.
            App.preferenceHelper.sp.edit(commit = true) {
                putString("floatingBallImage", compress)
            }
            val floatingView = FloatingBallHelper.floatingView
            FloatingBallHelper.show()
        } catch (e: Exception) {
            viewModel.floatingBallImageState.value = ImageFailed(imagePath, e)
        }
    }
}
