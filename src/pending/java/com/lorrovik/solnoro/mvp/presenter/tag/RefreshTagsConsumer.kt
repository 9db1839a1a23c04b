/*
 * Ignores the id, starts a tag reload, then ends the view's refresh without waiting for the
 * reload.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

class RefreshTagsConsumer(private val presenter: TagPresenter) : (Long) -> Unit {

    override fun invoke(id: Long) {
        presenter.loadTags()
        presenter.view?.finishRefresh()
    }
}
