/*
 * Presenter for the edit-or-add book view. It gets the activity's view model and exposes three
 * state objects, each built lazily on first read and then reused.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.mvp.contract.book.EditOrAddBookContract
import contract.EditOrAddBookView
import viewmodel.EditOrAddBookViewModel

class EditOrAddBookPresenter(val activity: FragmentActivity) : RxPresenter<EditOrAddBookView>(),
    EditOrAddBookContract {

    /**
     * Scoped to the activity, so other code asking that activity's provider for this class gets
     * this same instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(EditOrAddBookViewModel::class.java)

    val editorState by lazy {
        bookEditorState()
    }
    val readingPreferenceState by lazy {
        readingPreferenceState()
    }
    val bookSourceState by lazy {
        bookSourceState()
    }
}
