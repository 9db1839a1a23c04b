/*
 * Maps a fixed menu slot index to one bookshelf action, with each instance bound to one fragment
 * and one index. For indices 0 to 12 the value is cast to MenuItem, and the action drives the
 * fragment's view models, starts a management screen or opens a page. Any other index treats the
 * value as a Throwable and shows its message as a toast. Indices 2, 5, 7, 9, 11 and 12 share one
 * search-opening path: set the hint, show the badge, then post on the event bus.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Intent
import android.view.MenuItem
import app.network2.AppUtils
import app.network2.StringResources
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.openUrl
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import toast.SafeToast as AppToast

// Runs the bookshelf menu action chosen by index; any other index shows the given error.
class BookShelfMenuAction(
  private val fragment: BookShelfFragment,
  private val index: Int
) : Function1<Any, Unit> {
  /**
   * The caller must pass a value whose type matches the index; a mismatch throws
   * ClassCastException at the cast.
   */
  override fun invoke(value: Any) {
    when (index) {
      0 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        // A null or false promptVisible enters editing and shows the prompt, while true dismisses
        // it. For example, an unset LiveData (null) takes the first branch.
        if (fragment.homeViewModel.promptVisible.value != true) {
          val viewModel = fragment.homeViewModel
          viewModel.isEditing = true
          // postValue delivers later on the main thread, so promptVisible keeps its old value
          // until that delivery.
          viewModel.promptVisible.postValue(true)
        } else {
          fragment.homeViewModel.dismissPrompt()
        }
      }
      1 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        TagManageActivity.start(fragment.context, 2)
      }
      2 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        // The hint and badge are set before the bus post, so they are already in place when
        // subscribers of this key react to true.
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      3 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        // requireContext throws IllegalStateException if the fragment is detached, unlike the
        // nullable fragment.context used by other branches.
        openUrl(fragment.requireContext(), "https://docs.app.example/#/book/bookmanagement")
      }
      4 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        // Opens the display-settings sheet by setting its visibility state to true directly.
        fragment.bookShelfViewModel.displaySettingState.sheetVisible.value = true
      }
      5 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      6 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        val context = fragment.context
        // Launches through the fragment's context, whereas index 10 launches through
        // fragment.startActivity.
        context.startActivity(Intent(context, AuthorManagementActivity::class.java))
      }
      7 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      8 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        val context = fragment.context
        context.startActivity(Intent(context, PressManagementActivity::class.java))
      }
      9 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      10 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.startActivity(Intent(fragment.activity, BookSourceActivity::class.java))
      }
      11 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      12 -> {
        val item = value as MenuItem
        BookShelfFragment.BOOK_TYPES
        fragment.searchHint = StringResources.getString(R.string.title_search_book)
        fragment.bookShelfViewModel.setBadgeVisible(true)
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(true)
      }
      else -> {
        val error = value as Throwable
        BookShelfFragment.BOOK_TYPES
        // A null message shows nothing; otherwise errorMessage() turns it into the toast text.
        error.message?.let { message ->
          val text = message.errorMessage()
          // Falls back to the application context when the fragment has no context, so the toast
          // can still appear after detaching.
          AppToast.makeText(fragment.getContext() ?: AppUtils.getAppContext(), text, 0).show()
        }
      }
    }
  }
}
