/*
 * Runs a numbered action against BooksOfCollectionActivity: index 0 captures its scroll view as a
 * bitmap and saves it through BitmapSaveCoroutine, and any other index throws.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.launch

class ToolbarInsetRunnable(
    private val activity: BooksOfCollectionActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                val bitmap =
                    AppUtils.captureScrollView(activity.binding.scrollContent.scrollView as ScrollView)
                // Because it is launched in lifecycleScope, the save is cancelled if the activity
                // is destroyed.
                activity.lifecycleScope.launch(block = BitmapSaveCoroutine(activity, bitmap))
            }
            else -> throw IllegalArgumentException("No action $index")
        }
    }
}
