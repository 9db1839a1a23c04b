/*
 * Copies the trimmed field text into the tag's name after each edit, and turns off the layout's
 * error once the name fits the counter's maximum length.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import app.core.common.listener.SimpleTextWatcher

class BookNameWatcher(
    private val book: Tag,
    private val layout: TextInputLayout
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        book.name = s.toString().trim()
        // 输入的字符不超过限制数
        if (book.name.length <= layout.counterMaxLength) {
            // 移除错误提示
            layout.isErrorEnabled = false
        }
    }
}
