package state

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note

/**
 * State of a task that runs on one note (the AI assistant of the notes list): the chosen note,
 * whether it runs, and the error to show.
 */
class NoteTaskState {
    val selection: MutableState<NoteSelection?> = mutableStateOf(null)

    val isRunning: MutableState<Boolean> = mutableStateOf(false)

    val error: MutableState<String?> = mutableStateOf(null)

    /** Keeps [message] as the task's error and shows it (nothing on the notes page draws the task's state). */
    fun showError(message: String) {
        error.value = message
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }

    /** Starts the task on [note]: it becomes the selection and any old error is cleared. */
    suspend fun load(note: Note) {
        error.value = null
        selection.value = NoteSelection(note)
        isRunning.value = true
    }
}
