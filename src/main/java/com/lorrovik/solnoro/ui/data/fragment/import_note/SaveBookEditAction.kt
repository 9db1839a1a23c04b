/*
 * Dialog save callback that checks the book title held in a shared reference. A blank title shows
 * an error and keeps the dialog open; otherwise onSaveEdit receives the title and author and the
 * dialog closes.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import kotlin.jvm.internal.Ref

/**
 *
 * 保存
 */
internal class SaveBookEditAction(
    private val bookTitle: Ref.ObjectRef<String>,
    private val bookTitleTextInputLayout: TextInputLayout,
    private val fragment: ImportBookListFragment,
    private val onSaveEdit: (title: String, author: String) -> Unit,
    private val bookAuthor: Ref.ObjectRef<String>,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // 检查书籍名称的合法性
        if (bookTitle.element.isBlank()) {
            bookTitleTextInputLayout.error = fragment.getString(R.string.book_title_cannot_be_empty)
            // Returning without dismissing keeps the dialog open so the user can correct the
            // title.
            return
        }
        // 保存编辑
        onSaveEdit.invoke(bookTitle.element, bookAuthor.element)
        dialog.dismiss()
    }
}
