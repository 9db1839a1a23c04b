/*
 * Works as a factory selected by switchIndex: 0 inflates a crop image binding, 1 fetches the
 * MediaProjectionManager from the application, and any other index hides a visible content layout
 * and returns Unit.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.View
import ui.binding.CropImageBinding

class ScreenShootSupplier(
    @JvmField val activity: ScreenShootActivity,
    @JvmField val switchIndex: Int,
) : () -> Any {

    /**
     * Returns Any, so each caller must cast the result to the type its index produces.
     */
    override fun invoke(): Any = when (switchIndex) {
        0 -> CropImageBinding.inflate(activity.layoutInflater)
        1 -> activity.application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        else -> {
            // 内容区可见时将其隐藏
            if (activity.binding.contentLayout.visibility == View.VISIBLE) {
                activity.binding.contentLayout.visibility = View.GONE
            }
            Unit
        }
    }

}
