/*
 * Handles the keyboard's search action for a SearchField by passing the trimmed text to the
 * field's onSearch callback and hiding the soft keyboard. Actions arriving within one second of
 * the field's lastTime are ignored, and lastTime is shared state on the field.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.lorrovik.common.utils.CommonUtils

class SearchEditorActionListener(private val searchField: SearchField) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Ignore actions fired within one second of the previous one
        if (System.currentTimeMillis() - searchField.lastTime <= 1000L) return false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchField.onSearch?.invoke(searchField.editText.text.trim().toString())
            // This throws on a null view, and it does so after onSearch has already run.
            v!!
            try {
                val imm: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            } catch (e: Exception) {
                Log.i(CommonUtils::class.java.canonicalName, e.message!!)
            }
        }
        // This is updated for every action that passes the time check, including non-search ones,
        // so any editor action restarts the one-second window.
        searchField.lastTime = System.currentTimeMillis()
        // Every path returns false, so the action is never consumed and the TextView keeps its
        // default handling.
        return false
    }
}
