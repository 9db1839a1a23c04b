/*
 * Builds a note-count overview card for a date range, or for all notes when isAll is set. A null
 * count from the query is shown as zero.
 */
package com.lorrovik.data.repository

import app.overview.DataOverview
import app.util.BuilderUtils

suspend fun ReadStatisticViewModel.noteCountStat(
  start: Long,
  end: Long,
  isAll: Boolean
): DataOverview {
  val dataOverview = DataOverview(
    "书摘数量",
    "📝",
    formatDateRange(start, end, isAll),
    ""
  )
  if (isAll) {
    dataOverview.setValue(BuilderUtils.formatCount(noteQueryDao.countAll() ?: 0, "条"))
  } else {
    dataOverview.setValue(
      BuilderUtils.formatCount(
        noteQueryDao.countBetweenDate(start, end) ?: 0, " 条"
      )
    )
  }
  return dataOverview
}
