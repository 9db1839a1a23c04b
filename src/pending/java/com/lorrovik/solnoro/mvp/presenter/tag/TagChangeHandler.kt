/*
 * On a tag change, reloads the presenter's tags and then refreshes the view, and the Int? argument
 * is unused.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

class TagChangeHandler(private val presenter: TagPresenter) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // Runs before refreshTags, so the view is redrawn after the reload.
        presenter.reloadTags()
        presenter.view?.refreshTags()
    }
}
