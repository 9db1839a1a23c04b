package layout

import android.view.View
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.ToolbarHeightRunnable

/**
 * Layout listener of a screen's content, picked by [mode]: 1 is the note editor's, which measures
 * its toolbar again when the content's height changes (the keyboard opening or closing).
 */
class LayoutChangeListener(private val owner: Any, private val mode: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (mode == 1 && bottom - top != oldBottom - oldTop) {
            val activity = owner as NoteEditActivity
            activity.binding.textEditToolbar.post(ToolbarHeightRunnable(activity, 1))
        }
    }
}
