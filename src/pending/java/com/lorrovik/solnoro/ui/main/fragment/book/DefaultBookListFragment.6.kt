package com.lorrovik.solnoro.ui.main.fragment.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.Oooooooooo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookActionMenuUtils

class DefaultBookListFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // One-time copy before the first composition, so the screen opens in the current edit mode;
    // later changes to mSharedViewModel.isEditing are not forwarded here.
    mViewModel.bookListViewModel.isEditing.value = mSharedViewModel.isEditing
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(Oooooooooo.Illllllllll)
      setContent {
        BookViewScreen(
          viewModel = mViewModel.bookListViewModel,
          actionHandler = this@DefaultBookListFragment::handleAction
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Recomputed on every resume so changes to the saved action list made while this fragment was
    // paused show up on return.
    mViewModel.bookListViewModel.displaySetting.value = BookActionMenuUtils
        .defaultVisibleActions(App.Companion.getSetting().actionList)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner so observers are dropped with the view and registered afresh on
    // each onViewCreated, never stacking across view recreation.
    mSharedViewModel.remoteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.Load(it))
    })
    // Only the sort field of filterState is forwarded.
    mSharedViewModel.filterState.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SortChanged(it.sort))
    })
    // The emitted value is unused; every emission dispatches one toggle action.
    mSharedViewModel.gridLayout.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.GridMenuToggle)
    })
    mSharedViewModel.selectionState.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SelectionStateChanged(it))
    })
    mSharedViewModel.sharedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SharedFilterChanged(it))
    })
    mSharedViewModel.draftFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.DraftFilterChanged(it))
    })
    mSharedViewModel.starredFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.StarredFilterChanged(it))
    })
    mSharedViewModel.recentFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.RecentFilterChanged(it))
    })
    mSharedViewModel.favoriteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.FavoriteFilterChanged(it))
    })
    mSharedViewModel.trashFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.TrashFilterChanged(it))
    })
    mSharedViewModel.archivedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ArchivedFilterChanged(it))
    })
    mSharedViewModel.shadowStyle.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ShadowStyleChanged(it))
    })
    mSharedViewModel.hiddenFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.HiddenFilterChanged(it))
    })
    mSharedViewModel.pinnedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.PinnedFilterChanged(it))
    })
    mSharedViewModel.localFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.LocalFilterChanged(it))
    })
    mSharedViewModel.bookCount.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.BookCountChanged(it))
    })
    // As with gridLayout, the value is ignored and each emission sends one toggle.
    mSharedViewModel.bodyStyle.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.GridToggle)
    })
  }

}
