package com.lorrovik.solnoro.viewmodel.press

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.solnoro.ui.compose.components.NamedBase
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * The press edit page's form and dialogs. summary holds toString() as it was after loading or
 * saving, so hasChanges turns true once a field differs from what is stored.
 */
class PressEditState : message() {
    /** 0 for a press that is not stored yet. */
    val pressId = mutableLongStateOf(0L)

    /** The logo: a stored url, or a local picture being uploaded or whose upload failed. */
    var cover: NamedBase by mutableStateOf(NormalState(""))

    var name: String by mutableStateOf("")

    val description = mutableStateOf("")

    /** toString() of the stored press; compared against the form to find edits. */
    var summary: String by mutableStateOf("")

    /** The press name as stored; the repository renames the books' press from it on save. */
    var savedName: String = ""

    val saveState = mutableStateOf(SaveStatus.IDLE)

    val exitDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val loadingDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val contentDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val modifyTipDialogState =
        mutableStateOf<PressEditViewModel.BooksPressModifyTipDialogState>(PressEditViewModel.BooksPressModifyTipDialogState.Hidden)

    val showCoverMenu = mutableStateOf(false)

    val hasChanges: Boolean get() = summary != toString()

    val isSaved: Boolean get() = saveState.value == SaveStatus.SAVED

    /** The name the page was loaded with, kept as the "original" when nothing is stored yet. */
    fun describe(): String = name

    fun setError(message: String) {
        show(message)
    }

    override fun toString(): String {
        return "UIState(id=${pressId.longValue}, pressPhotoState=$cover, pressName='$name', introduction='${description.value}')"
    }
}
