/*
 * Copies every text change of a field into a shared reference, so that dialog actions read the
 * latest value.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class TextRefWatcher(private val text: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is stored as "null".
        text.element = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
