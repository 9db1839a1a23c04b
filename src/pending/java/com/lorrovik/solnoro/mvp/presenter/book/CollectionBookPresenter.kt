package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.viewModels
import com.lorrovik.App
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel
import fragment.ListeningFragmentPresenter
import presenter.LifecycleFragmentPresenter

class CollectionBookPresenter(fragment: CollectionListFragment) : ListeningFragmentPresenter(),
  LifecycleFragmentPresenter {
  /**
   * The view model is created on the first .value access and scoped to this fragment.
   */
  val bookCollectionLazy = fragment.viewModels<BookCollectionViewModel>()
  val annualReadRepository = AnnualReadRepository(App.getApplication())

  /** The page's view model, as the fragment reads it (created on the first .value access). */
  val viewModel: Lazy<BookCollectionViewModel> get() = bookCollectionLazy

  /** The collection list is to load again: the view model drops its current load, so the page's next directive loads it afresh. */
  fun getListBook() {
    viewModel.value.onRefreshRequested()
  }


}
