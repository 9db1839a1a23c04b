package com.lorrovik.solnoro.mvp.presenter.book

import androidx.fragment.app.viewModels
import com.lorrovik.App
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel
import fragment.ListeningFragmentPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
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

  /** The collections' repository, under the name the list's drag handler uses. */
  val annualRepository: AnnualReadRepository get() = annualReadRepository

  /** As [annualRepository], under the name the list's menu uses. */
  val repository: AnnualReadRepository get() = annualReadRepository

  /** A saved order: dragging is unlocked again and the other pages hear of the change. */
  fun onComplete(): Action = Action {
    (view as CollectionListFragment?)?.apply {
      forbidDrag = false
      updateDragState()
    }
    LiveEventBus.get<Any>("action_collection_changed").post("")
  }

  /** A failed save: its message is shown and dragging is unlocked again. */
  fun onError(): Consumer<Throwable> = Consumer { e ->
    (view as CollectionListFragment?)?.apply {
      forbidDrag = false
      updateDragState()
      e.message?.let { android.widget.Toast.makeText(requireContext(), it, android.widget.Toast.LENGTH_SHORT).show() }
    }
  }

  /** The collection list is to load again: the view model drops its current load, so the page's next directive loads it afresh. */
  fun getListBook() {
    viewModel.value.onRefreshRequested()
  }


}
