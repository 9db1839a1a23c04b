/*
 * Gives the activity's feedback button a background in the given colour, with a corner radius of
 * half the button's height.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.lorrovik.common.utils.SingletonHolder

/**
 * 为意见反馈按钮设置圆角胶囊背景
 */
internal class RoundBackgroundRunnable(
    private val activity: WeReadImportAuthActivity,
    private val color: Int
) : Runnable {

    override fun run() {
        with(activity) {
            // The height is read when this runs, so a 40 px button gets radius 20f. Before layout
            // the height is still 0.
            binding.btnFeedback.background = SingletonHolder.createRoundBackground(
                this,
                color,
                binding.btnFeedback.height / 2f
            )
        }
    }
}
