package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookMoreBottomSheet
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.viewmodel.book.ApkInstallRequestFlow
import com.lorrovik.solnoro.viewmodel.book.MoveSelectedBooksCoroutine
import com.lorrovik.solnoro.viewmodel.book.BookListRefreshCoroutine
import dialog.IO
import dialog.Ignore
import dialog.LoadingDialog
import error.ErrorCatchCoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.network2.StringResources as DictOptions

// Branches of BookListFragmentAction that no caller constructs; they need names no file declares and stay out of the build.
internal object BookListFragmentActionUnused {
    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            2 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
        }
        return Unit
    }

    fun case3(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            3 -> {
                GroupManageActivity.openGroupManage(fragment.requireActivity())
                // Yields Unit whatever openGroupManage returns.
                Unit
            }
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.layoutMode.value = Ignore
            }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            5 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bookSortOrder.value = LoadingDialog
            }
        }
        return Unit
    }

    fun case6(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case7(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            7 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.displaySetting.value = IO
            }
        }
        return Unit
    }

    fun case8(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            8 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bottomSheetMode.value = BookMoreBottomSheet
            }
        }
        return Unit
    }

    fun case9(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            9 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.selectedBook.value = null
            }
        }
        return Unit
    }

    fun case10(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            10 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
        }
        return Unit
    }

    fun case11(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            11 -> {
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the refresh is cancelled when the ViewModel is
                // cleared, not when this fragment's view goes away.
                viewModel.viewModelScope.launch(block = BookListRefreshCoroutine(viewModel, null))
                Unit
            }
        }
        return Unit
    }

    fun case12(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            12 -> {
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.selectMode = true
                // The field changes at once, but postValue reaches observers later on the main
                // thread, so code reading selectMode sees true before any observer runs.
                sharedViewModel.selectModeLiveData.postValue(true)
            }
        }
        return Unit
    }

    fun case14(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            14 -> { fragment.viewModel.bookListState.confirmDialog.value = ErrorCatchCoroutineExceptionHandler }
        }
        return Unit
    }

    fun case15(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case16(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            16 -> { fragment.viewModel.bookListState.isLoading.value = ErrorCatchCoroutineExceptionHandler }
        }
        return Unit
    }

    fun case17(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            17 -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.bookFilter.value = ApkInstallRequestFlow
            }
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                val viewModel = fragment.viewModel
                viewModel.bookListState.groupFilter.value = ApkInstallRequestFlow
            }
        }
        return Unit
    }

}
