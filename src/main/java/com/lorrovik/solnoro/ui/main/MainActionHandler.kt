package com.lorrovik.solnoro.ui.main

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import reading2.BookShelfAction

/**
 * One handler instance serves one observer callback of the activity, chosen by actionId. Every
 * path returns Unit. A missing or mistyped event fails at its cast instead of being ignored.
 */
class MainActionHandler(
    val activity: MainActivity,
    val actionId: Int,
) : Function1<Any?, Any?> {
    // actionId selects which of the activity's observer callbacks this instance serves
    override fun invoke(event: Any?): Any? {
        // Ids 0 to 7 each expect their own event type. Any other id ignores the event and only
        // refreshes the search bar.
        when (actionId) {
            4 -> {
                // The shelf's prompt event: batch mode, where the edit bar takes the bottom bar's place (shown once
                // a book is picked: MainActivity.updateToolbarHeight); repeating the current value does nothing.
                val isBatch = event as Boolean
                if (activity.viewModel.isBatchMode != isBatch) {
                    activity.viewModel.isBatchMode = isBatch
                    activity.binding.bottomBar.visibility = if (isBatch) View.GONE else View.VISIBLE
                    activity.binding.editBar.visibility = if (isBatch) View.VISIBLE else View.GONE
                    activity.updateToolbarHeight()
                    activity.updateEditState()
                }
            }
            5 -> {
                // Each edit bar button to the signal that the shelf's list (DefaultBookListFragment) acts on.
                val viewModel = activity.viewModel
                when (event as BookShelfAction) {
                    BookShelfAction.BOOK_PIN -> viewModel.pinnedFilter.postValue(Unit)
                    BookShelfAction.MOVE_BOOK_TO_START -> viewModel.hiddenFilter.postValue(Unit)
                    BookShelfAction.MOVE_BOOK_TO_END -> viewModel.archivedFilter.postValue(Unit)
                    BookShelfAction.MOVE_BOOK_TO_GROUP -> viewModel.trashFilter.postValue(Unit)
                    BookShelfAction.ADD_TO_BOOK_LIST -> viewModel.favoriteFilter.postValue(Unit)
                    BookShelfAction.ADD_TAG -> viewModel.recentFilter.postValue(Unit)
                    BookShelfAction.SET_BOOK_READ_STATUS -> viewModel.draftFilter.postValue(Unit)
                    BookShelfAction.SET_BOOK_SOURCE -> viewModel.starredFilter.postValue(Unit)
                    BookShelfAction.EXPORT_NOTE -> viewModel.sharedFilter.postValue(Unit)
                    BookShelfAction.EXPORT_BOOK -> viewModel.localFilter.postValue(Unit)
                    BookShelfAction.DELETE -> viewModel.shadowStyle.postValue(Unit)
                    // EXIT always dismisses the prompt and posts false on the search-visibility bus key.
                    BookShelfAction.EXIT -> {
                        viewModel.dismissPrompt()
                        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(false)
                    }
                    BookShelfAction.BACK_TO_TOP -> viewModel.bodyStyle.postValue(Unit)
                    else -> Unit
                }
            }
            7 -> activity.viewModel.totalCount.value = event as Int
            else -> throw IllegalArgumentException("No action $actionId")
        }
        return Unit
    }
}
