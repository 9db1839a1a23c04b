package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import androidx.fragment.app.Fragment
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import app.velvitor.RecordViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState
import com.lorrovik.solnoro.ui.compose.components.CheckableConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookGroupPickerSheet
import handler.LifecycleEventHandler
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import dimens.BookListDimens
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import widget.rememberAppOverscrollEffect as rememberBookListOverscroll
import widget.rememberReorderHapticFeedback as rememberReorderFeedback
import sh.calvin.reorderable.rememberReorderableLazyGridState
import com.lorrovik.solnoro.service.work.ContextAction
import util.ResUtils.getString as resString
import com.lorrovik.solnoro.ui.compose.components.EmptyView
import com.lorrovik.solnoro.ui.compose.components.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import common.SearchEmptyView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookActionMenuUtils

/**
 * Hosts the bookshelf list and its dialogs and bottom sheets; the UI reads its state from
 * viewModel.uiState and passes user actions back to viewModel.
 */
class DefaultBookListFragment : Fragment() {
    lateinit var itemSelectorDialog: ItemSelectorDialog
    val viewModel by lazy { BookListFragmentAction(this, 0)() as DefaultBookListViewModel }
    val sharedViewModel by lazy { BookListFragmentAction(this, 1)() as RecordViewModel }

    companion object {
        /**
         * 显示条目选择对话框
         */
        fun showSelectorDialog(
            fragment: DefaultBookListFragment,
            list: List<ItemSelectorEntity>,
            keyword: String,
            writeMode: ChapterWriteMode,
            dispatcher: FactoryDispatcher? = null
        ) {
            // Requires the fragment to be attached, since requireActivity throws otherwise.
            ItemSelectorDialog().showDialog(fragment.requireActivity().supportFragmentManager) {
                this.keyword = keyword
                selectorList = list
                delegate = fragment
                // Only the first list item is dispatched, so the list must be non-empty. Nothing
                // is dispatched when dispatcher is null.
                callback = {
                    dispatcher?.dispatch(list.first(), writeMode)
                }
            }
        }
    }

    /**
     * 刷新书籍列表
     */
    fun refreshBookShelf() {
        // A new Any() instance never equals the previous value, so each call counts as a change
        // even when refresh is requested repeatedly.
        viewModel.bookListState.refreshTrigger.value = Any()
        (parentFragment as? BookShelfFragment)?.refreshBookList()
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // One-time copy before the first composition, so the screen opens in the current edit mode;
    // later changes to sharedViewModel.isEditing are not forwarded here.
    viewModel.bookListViewModel.isEditing.value = sharedViewModel.isEditing
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        BookViewScreen(
          viewModel = viewModel.bookListViewModel,
          actionHandler = this@DefaultBookListFragment::handleAction
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Recomputed on every resume so changes to the saved action list made while this fragment was
    // paused show up on return.
    viewModel.bookListViewModel.displaySetting.value = BookActionMenuUtils
        .defaultVisibleActions(App.Companion.getSetting().actionList)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner so observers are dropped with the view and registered afresh on
    // each onViewCreated, never stacking across view recreation.
    sharedViewModel.remoteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.Load(it))
    })
    // Only the sort field of filterState is forwarded.
    sharedViewModel.filterState.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SortChanged(it.sort))
    })
    // The emitted value is unused; every emission dispatches one toggle action.
    sharedViewModel.gridLayout.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.GridMenuToggle)
    })
    sharedViewModel.selectionState.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SelectionStateChanged(it))
    })
    sharedViewModel.sharedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SharedFilterChanged(it))
    })
    sharedViewModel.draftFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.DraftFilterChanged(it))
    })
    sharedViewModel.starredFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.StarredFilterChanged(it))
    })
    sharedViewModel.recentFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.RecentFilterChanged(it))
    })
    sharedViewModel.favoriteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.FavoriteFilterChanged(it))
    })
    sharedViewModel.trashFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.TrashFilterChanged(it))
    })
    sharedViewModel.archivedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ArchivedFilterChanged(it))
    })
    sharedViewModel.shadowStyle.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ShadowStyleChanged(it))
    })
    sharedViewModel.hiddenFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.HiddenFilterChanged(it))
    })
    sharedViewModel.pinnedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.PinnedFilterChanged(it))
    })
    sharedViewModel.localFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.LocalFilterChanged(it))
    })
    sharedViewModel.bookCount.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.BookCountChanged(it))
    })
    // As with gridLayout, the value is ignored and each emission sends one toggle.
    sharedViewModel.bodyStyle.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.GridToggle)
    })
  }

}
