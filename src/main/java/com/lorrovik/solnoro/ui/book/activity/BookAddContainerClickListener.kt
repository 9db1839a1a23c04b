/*
 * Routes clicks from the book-add container screen using the action code fixed at construction: 0
 * goes back, 1 starts scanning, 2 opens search settings, and any other value opens the book
 * editor. Both the scan and edit branches read the activity's viewModel bookType at click time.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.common.activity.requestBarCodeScan
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import kotlinx.coroutines.launch

class BookAddContainerClickListener(
    val activity: BookAddContainerActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // 扫码
                with(activity) {
                    val page = viewModel.bookType
                    // Pages 1 and 3 request a single bar-code scan with code 1, while any other
                    // page goes to confirmBatchScan with the page and the groupId.
                    if (page == 1 || page == 3) {
                        activity.lifecycleScope.launch { requestBarCodeScan(this@with, 1) }
                        // Returning here keeps the batch-scan launch below from also running.
                        return
                    }
                    val lastBookId = viewModel.groupId
                    activity.lifecycleScope.launch { confirmBatchScan(this@with, page, lastBookId) }
                }
            }
            2 -> activity.startActivity(Intent(activity, BookSearchSettingActivity::class.java))
            else -> {
                with(activity) {
                    val page = viewModel.bookType
                    // Pages 1 and 2 always open type 1 with the group, whatever the page.
                    if (page == 1 || page == 2) {
                        EditBookLauncher.launchWithType(
                            this,
                            viewModel.behavior,
                            1,
                            viewModel.groupId
                        )
                        return
                    }
                    EditBookLauncher.launchWithType(
                        this,
                        viewModel.behavior,
                        viewModel.bookType,
                        when (viewModel.bookType) {
                            4 -> viewModel.collectionId
                            else -> viewModel.bookId
                        }
                    )
                }
            }
        }
    }
}
