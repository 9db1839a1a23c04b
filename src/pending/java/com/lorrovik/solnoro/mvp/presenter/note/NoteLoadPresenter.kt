/*
 * Loads one note entry for a fragment's view by an id from a fragment-scoped view model, fetching
 * off the main thread and delivering on it.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorrovik.App
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.viewmodel.note.NoteSharedViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lorrovik.common.base.RxPresenter
import vc.NoteLoadPresenterContract
import vc.NoteLoadView

class NoteLoadPresenter(fragment: Fragment) : RxPresenter<NoteLoadView>(), NoteLoadPresenterContract {

  val repository = NoteRepository(App.database)

  private val noteViewModel: NoteViewModel by fragment.requireActivity().viewModels()
  /**
   * Lazy and scoped to the fragment, unlike the activity-scoped delegate above.
   */
  private val sharedViewModel: NoteSharedViewModel by fragment.viewModels()

  init {
    fragment.context
  }

  /**
   * Loads the entry for the id held by the fragment's view model and hands it to the view.
   */
  fun loadData() {
    val id = sharedViewModel.id
    // Errors are only printed, so the view gets no callback on failure, and a null view also drops
    // a loaded result.
    val disposable = repository.getById(id)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { result -> view?.onDataLoaded(result) },
        { throwable -> throwable.printStackTrace() }
      )
    addDisposable(disposable)
  }
}
