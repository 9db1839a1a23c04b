/*
 * Routes clicks on the reading statistics screen to one action chosen by the constructor's
 * clickType. 0 opens the book dialog. 1 seeds the viewModel's timeOfDay from preferences and
 * raises showSheet so the Compose sheet appears. 2 starts read timing, or first asks for a book.
 * Any other value dismisses the fragment's dialog.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.View
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.book.bottom_sheet.showSearchSheet
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher

/**
 * 阅读统计页操作的统一点击代理。
 */
class ReadingFragmentClickListener(
        private val fragment: ReadingFragment,
        private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> DialogHelper.showBookDialog(fragment.context, FactoryDispatcher(6, fragment))
            1 -> {
                fragment.viewModel.run {
                    // Falls back to 3600 when no time was saved, and ReadingComposeContent later
                    // clamps the value into 60..86340.
                    timeOfDay.value = fragment.component.preferences
                            .getLong("latest_reading_time_of_day", 3600L)
                    showSheet.value = true
                }
            }
            2 -> {
                fragment.viewModel.run {
                    // 尚未选择阅读目标时先弹出选书面板
                    if (readingTarget.id == 0L) {
                        // When the target id is 0 no book is chosen yet, so the flag is set on the
                        // fragment before the search sheet opens.
                        fragment.startTiming = true
                        fragment.showSearchSheet(ReadingSectionAction(fragment, 1))
                    } else {
                        ReadTimingLauncher.openReadTiming(
                                fragment.context,
                                readingTarget.id
                        )
                    }
                }
            }
            else -> fragment.dismissDialog()
        }
    }
}
