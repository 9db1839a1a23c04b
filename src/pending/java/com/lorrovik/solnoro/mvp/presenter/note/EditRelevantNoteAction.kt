/*
 * Handles a category picked for a relevant note: stores it, rebuilds the message graph, replaces
 * the note with its clone, tells the view and logs an analytics event.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.MsgGraphVo
import com.lorrovik.solnoro.helper.ToastUtils
import com.umeng.analytics.MobclickAgent

class EditRelevantNoteAction(private val presenter: NoteEditPresenter) : (Category) -> Unit {

    override fun invoke(category: Category) {
        presenter.viewModel.category = category
        val msgGraphVo = MsgGraphVo()
        // Reads the id back from the view model after the assignment above, so the graph gets the
        // new category's id.
        msgGraphVo.categoryId = presenter.viewModel.category.id
        msgGraphVo.bookId = presenter.viewModel.bookId
        presenter.viewModel.msgGraph = msgGraphVo
        presenter.viewModel.note = presenter.viewModel.note.clone()
        presenter.view?.onRelevantNoteEdited(category, presenter.viewModel.relevantNote)
        MobclickAgent.onEventObject(App.appContext, "edit_relevant_note", ToastUtils.buildEventMap())
    }
}
