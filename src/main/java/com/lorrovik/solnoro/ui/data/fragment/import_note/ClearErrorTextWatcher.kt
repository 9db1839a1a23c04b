/*
 * Copies an input field's text into a shared reference and turns off the layout's error display
 * once that text is no longer blank.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

class ClearErrorTextWatcher(
    private val text: Ref.ObjectRef<String>,
    private val layout: TextInputLayout
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" here.
        text.element = s.toString()
        // 内容不为空时清空errorText
        if (text.element.isNotBlank()) {
            // Blank text leaves the error state as it is, so an error shown for an empty title
            // stays visible.
            layout.isErrorEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
