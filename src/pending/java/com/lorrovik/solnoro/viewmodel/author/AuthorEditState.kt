/*
 * Holds Compose-observable state for the author editing screen: validation and dialog flags, the
 * grouped author list, checked names, search text and results, and the current load, dialog and
 * operation states. Most fields are snapshot-backed, so writing them recomposes any UI that reads
 * them. getAllAuthors casts authorsState to Success, so it throws unless loading has already
 * succeeded.
 */
package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel as BaseComposeModel

class AuthorEditState : BaseComposeModel() {
    var inputValid: Boolean by mutableStateOf(false)
    var saveEnabled: Boolean by mutableStateOf(false)
    var isDialogVisible: Boolean by mutableStateOf(false)
    var authorNameError: Boolean by mutableStateOf(false)

    val authorList = mutableStateListOf<AlphabetAuthors>()
    val selectedAuthors = mutableStateListOf<String>()

    var authorsState: AuthorState by mutableStateOf(AuthorState.Loading)
    /**
     * Unlike its neighbours this is a plain field, so changing it triggers no recomposition.
     */
    var selectedAuthorName: String = ""
    var authorName: String by mutableStateOf("")
    val checkedAuthorNames = mutableStateListOf<String>()
    var searchText: String by mutableStateOf("")
    val searchResults = mutableStateListOf<String>()
    var dialogState: AuthorDialogState by mutableStateOf(AuthorDialogState.None)
    var operationState: AuthorOperationState by mutableStateOf(AuthorOperationState.Idle)

    var pageIndex: Int by mutableIntStateOf(0)
    var refreshSignal: Unit by mutableStateOf(Unit)

    /**
     * 将各字母分组中的作者合并为一个列表，仅在加载成功后调用
     */
    fun getAllAuthors() = (authorsState as AuthorState.Success).authorGroupsByAlphabet.map { it.authors }.flatten()

    /**
     * Resets to None instead of toggling isDialogVisible, which this method leaves unchanged.
     */
    fun dismissDialog() {
        dialogState = AuthorDialogState.None
    }

    /**
     * Clears both selection and search results but keeps searchText, so the query field still
     * shows the old text.
     */
    fun clearChecked() {
        checkedAuthorNames.clear()
        searchResults.clear()
    }
}
