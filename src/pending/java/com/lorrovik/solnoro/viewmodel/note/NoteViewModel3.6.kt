package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.FilterKind
import com.lorrovik.data.repository.NoteRepository4
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

class NoteViewModel3 : ViewModel() {
    var initialized: Boolean = false
    var book: Book? = null
    var enableSort: Boolean = false
    val chapterViewModel = ChapterComposeModel()
    val bookIdKey by lazy { s(BOOK_ID_KEY) }
    val filterNoteIds by lazy { s(FILTER_NOTE_IDS) }
    val noteRepository by lazy { NoteRepository4() }

    var bookId: Long = -1L

    var chapterId: Long = -1L

    var selectedIds: Set<Long> = emptySet()

    val selectedItem = mutableStateOf<Any?>(null)

    val items = ArrayList<Any>()

    val chapterList = mutableStateOf<List<Any>>(emptyList())

    val loadingState: MutableState<Boolean>
    val errorMessage: MutableState<String?>
    val chapterDialogState: MutableState<Boolean>
    val messageState: MutableState<Any?>
    val sortRuleState: MutableIntState
    val chapterSortRuleState: MutableIntState
    val menuState: MutableState<Any?>
    val headerState: MutableState<Any?>
    val footerState: MutableState<Any?>
    val hasNotesState: MutableState<Boolean>
    val countState: MutableIntState
    val positionState: MutableIntState
    val dialogVisible: MutableState<Boolean>
    val selectedItems: androidx.compose.runtime.snapshots.Wwwwwwwwwww_2
    val expandedItems: androidx.compose.runtime.snapshots.Wwwwwwwwwww_2
    var keyword: String? = null

    suspend fun refreshNoteSafely(id: Long) {
        // Only cancellation is caught, and it is not rethrown after the other jobs stop; any other
        // exception reaches the caller.
        try {
            refreshNote(id)
        } catch (e: CancellationException) {
            // 刷新被取消时停止其余任务
            cancelJobs()
        }
    }

    suspend fun loadSortRule() {
        // The !! throws if no rule comes back, leaving the state unchanged.
        val sortRule = noteRepository.getSortRule(2, bookId).await()!!.sortRule
        sortRuleState.intValue = sortRule
    }

    suspend fun queryHasNotes() {
        // A null book short-circuits to false, so requireBook is not reached then.
        hasNotesState.value = book != null && bookRepository.queryFilterKind(
            requireBook().source.toInt(),
            bookId
        ) != FilterKind.NONE
    }

    suspend fun loadSelectedIds() {
        // -1 yields no ids and 0 yields only 0; other chapters expand through the repository only
        // when sorting is enabled, else they stay a single id.
        selectedIds = when {
            chapterId == -1L -> emptySet()
            chapterId == 0L -> setOf(0L)
            enableSort -> repository.getChapterIds(
                bookId,
                chapterId
            )

            else -> setOf(chapterId)
        }
    }

    suspend fun loadChapterSortRule() {
        // The rule kind is 6 when chapterId is -1 and 1 otherwise.
        val sortRule = noteRepository.getSortRule(if (isAllBooks) 6 else 1, bookId).await()!!.sortRule
        chapterSortRuleState.intValue = sortRule
    }

    fun handleError(message: String?) {
        // Jobs are stopped and the loading and chapter dialog states are cleared before the early
        // return, so this happens even when no error is shown.
        cancelJobs()
        loadingState.value = false
        chapterDialogState.value = false
        // The message is skipped while loading or when notes are already listed, so existing
        // content stays visible; a null message becomes "未知错误".
        if (isLoading || noteList.isNotEmpty()) {
            return
        }
        errorMessage.value = message ?: "未知错误"
    }

    // 列表中是否存在 type 为 2 的条目
    fun hasSpecialItem(): Boolean {
        if (noteList.isEmpty()) {
            return false
        }
        noteList.forEach {
            if (it.type == 2) {
                return true
            }
        }
        return false
    }

    val isSelectAll: Boolean
        get() = dialogVisible.value

    val isAllBooks: Boolean
        get() = chapterId == -1L
}
