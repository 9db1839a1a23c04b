package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter

/**
 * The book editor's bottom buttons; [index] picks the body.
 * 0: save: the presenter saves the form; 1: cancel: the editor closes.
 */
class EditBookItemListener(
    private val activity: EditOrAddBookActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> (activity.lifecycleObserver as EditOrAddBookPresenter).saveBook()
            1 -> activity.closeEditor()
        }
    }
}
