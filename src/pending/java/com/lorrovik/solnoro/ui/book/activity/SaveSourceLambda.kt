/*
 * Checks the title typed into a text field and, if valid, passes the held book source to the
 * activity's presenter to update or add, then dismisses the dialog. On failure it sets an error on
 * the input layout and returns, leaving the dialog open.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.EditText
import reading2.BookSource
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R

class SaveSourceLambda(
    private val edtSource: EditText,
    private val textInputSource: TextInputLayout,
    val activity: BookSourceManagerActivity,
    val source: BookSource
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val biSource = edtSource.text.toString()
        // Strips leading and trailing spaces and control characters, so a tab-padded title is
        // judged only by its inner text.
        val target = biSource.trim { it <= ' ' }
        when {
            target.isBlank() -> {
                textInputSource.error = activity.getString(R.string.text_book_source_title_cant_empty)
                return
            }
            // Rejects a trimmed length above the layout's counter limit and puts that limit in the
            // message.
            target.length > textInputSource.counterMaxLength -> {
                textInputSource.error = activity.getString(R.string.text_input_text_beyond_s, textInputSource.counterMaxLength)
                return
            }
            else -> {
                // An id of 0 means the source has not been stored yet.
                if (activity.viewModel.bookSource.id != 0L) {
                    activity.presenter.updateBookSource(source)
                } else {
                    activity.presenter.addBookSource(source)
                }
                // The dialog closes only after the save call, so rejected input never reaches this
                // line.
                dialog.dismiss()
            }
        }
    }


}
