/*
 * Runs the add-book step behind a dialog's positive button: it launches the result of parsing the
 * book, or on failure warns the user and leaves the dialog open.
 */
package com.lorrovik.solnoro.helper.book

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R

suspend fun saveBookCoroutine(
    activity: FragmentActivity,
    book: Book,
    dialog: MaterialDialog,
    positiveButton: DialogActionButton
) {
    // fold handles both outcomes of the Result, and the dialog is dismissed only after the Intent
    // has been started.
    BookDoubanHelper.parseBookInfo(activity, book).fold(
        onSuccess = { intent ->
            activity.startActivity(intent)
            dialog.dismiss()
        },
        onFailure = {
            /* 失败时给出提示并重新启用按钮 */
            val hint = activity.getString(R.string.no_allow_add_book_hint)
            if (StringUtils.isNotEmpty(hint)) {
                Toast.makeText(activity.applicationContext, hint, Toast.LENGTH_SHORT).show()
            }
            positiveButton.isEnabled = true
        }
    )
}
