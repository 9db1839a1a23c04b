package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar

// Branches of ToolbarInsetRunnable that no caller constructs; they need names no file declares and stay out of the build.
internal object ToolbarInsetRunnableUnused {
    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
                val layoutParams =
                    activity.binding.appBar.layoutParams as FrameLayout.LayoutParams
                // View heights are zero until laid out, so this branch must run after layout.
                layoutParams.setMargins(0, statusBarHeight, 0, activity.binding.bottomBar.height)
                activity.binding.appBar.layoutParams = layoutParams

                val contentLayoutParams =
                    activity.binding.contentView.layoutParams as FrameLayout.LayoutParams
                // Content sits below both, so a 56px app bar and a 24px status bar give a top
                // margin of 80px.
                contentLayoutParams.setMargins(
                    0,
                    activity.binding.appBar.height + statusBarHeight,
                    0,
                    0
                )
                activity.binding.contentView.layoutParams = contentLayoutParams
            }
        }
        return Unit
    }

}
