/*
 * Runs deferred UI updates for ReviewEditActivity once posted to a view's queue, with actionIndex
 * choosing which one. Index 0 hides toolbar actions according to the single-OCR preference,
 * indices 1 to 3 post a ReviewEditDeferredAction, and any other index gives the main view a
 * rounded gray background.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.graphics.drawable.GradientDrawable
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R

// One runnable class serves several posted UI updates, chosen by actionIndex
class ReviewEditToolbarRunnable(
    val activity: ReviewEditActivity,
    val actionIndex: Int
) : Runnable {
    override fun run() {
        when (actionIndex) {
            // With the preference true or missing, OCR is hidden along with FULLSCREEN.
            0 -> if (activity.preferences.sharedPreferences.getBoolean("use_single_ocr_review", true)) {
                activity.binding.toolbarView.setHiddenActions(
                    TextEditToolbarView.ToolbarAction.OCR,
                    TextEditToolbarView.ToolbarAction.FULLSCREEN,
                )
            } else {
                activity.binding.toolbarView.setHiddenActions(TextEditToolbarView.ToolbarAction.FULLSCREEN)
            }
            // Indexes 1 and 3 build the same deferred action, while 2 uses the other argument
            // order.
            1, 3 -> activity.binding.toolbarView.post(ReviewEditDeferredAction(false, activity))
            2 -> activity.binding.toolbarView.post(ReviewEditDeferredAction(activity, false))
            else -> {
                val color = activity.context.getColor(R.color.gray06)
                // Half the height gives fully rounded ends, for example 80 px tall gives a 40 px
                // radius; before layout the height is 0 and so are the corners.
                val cornerRadius = activity.binding.mainView.height / 2f
                activity.binding.mainView.background = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    setColor(color)
                }
            }
        }
    }
}
