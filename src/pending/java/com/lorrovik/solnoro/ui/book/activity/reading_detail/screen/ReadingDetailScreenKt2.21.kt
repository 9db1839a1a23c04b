package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.ReadingDetailState

/**
 * Shows the panel without reading detail while [readingDetail] is null, and the detailed one once it is set.
 */
@Composable
fun ReadingDetailPanel(
  modifier: Modifier,
  readingDetail: ReadingDetailState?,
  onStatus: () -> Unit,
  onDetail: () -> Unit,
  onSelect: () -> Unit,
  onChange: () -> Unit,
) {
  // Each branch is a separate call site, so remembered state inside it is dropped whenever
  // readingDetail switches between null and set.
  if (readingDetail == null) {
    bookVo(
      modifier = modifier,
      onStatus = onStatus,
      onDetail = onDetail,
      onSelect = onSelect,
      onChange = onChange,
    )
  } else {
    // Smart cast makes readingDetail non-null here; both branches get the same callbacks.
    BookSearchPresenter(
      modifier = modifier,
      readingDetail = readingDetail,
      onStatus = onStatus,
      onDetail = onDetail,
      onSelect = onSelect,
      onChange = onChange,
    )
  }
}
