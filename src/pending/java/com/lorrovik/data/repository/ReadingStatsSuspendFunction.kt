/*
 * Builds the finished-books DataOverview card, labelled with the view model's formatted date
 * range, whose count text is the number of book groups either overall or from start to end.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope
import app.overview.DataOverview
import util.formatCount

class ReadingStatsSuspendFunction(
    private val viewModel: ReadStatisticsViewModel,
    private val start: Long,
    private val end: Long,
    private val isAll: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): DataOverview {
        val repo = viewModel.bookRepository
        val overview = DataOverview(
            "读完书籍",
            "📚",
            viewModel.formatDateRange(start, end, isAll),
            ""
        )
        // 已读完书籍数量：全部或指定时间范围内
        overview.countText = if (isAll) {
            // When isAll is set, start and end are not used for the count, but they still feed the
            // date label above.
            val all = repo.getAllBookGroups()
            all.size.formatCount("本")
        } else {
            val inRange = repo.getBookGroupsInRange(start, end)
            inRange.size.formatCount("本")
        }
        return overview
    }
}
