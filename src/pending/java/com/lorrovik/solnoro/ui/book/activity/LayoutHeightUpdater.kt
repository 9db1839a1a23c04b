/*
 * Moves heights between the view model and the activity's views. Action 2 and the default action
 * copy the measured heights of footerView and headerView into the view model. Actions 0 and 1
 * write those stored values back onto headerLayout and footerLayout.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.LinearLayout

// Posted tasks of EditOrAddBookActivity that store or restore the header and footer heights; action selects the task.
class LayoutHeightUpdater(private val activity: EditOrAddBookActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The cast throws if the params are not LinearLayout.LayoutParams. Setting
                // layoutParams again afterwards is what makes the view request a new layout with
                // the new height.
                activity.binding.headerLayout.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                    height = activity.viewModel.headerHeight
                }.also { activity.binding.headerLayout.layoutParams = it }
            }
            1 -> {
                activity.binding.footerLayout.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                    height = activity.viewModel.footerHeight
                }.also { activity.binding.footerLayout.layoutParams = it }
            }
            2 -> {
                // If the view has not been laid out yet, its height is 0, and that zero is stored.
                activity.viewModel.footerHeight = activity.binding.footerView.height
            }
            else -> {
                activity.viewModel.headerHeight = activity.binding.headerView.height
            }
        }
    }
}
