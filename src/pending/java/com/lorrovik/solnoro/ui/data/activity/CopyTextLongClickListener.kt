/*
 * On a long press, copies the activity's content field text to the system clipboard as plain text,
 * then shows a short confirmation toast.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.lorrovik.solnoro.R

/**
 * 长按复制文本
 *
 */
class CopyTextLongClickListener(private val activity: NoteImportServerActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val context = activity.context

        val content = activity.binding.etContent.text.toString()
        val clipboardManager: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "text" label is only the clip's description; the copied value is the content string.
        val clipData = ClipData.newPlainText("text", content)
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(activity.applicationContext, activity.getString(R.string.action_copy_done), Toast.LENGTH_SHORT).show()
        // Returning true marks the long press as consumed.
        return true
    }
}
