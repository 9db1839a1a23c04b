/*
 * Shows one book's reading detail, taking the book id from the launching intent's "key_book_id"
 * extra and letting ReadCalendarViewModel load it. initData does the first load, and every
 * "action_book_info_changed" event on LiveEventBus loads the same id again. Content draws from
 * viewModel.uiState: the detail screen once a reading status exists, and on top of it a
 * reading-status bottom sheet while the sheet holder is not BottomSheetHidden.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui3.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreen
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookReadingStatusSheet as ReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.EditStatus
import com.lorrovik.solnoro.viewmodel.book.ReadCalendarViewModel
import kotlinx.coroutines.launch

class BookReadingDetailActivity : BaseActivity() {

    val viewModel: ReadCalendarViewModel by viewModels()

    override fun initView() {
        // The event payload is ignored, so any post reloads the book. The id is read from the
        // intent again on each event, and the observer is tied to this activity's lifecycle.
        LiveEventBus.get<Any>("action_book_info_changed").observe(this) {
            viewModel.loadBook(intent.getLongExtra("key_book_id", DEFAULT_INDEX.toLong()))
        }
    }

    override fun initData() {
        // A missing extra falls back to DEFAULT_INDEX, so book id 0L is requested.
        intent.getLongExtra("key_book_id", DEFAULT_INDEX.toLong()).let { bookId ->
            viewModel.loadBook(bookId)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // With skipPartiallyExpanded set, the sheet moves only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        LaunchedEffect(viewModel.uiState.pageModel) {
        }
        LaunchedEffect(viewModel.uiState.readRecords, viewModel.uiState.screenState.isReady) {
        }
        LaunchedEffect(viewModel.uiState.celebrationState.value) {
        }
        // Until readStatus is non-null, no detail screen is composed.
        viewModel.uiState.readStatus?.let {
            ReadingDetailScreen(
                viewModel.uiState.screenState,
                it,
                viewModel.uiState.readRecords,
                viewModel.uiState.recordItems.value,
                viewModel.uiState.readSummary.value,
                viewModel.uiState.readDetails.value,
                { },
                { },
                { },
                { },
                { },
                { },
                { },
                { },
                { },
            )
        }
        val readingStatusScene = viewModel.uiState.readStatusHolder.value
        // The null check here is what makes the readStatus!! below hold.
        if (
            readingStatusScene !is BottomSheetHidden
            && viewModel.uiState.readStatus != null
        ) {
            // Only an EditStatus holder yields a record; any other visible holder gives null, so
            // the boolean flag passed next is false.
            val editStatus = (readingStatusScene as? EditStatus)?.statusRecord
            // The two-argument callback hides the sheet in a coroutine because hide() suspends. It
            // does not change readStatusHolder itself.
            ReadingStatusSheet(
                sheetState,
                viewModel.uiState.readStatus!!,
                editStatus,
                editStatus != null,
                { _, _ -> scope.launch { sheetState.hide() } },
                { },
                { },
            )
        }
    }

    companion object {
        /**
         * This Int is widened to Long at both reads of the book id.
         */
        const val DEFAULT_INDEX = 0
    }
}
