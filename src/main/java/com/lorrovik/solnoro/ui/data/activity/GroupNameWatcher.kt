package com.lorrovik.solnoro.ui.data.activity

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Group

/**
 * The SSF import's group rename field (ImportSSFActivity.showRenameDialog): the group's name follows the trimmed
 * text, and the error hides once the name is within the field's limit.
 */
class GroupNameWatcher(val group: Group, val layout: TextInputLayout, val kind: Int) : NullSafeTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        group.name = editable.toString().trim()
        if (group.name.length <= layout.counterMaxLength) {
            layout.isErrorEnabled = false
        }
    }
}
