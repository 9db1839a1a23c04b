package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadSession
import reading.ReadingDetailPanelStateHolder

/**
 * Lays out the reading detail panel: cover, title, score and book info, followed by the
 * sections whose visibility is driven by [state]. Without a [state] the sections are shown
 * as if they were all visible, except the last one.
 */
@Composable
fun ReadingDetailPanelBody(
    book: Book,
    showDetails: Boolean = false,
    readingMonths: List<*>,
    monthlyHeatMapDataList: List<*>,
    readSession: ReadSession?,
    readingTimelineItems: List<*>,
    state: ReadingDetailPanelStateHolder? = null,
    onBookInfoClick: ((Book) -> Unit)? = null,
    onCoverClick: ((String) -> Unit)? = null,
    onScoreChange: (Int) -> Unit,
    onEditClick: () -> Unit,
    onTimelineItemClick: (Any) -> Unit,
    onHeatMapDayClick: ((Any) -> Unit)? = null,
) {
    // Local copy of the score so the rating updates immediately; reset when the book changes.
    val score = remember(book) { mutableIntStateOf(book.score) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Taps are ignored when onCoverClick is null.
        ReadingCoverHeader(book.cover) { cover -> onCoverClick?.invoke(cover) }
        SectionSpacer()
        ReadingBookTitle(book.name, App.sourceHanSerifFontFamily)
        ItemSpacer()
        // Update the local score before notifying the caller so the bar reflects the new value
        // without waiting for the book to reload.
        BookScoreBar(score.intValue) { newScore ->
            score.intValue = newScore
            onScoreChange(newScore)
        }
        val bookInfo = book.bookInfo
        // A blank bookInfo skips its spacer as well, leaving no empty gap below the score.
        if (bookInfo.isNotBlank()) {
            ItemSpacer()
            BookInfoLine(bookInfo, state) { onBookInfoClick?.invoke(book) }
        }
        AnimatedVisibility(visible = state == null || state.headerVisible.value) {
            ReadingDetailActions(book, onEditClick)
        }
        AnimatedVisibility(visible = state == null || state.progressVisible.value) {
            ReadingProgressSection(book, showDetails)
        }
        // && binds tighter than ||, so months only count when readingMonths is non-empty, while
        // status or heat map visibility alone shows the panel.
        AnimatedVisibility(
            visible = state == null || state.isStatusVisible() ||
                state.isHeatMapVisible() ||
                state.isMonthsVisible() && readingMonths.isNotEmpty(),
        ) {
            ReadingStatusPanel(
                readingMonths,
                monthlyHeatMapDataList,
                readSession,
                state,
                onHeatMapDayClick,
                book,
            )
        }
        AnimatedVisibility(visible = state == null || state.timelineVisible.value) {
            ReadingTimeline(readingTimelineItems, state, onEditClick, onTimelineItemClick)
        }
        // Unlike the other sections, the footer is hidden when there is no state holder.
        AnimatedVisibility(visible = state != null && state.footerVisible.value) {
            ReadingDetailFooter()
        }
    }
}
