package history

import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorSnapshot

/**
 * Undo and redo of the cover mosaic editor: the snapshots taken before each edit and those undone.
 * [canUndo] and [canRedo] are Compose state, refreshed after the stacks change, so the toolbar's
 * buttons follow them. [capacity] is the number of steps the editor offers to keep.
 */
class EditorHistory(val capacity: Int) {
    val undoStack = ArrayList<EditorSnapshot>()
    val redoStack = ArrayList<EditorSnapshot>()

    val canUndo = mutableStateOf(false)
    val canRedo = mutableStateOf(false)

    /** The undo stack under the name the editor's push step uses. */
    val snapshots: MutableList<EditorSnapshot>
        get() = undoStack

    /** The redo stack under the name the editor's push step uses. */
    val redoList: MutableList<EditorSnapshot>
        get() = redoStack

    fun refreshUndoState() {
        canUndo.value = undoStack.isNotEmpty()
        canRedo.value = redoStack.isNotEmpty()
    }

    fun notifyChanged() = refreshUndoState()
}
