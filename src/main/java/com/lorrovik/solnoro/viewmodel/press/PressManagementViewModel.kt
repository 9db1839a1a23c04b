package com.lorrovik.solnoro.viewmodel.press

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.RecordPair
import com.lorrovik.solnoro.ui.compose.model.message

class PressManagementViewModel : message() {
    var isEditMode by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
    var isSelectAll by mutableStateOf(false)
    var isPressListEmpty by mutableStateOf(false)
    val pressGroups = mutableStateListOf<RecordPair>()
    val allGroups = mutableStateListOf<String>()
    /**
     * Starts as PressListLoading; pressNameList casts this to PressListSuccess and throws in any
     * other state.
     */
    var pressListState by mutableStateOf<PressListState>(PressListLoading)
    var lastSelectedId by mutableStateOf<Int?>(null)
    /** Books of all loaded presses, the number of presses and the first letter of each section. */
    val pressItems = mutableStateListOf<Book>()
    var pressCount by mutableStateOf<Int?>(null)
    var firstLetters by mutableStateOf(listOf<String>())
    /**
     * Plain field, not snapshot state, so changing it never triggers recomposition.
     */
    var currentPressName: String = ""
    var pressNameInput by mutableStateOf("")
    val checkedPressNames = mutableStateListOf<String>()
    val pressNameOptions = mutableStateListOf<String>()
    var pressNameChanged by mutableStateOf<Any>(Unit)

    /** Rows show check boxes and the edit action works on the checked presses. */
    var isSelectMode by mutableStateOf(false)
    private var searchModeOn by mutableStateOf(false)
    private var searchKeywordText by mutableStateOf("")
    private var editDialogVisible by mutableStateOf(false)
    private var mergeDialogVisible by mutableStateOf(false)
    private var scrollSignal by mutableStateOf(0)

    fun isSearchMode(): Boolean = searchModeOn

    fun setSearchMode(enabled: Boolean) {
        searchModeOn = enabled
    }

    fun searchKeyword(): String = searchKeywordText

    fun setSearchKeyword(keyword: String) {
        searchKeywordText = keyword
    }

    fun isShowEditDialog(): Boolean = editDialogVisible

    fun setShowEditDialog(visible: Boolean) {
        editDialogVisible = visible
    }

    fun isShowMergeDialog(): Boolean = mergeDialogVisible

    fun setShowMergeDialog(visible: Boolean) {
        mergeDialogVisible = visible
    }

    /** The new name typed into the edit dialog. */
    fun editPressName(): String = pressNameInput

    /** Changes on every scroll-to-top request; the list scrolls up when it changes. */
    fun scrollToTopSignal(): Int = scrollSignal

    fun requestScrollToTop() {
        scrollSignal++
    }

    /** The list shows once the presses have loaded. */
    fun isPressListVisible(): Boolean = pressListState is PressListSuccess

    /** The presses shown (after the search filter), or none while loading or after a failure. */
    fun pressList(): List<BookCollection> = if (pressListState is PressListSuccess) pressNameList else emptyList()

    /** Ids of the checked presses (0 for a press that only books name). */
    fun checkedPressIds(): Set<Long> =
        pressList().filter { it.name in checkedPressNames }.map { it.id }.toSet()

    /**
     * Leaves pressNameInput untouched.
     */
    fun clearPressNames() {
        checkedPressNames.clear()
        pressNameOptions.clear()
    }

    // Press names of all alphabet groups in one list
    val pressNameList: List<BookCollection>
        get() = (pressListState as PressListSuccess).pressGroupsByAlphabet.map { it.pressList }.flatten().filterIsInstance<BookCollection>()
}
