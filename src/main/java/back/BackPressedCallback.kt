package back

import androidx.activity.OnBackPressedCallback
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

/**
 * A screen's back handling, picked by [tag]: 7 is the note editor's, which saves the note and
 * leaves. While enabled it takes the back press from the system.
 */
class BackPressedCallback(private val tag: Int, private val owner: Any) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (tag) {
            7 -> NoteEditActivity.finishEdit(owner as NoteEditActivity, true)
        }
    }
}
