package com.lorrovik.solnoro.ui.main.activity.note

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetItem
import com.lorrovik.solnoro.ui.compose.components.BookTab
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.note.fragment.NoteCountObserver
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import kotlinx.coroutines.launch

/**
 * A no-argument action that runs one of several behaviours, chosen by [caseIndex],
 * on the two captured values.
 */
class NoteActionInvoker(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            1 -> {
                val activity = capturedB as TagNoteListActivity
                val filter = capturedA as com.lorrovik.common.model.vo.Note
                activity.getTagNoteViewModel().removeNote(filter.id)
            }

            4 -> {
                val fragment = capturedA as BookReviewsFragment
                val bookTab = capturedB as BookTab
                val viewModel = fragment.getReviewsViewModel()
                bookTab.selectedIndex.intValue
                val sortOrder = bookTab.sortOrder
                val currentTabId = (fragment.getReviewsViewModel()
                    .listState
                    .selectedTab as androidx.compose.runtime.MutableIntState)
                    .intValue
                val groupState = viewModel.listState
                if (groupState.getPagination().canLoadMore.value) {
                    val loadJob = viewModel.loadMoreJob
                    if (loadJob == null || !loadJob.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        val lastItemId = viewModel.getPagingInfo().lastItemId
                        if (viewModel.getPagingInfo().hasMoreAfter(lastItemId) &&
                            currentTabId == (groupState.selectedTab as androidx.compose.runtime.MutableIntState).intValue
                        ) {
                            val nextPage = viewModel.currentPage + 1
                            val sortSnapshot = groupState.getSortKey()
                            viewModel.loadMoreJob = viewModel.viewModelScope.launch(block = com.lorrovik.solnoro.viewmodel.note.LoadMoreReviewsBlock(
                                    viewModel,
                                    nextPage,
                                    sortOrder,
                                    currentTabId,
                                    lastItemId,
                                    sortSnapshot,
                                    null,
                                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                    }
                }
            }

            6 -> {
                val onSelectTag = capturedA as (com.lorrovik.common.model.vo.NoteCategory) -> Unit
                val tag = capturedB as com.lorrovik.common.model.vo.NoteCategory
                onSelectTag(tag)
            }

            9 -> {
                val onRetry = capturedA as com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineActions
                val loadState = capturedB as BottomSheetItem
                onRetry.onSheetItemClick.invoke(
                    loadState.itemId,
                    loadState.payload
                )
            }

            14 -> {
                val currentChapter = capturedA as com.lorrovik.common.model.vo.Chapter
                val highlighted = capturedB as androidx.compose.runtime.MutableState<Boolean>
                if (currentChapter.id > 0 && currentChapter.id != Long.MAX_VALUE) {
                    highlighted.value = true
                }
            }

            15 -> {
                val fragment = capturedA as livedata.LiveDataHolder
                val adapter = capturedB as NoteCountObserver
                fragment.getLiveData().removeObserver(adapter)
            }

            18 -> {
                val activity = capturedA as DailyReadingBookActivity
                val record = capturedB as com.lorrovik.common.model.vo.Note
                activity.getDailyViewModel().reload()
                datasync.DataChangeHooks.onDataChanged?.invoke()
                LiveEventBus.get<Any>("action_note_changed")
                    .post(Triple(notes.NoteEditAction.DELETE, record, ""))
            }

            23 -> { val view = capturedA as View; val tick = capturedB as androidx.compose.runtime.MutableState<Int>; view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP); tick.value += 1 }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
    }

    constructor(capturedB: Any?, dummy: Boolean, capturedA: Any?, caseIndex: Int) : this(caseIndex, capturedA, capturedB)
}
