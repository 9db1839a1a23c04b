package com.lorrovik.solnoro.viewmodel.press

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.solnoro.ui.compose.model.message

class PressManagementViewModel : message() {
    var isEditMode by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
    var isSelectAll by mutableStateOf(false)
    var isPressListEmpty by mutableStateOf(false)
    val pressGroups = mutableStateListOf<String>()
    val allGroups = mutableStateListOf<String>()
    /**
     * Starts as PressListLoading; pressNameList casts this to PressListSuccess and throws in any
     * other state.
     */
    var pressListState by mutableStateOf<PressListState>(PressListLoading)
    var lastSelectedId by mutableStateOf<Int?>(null)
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
    val pressNameList: List<String>
        get() = (pressListState as PressListSuccess).pressGroupsByAlphabet.map { it.pressList }.flatten()
}
