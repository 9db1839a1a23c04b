/*
 * Acts as the confirm callback of a category dialog and switches on mode. Mode 0 deletes the item
 * and saves it through the activity's presenter. Any other mode checks the title, sets bookId from
 * the view model, saves, and then dismisses the dialog.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter

class CategoryDialogConfirmAction(
    private val item: Category,
    private val activity: CategoryManagerActivity,
    private val mode: Int
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        when (mode) {
            0 -> {
                item.delete()
                (activity.lifecycleObserver as CategoryManagerPresenter).saveCategory(item)
            }
            else -> {
                // A blank title such as "  " shows a toast and returns before saving or
                // dismissing, so the dialog stays open.
                if (item.title.isBlank()) {
                    activity.showToast(activity.getString(R.string.quiz_hint_nonull_book_category_name))
                    return
                }
                item.apply {
                    if (activity.viewModel.isInitialized) {
                        bookId = 0L
                    } else {
                        bookId = activity.viewModel.updateTimestamp
                    }
                }
                (activity.lifecycleObserver as CategoryManagerPresenter).saveCategory(item)
                dialog.dismiss()
            }
        }
    }

}
