package com.lorrovik.solnoro.mvp.presenter.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import fragment.ListeningFragmentPresenter

/**
 * The notes and reviews of the book chosen in the import screen's book list. The view model is the
 * activity's, shared with the book list.
 */
class ImportNotePresenter(activity: FragmentActivity) : ListeningFragmentPresenter() {

    val viewModel: ImportViewModel = ViewModelProviders.of(activity).get(ImportViewModel::class.java)

    /**
     * The chosen book (kept in the view model), its notes and reviews handed to the list; reading
     * it shows them. Null while no book is chosen.
     */
    val bookFromFragmentResult: Book?
        get() {
            val book = viewModel.selectedBookLiveData.value ?: viewModel.book
            viewModel.book = book
            val fragment = view as ImportNoteListFragment? ?: return book
            if (book != null) {
                fragment.toolbar.title = book.name
                viewModel.reviewList.clear()
                viewModel.reviewList.addAll(book.apiImportReviews)
                viewModel.reviewListLiveData.value = viewModel.reviewList
                fragment.setNotes(book.noteList)
            }
            fragment.updateTabs()
            return book
        }
}
