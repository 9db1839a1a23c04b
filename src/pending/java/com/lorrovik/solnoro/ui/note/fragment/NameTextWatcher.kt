/*
 * Copies each edit of the field, trimmed, into the item's name and clears the layout's error once
 * the name fits the counter limit.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.NamedItem
import watcher.TextWatcherAdapter

class NameTextWatcher(@JvmField val item: NamedItem, @JvmField val layout: TextInputLayout) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        item.name = s.toString().trim()
        // Clears the error once the name fits within the counter limit
        if (item.name.length <= layout.counterMaxLength) {
            layout.isErrorEnabled = false
        }
    }
}
