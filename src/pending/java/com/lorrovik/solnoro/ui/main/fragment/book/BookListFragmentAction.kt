package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookMoreBottomSheet
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.viewmodel.book.ApkInstallRequestFlow
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel
import com.lorrovik.solnoro.viewmodel.book.MoveSelectedBooksCoroutine
import com.lorrovik.solnoro.viewmodel.book.BookListRefreshCoroutine
import dialog.IO
import dialog.Ignore
import dialog.LoadingDialog
import error.ErrorCatchCoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.velvitor.RecordViewModel
import app.network2.StringResources as DictOptions

/**
 * Lambda 调用桥。
 */
class BookListFragmentAction(
    val fragment: DefaultBookListFragment,
    val actionId: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * actionId picks the branch. Ids 0 and 1 return a ViewModel and every other id returns Unit.
     * Any id above 17 falls through to the groupFilter branch.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // Scoped to the parent fragment, so sibling fragments under the same parent get
                // the same instance. requireParentFragment throws IllegalStateException when this
                // fragment has no parent.
                val viewModel = ViewModelProviders.of(fragment.requireParentFragment())
                    .get(BookShelfViewModel::class.java)
                viewModel
            }

            1 -> {
                // Scoped to the activity, so it outlives this fragment and is shared with the
                // activity's other fragments.
                val viewModel = ViewModelProviders.of(fragment.requireActivity())
                    .get(RecordViewModel::class.java)
                viewModel
            }

            2 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
            3 -> {
                GroupManageActivity.openGroupManage(fragment.requireActivity())
                // Yields Unit whatever openGroupManage returns.
                Unit
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.layoutMode.value = Ignore
            }

            5 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bookSortOrder.value = LoadingDialog
            }

            6 -> {
                val viewModel = fragment.viewModel
                val sectionList                  = fragment.viewModel.bookListState.sectionList
                val groupMode          = fragment.viewModel.bookListState.isGroupMode()
                viewModel
                    .search(
                        // string resource id
                        DictOptions.getString(2131887530),
                        MoveSelectedBooksCoroutine(viewModel, sectionList, groupMode, null),
                    )
                // Branches 6 and 15 start the same search. They differ only in whether isLoading
                // or confirmDialog is set afterwards.
                fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler
            }

            7 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.displaySetting.value = IO
            }

            8 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bottomSheetMode.value = BookMoreBottomSheet
            }

            9 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.selectedBook.value = null
            }

            10 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
            11 -> {
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the refresh is cancelled when the ViewModel is
                // cleared, not when this fragment's view goes away.
                viewModel.viewModelScope.launch(block = BookListRefreshCoroutine(viewModel, null))
                Unit
            }

            12 -> {
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.selectMode = true
                // The field changes at once, but postValue reaches observers later on the main
                // thread, so code reading selectMode sees true before any observer runs.
                sharedViewModel.selectModeLiveData.postValue(true)
            }
            13 -> {
                fragment.sharedViewModel.dismissPrompt()
                Unit
            }
            14 -> { fragment.viewModel.bookListState.confirmDialog.value = ErrorCatchCoroutineExceptionHandler }
            15 -> {
                val viewModel = fragment.viewModel
                val sectionList                  = fragment.viewModel.bookListState.sectionList
                val groupMode          = fragment.viewModel.bookListState.isGroupMode()
                viewModel
                    .search(
                        // string resource id
                        DictOptions.getString(2131887530),
                        MoveSelectedBooksCoroutine(viewModel, sectionList, groupMode, null),
                    )
                fragment.viewModel.bookListState.confirmDialog.value = ErrorCatchCoroutineExceptionHandler
            }

            16 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
            17 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bookFilter.value = ApkInstallRequestFlow
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.groupFilter.value = ApkInstallRequestFlow
            }
        }
    }
}
