/*
 * Acts as a Long callback that reloads the group list, then tells the view, if present, that
 * deletion finished.
 */
package com.lorrovik.solnoro.mvp.presenter.group

class DeleteGroupSuccessHandler(
    private val presenter: GroupSheetPresenter,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        presenter.loadGroupList()
        presenter.view?.onDeleteFinished()
    }
}
