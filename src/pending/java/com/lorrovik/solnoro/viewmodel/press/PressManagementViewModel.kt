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
