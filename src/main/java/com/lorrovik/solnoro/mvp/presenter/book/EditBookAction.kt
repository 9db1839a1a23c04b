package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.Book

/**
 * A save step of the book editor's presenter; [index] picks it. 0: a stored book of mode 3 passed its duplicate
 * test, so its row is updated.
 */
class EditBookAction(
    private val presenter: EditOrAddBookPresenter,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            else -> EditBookCallback(presenter, 15).invoke(p1 as Book)
        }
    }
}
