package app.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.lorrovik.common.widget.BookShelfSearchField

/**
 * The shelf search field's keyboard search action, as SearchField handles its own: the trimmed
 * query goes to the field's listener and the keyboard is hidden, at most once a second.
 */
class SearchFieldEditorListener(private val searchField: BookShelfSearchField) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        searchField.minTimeBetweenActionsLock {
            searchField.listener?.invoke(searchField.editText.text.toString().trim())
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        return true
    }
}
