package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.book.LoadBookShelfAction
import constants.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits for the shelf refresh delay, then reloads the book shelf in the view model's scope.
class RefreshBookShelfCoroutine(
  private val fragment: SourceBookListFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    // Cancelling the calling scope during this delay skips the reload entirely.
    delay(AppConstants.REFRESH_BOOK_SHELF_DELAY_TIME.toLong())
    val viewModel = this.fragment.bookInfoViewModel()
    val callback = LoadBookShelfAction(viewModel)
    // Launched in viewModelScope rather than p1, so the reload outlives the caller's scope once
    // started.
    viewModel.viewModelScope.launch(block = callback)
  }
}
