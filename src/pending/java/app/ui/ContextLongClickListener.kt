/*
 * Dispatches one long press by an integer mode, casting target to the type that mode expects: 0
 * toggles a text toolbar, 1 runs a text view's expand callback, 2 runs a plain function, and any
 * other mode copies text from the import activity. A target that does not match its mode fails the
 * cast only when the press happens.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.KnifeAutoLinkTextView
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity

/**
 * 上下文长按回调
 *
 */
class ContextLongClickListener(@JvmField val mode: Int, @JvmField val target: Any) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {

        when (mode) {

            0 -> {
                val v = target as TextEditToolbarView
                v.toggleTextActionBar()
                return true
            }

            1 -> {
                val v = target as KnifeAutoLinkTextView
                // With no expand callback set this returns false, so the press is left unconsumed
                // for the view's own handling.
                val listener = v.expandListener ?: return false
                listener.invoke()
                return true
            }

            2 -> {
                val v = target as () -> Unit
                v.invoke()
                return true
            }
        }

        // Reached for every mode outside 0 to 2.
        val activity = target as NoteImportServerActivity
        ClipboardUtils.copyText(
            activity.activity,
            activity.binding.textView.text.toString()
        )
        val hint = activity.getString(R.string.copy_import_url)
        // The toast is skipped when the string resource resolves to empty text.
        if (StringUtils.isNotEmpty(hint)) {
            Toast.makeText(activity.applicationContext, hint, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
