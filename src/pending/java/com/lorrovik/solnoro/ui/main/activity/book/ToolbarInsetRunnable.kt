package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.launch

class ToolbarInsetRunnable(
    private val activity: BooksOfCollectionActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        // Index 0 captures the scroll view and saves the bitmap; any other value applies the
        // status bar insets.
        when (index) {
            0 -> {
                val bitmap =
                    AppUtils.captureScrollView(activity.binding.scrollContainer.scrollView as ScrollView)
                activity.lifecycleScope.launch(block = BitmapSaveCoroutine(activity, bitmap))
            }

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
    }
}
