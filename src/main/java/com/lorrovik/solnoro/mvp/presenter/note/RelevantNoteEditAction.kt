/*
 * Takes the result of a category load for the relevant-note editor and fills the presenter's view
 * model with it. The action code decides how the result is read: 0 expects a pair of category and
 * stored content, and any other value expects a bare category, for which empty content is built
 * and tied to that category and the view model's book. Both paths keep the source content apart
 * from an edited duplicate and lay any saved draft over that duplicate. They then enable editing,
 * bind the activity and log an analytics event.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import app.util6.Pair2
import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.umeng.analytics.MobclickAgent

class RelevantNoteEditAction(
    val host: NoteEditPresenter,
    val payload: RelevantEditSessionDraft?,
    val action: Int
) : (Any?) -> Unit {
    /**
     * The result is cast without checks, so a result whose type does not fit the action code
     * throws ClassCastException here.
     */
    override fun invoke(result: Any?) {
        when (action) {
            // The result pairs a category with its existing content
            0 -> {
                val pair = result as Pair2<*, *>
                host.viewModel.category = pair.first as Category
                host.viewModel.sourceCategoryContent = pair.second as CategoryContent2
                // Edits go to the duplicate so sourceCategoryContent stays the unedited baseline,
                // and the draft on the next line changes only the copy.
                host.viewModel.editCategoryContent = host.viewModel.sourceCategoryContent.duplicate()
                payload?.let { host.viewModel.applyDraftToEdit(it) }
                // Editing is switched on only after the content and draft are in place, and before
                // the view is bound.
                host.viewModel.isEditingEnabled = true
                (host.view as RelevantEditActivity?)?.bindCategory(
                    pair.first as Category,
                    host.viewModel.editCategoryContent
                )
                MobclickAgent.onEventObject(App.context, "edit_relevant_note", AnalyticsTracker.relevantEditParams())
            }

            // The result is only a category, so fresh content is created for it
            else -> {
                host.viewModel.category = result as Category
                // The new content reads its categoryId from the category assigned on the line
                // above, so that assignment has to come first.
                host.viewModel.sourceCategoryContent = CategoryContent2().also {
                    it.categoryId = host.viewModel.category.id
                    it.bookId = host.viewModel.bookId
                }
                host.viewModel.editCategoryContent = host.viewModel.sourceCategoryContent.duplicate()
                payload?.let { host.viewModel.applyDraftToEdit(it) }
                host.viewModel.isEditingEnabled = true
                (host.view as RelevantEditActivity?)?.bindCategory(
                    result,
                    host.viewModel.editCategoryContent
                )
                MobclickAgent.onEventObject(App.context, "edit_relevant_note", AnalyticsTracker.relevantEditParams())
            }
        }
    }
}
