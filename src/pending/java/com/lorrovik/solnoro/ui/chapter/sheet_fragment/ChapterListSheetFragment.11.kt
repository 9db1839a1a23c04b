package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

class ChapterListSheetFragment
    : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {

    lateinit var dialog: MaterialDialog
    lateinit var editChapterTitle: TextInputEditText
    lateinit var dialogView: View

    // Shows the dialog for adding a new chapter.
    @SuppressLint("CheckResult")
    fun showEditChapterDialog2() {
        dialog = MaterialDialog(context).show {
            title(text = getString(R.string.text_add_chapter))
            customView(view = dialogView, horizontalPadding = true)
            // The buttons decide themselves when the dialog is closed
            noAutoDismiss()
            onShow {
                viewModel.dialogShowing = true
            }
            // Clears the flag on every dismissal, not only on cancel.
            onDismiss {
                viewModel.dialogShowing = false
            }
            positiveButton(R.string.text_add) {
                // A blank or whitespace-only title leaves the dialog open, since auto-dismiss is
                // off.
                if (viewModel.chapter.title.isBlank()) {
                    val message = getString(R.string.text_chapter_title_blank_tip)
                    // With no attached activity the toast is skipped, but the dialog still stays
                    // open.
                    activity?.let { activity ->
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    return@positiveButton
                }
                mPresenter.addChapter(viewModel.chapter)
            }
            negativeButton(R.string.text_cancel) {
                // Clear the title so the next dialog starts empty.
                viewModel.chapter.title = ""
                it.dismiss()
            }
        }
        // Fills the field with the title held in viewModel.
        editChapterTitle.setText(viewModel.chapter.title)
    }
}
