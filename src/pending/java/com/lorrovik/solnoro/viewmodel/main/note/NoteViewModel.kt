/*
 * Holds the note screen's UI state as Compose snapshot state, so any composable that reads one of
 * these properties recomposes when it is replaced. The `var` properties can be reassigned from
 * outside the class, while `listState` and `snippets` are `val` delegates with no setter and keep
 * their first value. The only two methods reset fields to fixed values: `exitEditing` resets the
 * editing flag and keyword, and `resetNoteState` resets `noteState`.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import app.ai.AiViewModel
import ui.listeners.UiStateHolder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Wwwwwwwwwww_2
import androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BatchDeletePreview
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.app.client.base.BaseViewModel
import java.util.ArrayList
import app.network2.StringResources as ResourceHelper

/**
 * 笔记页面的 ViewModel，以 Compose 状态持有页面的界面状态。
 */
class NoteViewModel : BaseViewModel() {

    var tag by mutableStateOf<Tag?>(null)

    /**
     * Compose sees a change only when a new list is assigned, not when the existing one is
     * modified in place.
     */
    var bookIds by mutableStateOf<List<Any>>(ArrayList())
    var noteIds by mutableStateOf<List<Any>>(ArrayList())
    var pageState by mutableStateOf(SegmentedControlState(200, 50))

    val listState by mutableStateOf(SegmentedControlState(Int.MAX_VALUE, 20))
    val snippets by mutableStateOf<List<Any>>(ArrayList())
    val bookStates = Wwwwwwwwwww_2()
    val noteStates = Wwwwwwwwwww_2()
    val chapterStates = Wwwwwwwwwww_2()

    var editing by mutableStateOf(false)
    var keyword by mutableStateOf("")
    var loading by mutableStateOf(false)
    var refreshing by mutableStateOf(false)
    /**
     * `mutableIntStateOf` holds the Int without boxing, unlike `mutableStateOf<Int>`.
     */
    var page by mutableIntStateOf(0)
    /**
     * Starts empty; assigning a new set triggers recomposition, while changing the set's contents
     * in place does not.
     */
    var selectedIds by mutableStateOf(emptySet<Any>())
    var hasMore by mutableStateOf(false)
    var searching by mutableStateOf(false)
    var listMode by mutableStateOf<NoteListMode>(DefaultListMode)
    var operation by mutableStateOf(BatchTagOperation.ADD)
    var tagName by mutableStateOf("")
    var titles by mutableStateOf(emptySet<Any>())
    var pendingAction by mutableStateOf<NoteAction?>(null)
    var preview by mutableStateOf<BatchDeletePreview?>(null)
    /**
     * Holds either `IdleNoteState` or a holder such as `NoteSnippet`, which carries a note and its
     * optional text.
     */
    var noteState by mutableStateOf<NoteStateHolder>(IdleNoteState)
    val aiViewModel = AiViewModel()
    val scrollState = Wwwwwwwwwwwwwwwwwwwww_2(1)
    val uiHolder = UiStateHolder()
    var pageSize by mutableIntStateOf(Int.MAX_VALUE)
    var maxCount by mutableIntStateOf(5)
    var exiting by mutableStateOf(false)
    var sortCounter by mutableIntStateOf(2)
    var sortIndex by mutableIntStateOf(0)

    // 底部弹窗中的排序选项
    val sortRules = mutableStateListOf(
        SortRule(ResourceHelper.getString(2131889573), 2131231039, true, 1),
        SortRule(ResourceHelper.getString(2131889574), 2131231046, true, 2),
        SortRule(ResourceHelper.getString(2131886715), 2131231350, true, 5)
    )

    /**
     * Clearing `keyword` here means the next edit session starts with an empty keyword rather than
     * the previous one.
     */
    fun exitEditing() {
        editing = false
        keyword = ""
    }

    /**
     * Drops any note and text held in a `NoteSnippet` by returning to the idle holder.
     */
    fun resetNoteState() {
        noteState = IdleNoteState
    }
}
