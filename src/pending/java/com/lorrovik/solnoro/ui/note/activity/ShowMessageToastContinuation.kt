package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

suspend fun NotesMergeActivity.showMessageToastContinuation() {
    // No toast appears when there is no dialog message or its text is empty.
    if (stateModel.dialogMessage != null) {
        val msg = stateModel.dialogMessage!!.message
        if (StringUtils.isNotEmpty(msg)) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
