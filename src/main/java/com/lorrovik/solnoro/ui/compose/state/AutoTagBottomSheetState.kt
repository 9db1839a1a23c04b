package com.lorrovik.solnoro.ui.compose.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.ChatResult

/** The auto tag sheet (AI tag suggestions for a note): whether it is up and for which note, the text it reads and the reply. */
class AutoTagBottomSheetState {
    sealed class State {
        object Hide : State()
        data class Show(val note: Note) : State()
    }

    var state: State by mutableStateOf(State.Hide)

    /** The text the tags are suggested for (the note's excerpt). */
    var content: String by mutableStateOf("")

    /** The AI reply (the suggested tags as text): loading, streamed or completed text, or the failure; null before a request. */
    val result = mutableStateOf<ChatResult?>(null)

    fun hide() {
        state = State.Hide
        result.value = null
    }
}
