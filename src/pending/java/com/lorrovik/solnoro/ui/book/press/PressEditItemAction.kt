/*
 * Routes one string to a target chosen by the index fixed at construction. Index 0 opens it as an
 * image preview, and indices 1 and 2 write it to the input text or the cover path. Any other index
 * writes it to the author.
 */
package com.lorrovik.solnoro.ui.book.press

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import app.db.TypeFactory

class PressEditItemAction(
    private val activity: PressEditActivity,
    private val actionIndex: Int
) : (String) -> Unit {
    override fun invoke(imagePath: String) {
        when (actionIndex) {
            0 -> {
                val previewImages = arrayListOf(imagePath)
                // The one-item list goes out on the bus with position 0 before the viewer activity
                // is started.
                LiveEventBus.get<Any>("preview_images").post(Pair(0, previewImages))
                activity.startActivity(Intent(activity, ImageViewActivity::class.java))
                TypeFactory.finishAnim(activity)
            }
            1 -> {
                activity.viewModel.uiState.inputText.value = imagePath
            }
            2 -> {
                activity.viewModel.uiState.coverPath.value = imagePath
            }
            else -> {
                activity.viewModel.uiState.author.value = imagePath
            }
        }
    }
}
