/*
 * Sets every reading month's expanded state to the inverse of what the read status holder's
 * isExpanded() reports, read again for each month.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

/**
 * 将各月份的展开状态设为与阅读状态当前展开情况相反。
 */
class CheckedItemsSuspend(
    private val activity: BookReadingDetailActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.readCalendar.readingMonths.forEach { month ->
            month.expandedState.value = !activity.viewModel.readCalendar.readStatusHolder.isExpanded()
        }
    }
}
