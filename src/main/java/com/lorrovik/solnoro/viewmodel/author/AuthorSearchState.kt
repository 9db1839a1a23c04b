package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.ReadPair

/**
 * The author management page: the letter groups that match the search keyword, the checked
 * authors (by name), the similar authors offered beside them, and the page's dialogs.
 */
class AuthorSearchState {
    var keyword: String by mutableStateOf("")

    /** AuthorGroupsState once loaded (the groups the keyword leaves), AuthorState.Loading before. */
    var uiState: Any by mutableStateOf(AuthorState.Loading)

    /** The section letters of the shown groups, in list order. */
    val sections = mutableStateListOf<String>()

    val checkedAuthorNames = mutableStateListOf<String>()

    /** (similar author, checked author) pairs offered as merge options. */
    val pairs = mutableStateListOf<ReadPair>()

    /** Names of the offered similar authors that are ticked to join a merge. */
    val checkedOptionNames = mutableStateListOf<String>()

    var isCheckMode: Boolean by mutableStateOf(false)

    var isSearchMode: Boolean by mutableStateOf(false)

    var showDeleteDialog: Boolean by mutableStateOf(false)

    var showMergeDialog: Boolean by mutableStateOf(false)

    var mergeTitle: String by mutableStateOf("")

    var taskState: Any by mutableStateOf(TaskIdle)

    var confirmState: Any by mutableStateOf(ConfirmNone)

    /** Percent done of the running task. */
    var progress: Int by mutableIntStateOf(0)

    /** A message for a toast; the page hands it back once shown. */
    var message: String? by mutableStateOf(null)

    var subtitle: String by mutableStateOf("")

    /** Changes on every scroll-to-top request. */
    var scrollToTopKey: Int by mutableIntStateOf(0)

    /** The authors shown, group after group. */
    val authors: List<Author>
        get() = (uiState as? AuthorGroupsState)?.authorGroups?.flatMap { it.authors } ?: emptyList()

    /** The shown authors whose names are checked. */
    val checkedAuthors: List<Author>
        get() = authors.filter { it.name in checkedAuthorNames }

    /** Similar authors offered for the checked ones, each once. */
    val authorOptions: List<Author>
        get() = pairs.map { it.first }.distinctBy { it.name }
}

/** The loaded letter groups (after the search filter). */
data class AuthorGroupsState(val authorGroups: List<AlphabetAuthors>)

/** No delete or merge is running. */
object TaskIdle

/** A delete or merge runs; its progress shows in a dialog. */
object TaskRunning

object ConfirmNone

/** A merge waits for the user's go-ahead. */
object ConfirmPending
