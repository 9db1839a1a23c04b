/*
 * Maps a fixed index, chosen at construction, to one action on a GroupBooksActivity's two view
 * models, so one class serves as many no-argument callbacks. Each call runs only that index's
 * branch; several indexes share an action, and unlisted indexes fall to the else branch.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import app.network2.StringResources

class GroupBooksActionCallback(val activity: GroupBooksActivity, val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                activity.bookShelfViewModel.setSearchHint(activity.bookShelfViewModel.currentSearchHint())
                activity.bookShelfViewModel.isLoading.value = true
            }

            1 -> {
                activity.bookShelfViewModel.draftSyncEnabled.value = true
            }

            2 -> {
                // Clearing first makes the list an exact copy of bookShelfDisplayList; without it
                // the shelf items would be appended after the old ones.
                activity.groupBooksViewModel.bookListState.items.clear()
                activity.groupBooksViewModel.bookListState.items.addAll(activity.groupBooksViewModel.bookShelfDisplayList)
            }

            3 -> {
                activity.groupBooksViewModel.bookListState.items.clear()
            }

            4 -> {
                activity.bookShelfViewModel.refreshBookShelf()
            }

            5 -> {
                activity.bookShelfViewModel.clearSelection()
            }

            6 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            7 -> {
                activity.groupBooksViewModel.refreshBookList()
            }

            8 -> {
                activity.bookShelfViewModel.loadBookShelf()
            }

            9 -> {
                // Leaves batch mode and empties both the shelf keyword and the group keyword, so
                // neither view model keeps filtering.
                activity.bookShelfViewModel.exitBatchMode()
                activity.bookShelfViewModel.setSearchKeyword("")
                activity.groupBooksViewModel.setKeyword("")
            }

            10 -> {
                // The coroutine runs in the activity's lifecycleScope, so the deletion is
                // cancelled if the activity is destroyed before it finishes.
                activity.lifecycleScope.launch {
                    deleteSelectedBooksCoroutine(activity)
                }
            }

            11 -> {
                // Indexes 11 and 12 do the same refresh as 4; 13 and 14, 15 to 18, and 25, 26 and
                // 28 likewise share one action each.
                activity.bookShelfViewModel.refreshBookShelf()
            }

            12 -> {
                activity.bookShelfViewModel.refreshBookShelf()
            }

            13 -> {
                activity.refreshGroupBooks()
            }

            14 -> {
                activity.refreshGroupBooks()
            }

            15 -> {
                activity.groupBooksViewModel.showGroupDialog()
            }

            16 -> {
                activity.groupBooksViewModel.showGroupDialog()
            }

            17 -> {
                activity.groupBooksViewModel.showGroupDialog()
            }

            18 -> {
                activity.groupBooksViewModel.showGroupDialog()
            }

            19 -> {
                // Only the first active state is closed, checked as search, then batch, then sort
                // menu; with search and batch both on, only search ends. If none is active, the
                // keywords stay as they are.
                if (activity.bookShelfViewModel.isSearchMode()) {
                    activity.bookShelfViewModel.search_mode.value = false
                    activity.bookShelfViewModel.setSearchKeyword("")
                    activity.groupBooksViewModel.setKeyword("")
                } else if (activity.bookShelfViewModel.isBatchMode()) {
                    activity.bookShelfViewModel.batch_mode.value = false
                    activity.bookShelfViewModel.setSearchKeyword("")
                    activity.groupBooksViewModel.setKeyword("")
                } else if (activity.bookShelfViewModel.isSortMenuShown()) {
                    activity.bookShelfViewModel.sortMenuVisible.value = false
                    activity.bookShelfViewModel.setSearchKeyword("")
                    activity.groupBooksViewModel.setKeyword("")
                }
            }

            20 -> {
                activity.bookShelfViewModel.showSearchDialog()
            }

            21 -> {
                activity.bookShelfViewModel.sortMenuVisible.value = false
            }

            22 -> {
                val groupBooksViewModel = activity.groupBooksViewModel
                // The flag is read at call time and captured, so the later lambda uses that value
                // even if the checkbox changes during the search.
                val placeAtEnd = activity.bookShelfViewModel.isPlaceAtEndChecked()
                // The first lambda applies the place-at-end setting and the second reloads
                // silently; when each runs is decided by searchBooksAndThen.
                groupBooksViewModel.searchBooksAndThen(
                    StringResources.getString(R.string.data_sync_hint_peek),
                    { groupBooksViewModel.updatePlaceAtEnd(placeAtEnd) },
                    { groupBooksViewModel.reloadSilent() },
                )
            }

            23 -> {
                activity.bookShelfViewModel.showDialog.value = false
            }

            24 -> {
                val groupBooksViewModel = activity.groupBooksViewModel
                // Captured before the search starts, as at index 22, so the refresh uses the
                // select-all state from the moment of the call.
                val selectAllChecked = activity.bookShelfViewModel.isSelectAllChecked()
                groupBooksViewModel.searchBooks(StringResources.getString(R.string.batch_edit_status_hint)) {
                    groupBooksViewModel.refreshBookListState(selectAllChecked)
                }
            }

            25 -> {
                activity.bookShelfViewModel.showBatchDialog()
            }

            26 -> {
                activity.bookShelfViewModel.showBatchDialog()
            }

            27 -> {
                val groupBooksViewModel = activity.groupBooksViewModel
                // The new name is read now, while the rename itself happens inside the callback
                // passed to searchBooks.
                val newGroupName: String = activity.bookShelfViewModel.groupNameInput()
                groupBooksViewModel.searchBooks(StringResources.getString(R.string.data_sync_hint_rename_collection)) {
                    groupBooksViewModel.renameBookGroup(newGroupName)
                }
            }

            28 -> {
                activity.bookShelfViewModel.showBatchDialog()
            }

            else -> {
                // Any index other than 0 to 28, including negative ones, turns the sync job flag
                // off.
                activity.bookShelfViewModel.syncJob.value = false
            }
        }
    }
}
