package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadSession
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingTimelineItem
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import com.lorrovik.solnoro.ui.compose.components.MonthData
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth

/**
 * What the book reading detail screen draws. Each part is Compose state, so the screen recomposes
 * as the view model fills them in after the book loads.
 */
class ReadingDetailUiState {
    /** The book shown; nothing is drawn until it is loaded. */
    var readStatus: Book? by mutableStateOf(null)

    /** The display preferences of the screen: the gradient background and the collapsed chart. */
    val screenState = okhttp3.Wwwwwwwwwwwwwww_2(3)

    /** The book's reading status changes, newest first. */
    val readRecords: SnapshotStateList<ReadingTimelineItem> = mutableStateListOf()

    /** The book's reading time by month, newest first. */
    val recordItems: MutableState<List<ReadingMonth>> = mutableStateOf(emptyList())

    /** The book's reading session summary, once loaded. */
    val readSummary: MutableState<ReadSession?> = mutableStateOf(null)

    /** The book's read statistics grouped by month. */
    val readDetails: MutableState<List<MonthData>> = mutableStateOf(emptyList())

    /** The reading status sheet: hidden, or editing a status record. */
    val readStatusHolder: MutableState<Any> = mutableStateOf(BottomSheetHidden)

    /** Set when the book was just finished, for the celebration. */
    val celebrationState: MutableState<Boolean> = mutableStateOf(false)

    /** The page the screen shows; it changes when the book is reloaded. */
    var pageModel: Book? by mutableStateOf(null)

    /** A message for the share screen to show once; null shows nothing. */
    var dialogMessage: Throwable? by mutableStateOf(null)
}
