package selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.children
import com.lorrovik.solnoro.R

private const val AI_EXPLAIN_ITEM_ID = 4321

/**
 * Adds an "AI explain" entry after the other items of [textView]'s text selection menu; picking it
 * hands the selected text to [onExplain] and closes the menu. The menu's own items keep working.
 */
fun setupAiSelectionMenu(textView: TextView, onExplain: (String) -> Unit) {
    val oldCallback = textView.customSelectionActionModeCallback
    textView.customSelectionActionModeCallback = object : ActionMode.Callback2() {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            oldCallback?.onCreateActionMode(mode, menu)
            val maxOrder = menu?.children?.maxOfOrNull { it.order } ?: 0
            menu?.add(Menu.NONE, AI_EXPLAIN_ITEM_ID, maxOrder + 1, textView.context.getString(R.string.ai_explain_selection))
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
            oldCallback?.onPrepareActionMode(mode, menu) ?: true

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item?.itemId != AI_EXPLAIN_ITEM_ID) return oldCallback?.onActionItemClicked(mode, item) ?: false
            val start = textView.selectionStart
            val end = textView.selectionEnd
            val selected = if (textView.hasSelection() && start in 0..end) textView.text.subSequence(start, end).toString() else ""
            if (selected.isNotBlank()) onExplain(selected)
            mode?.finish()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            oldCallback?.onDestroyActionMode(mode)
        }
    }
}
