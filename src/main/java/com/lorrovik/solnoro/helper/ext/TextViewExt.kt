/*
 * Wraps a TextView's existing selection action-mode callback so that the selection menu gains an
 * extra copy entry. Each callback is passed on to the previous callback. A click on the added
 * entry extracts the selected text, hands it to the caller's lambda and then closes the mode.
 */
package com.lorrovik.solnoro.helper.ext

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.children
import com.lorrovik.solnoro.R
import util.ResUtils

/**
 * 重写TextView的选中模式回调，在选中模式选项添加复制，并且允许用户在复制回调获取选中的字符串并完成自定义的业务
 */
fun setCopyActionCallback(text: TextView, onCopy: (String) -> Unit) {
    // Capture the current callback before replacing it, so the new object can still delegate to
    // it.
    val oldCallback = text.customSelectionActionModeCallback
    text.customSelectionActionModeCallback = object : android.view.ActionMode.Callback2() {
        override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
            oldCallback?.onCreateActionMode(mode, menu)
            // Ordering one past the highest existing order places the entry last; an empty menu
            // gives order 1.
            val maxOrder = menu?.children?.maxOfOrNull { it.order } ?: 0
            menu?.add(
                android.view.Menu.NONE,
                1234,
                maxOrder + 1,
                ResUtils.getString(R.string.action_copy)
            )
            // The previous callback's return value is not used, so the mode is always created.
            return true
        }

        override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
            return oldCallback?.onPrepareActionMode(mode, menu) ?: true
        }

        override fun onActionItemClicked(
            mode: android.view.ActionMode?,
            item: MenuItem?
        ): Boolean {
            return when (item?.itemId) {
                // This id must match the one added in onCreateActionMode.
                1234 -> {
                    val str = if (text.hasSelection()) {
                        // selectionStart can exceed selectionEnd after a backward drag; start 8
                        // and end 3 becomes subSequence(3, 8).
                        text.text.subSequence(minOf(text.selectionStart, text.selectionEnd), maxOf(text.selectionStart, text.selectionEnd)).toString()
                    } else {
                        ""
                    }
                    onCopy.invoke(str)
                    mode?.finish()
                    return true
                }
                else -> oldCallback?.onActionItemClicked(mode, item) ?: false
            }
        }


        override fun onDestroyActionMode(mode: android.view.ActionMode?) {
            oldCallback?.onDestroyActionMode(mode)
        }
    }
}
