/*
 * Renders the book-source picker sheet and the reading-preference sheet whenever the view model's
 * state for that sheet is Show, passing in that state's fields. Both sheets share one remembered
 * sheet state and coroutine scope. On dismissal, a launched coroutine first updates the view model
 * and then hides the sheet. Selections go to the activity's source-picker delegate or back to the
 * view model.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import book.ReadingPreferenceSheetState
import bookshelf.BookSourcePickerSheetState
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookSourcePickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingPreferenceSheet
import kotlinx.coroutines.launch

/**
 * 书籍源选择底部弹窗与阅读偏好底部弹窗.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeSheetContent(private val activity: EditOrAddBookActivity) {
    @Composable
    operator fun invoke() {
        // Skipping the partial state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The value is read again and cast, because Kotlin does not smart-cast a property read
        // through another object; isNew below is true only for a view-model book id of -1.
        if (activity.viewModel.bookSourceSheetState.value is BookSourcePickerSheetState.Show) {
            val state = activity.viewModel.bookSourceSheetState.value as BookSourcePickerSheetState.Show
            BookSourcePickerSheet(
                bottomSheetState = sheetState,
                bookId = state.bookId,
                isNew = activity.viewModel.bookId == -1L,
                onDismiss = remember(activity, scope, sheetState) {
                    {
                        // Keyed remember keeps this lambda across recompositions until activity,
                        // scope or sheet state changes; launch lets the suspending hide run from a
                        // plain callback.
                        scope.launch {
                            activity.viewModel.dismissBookSourceSheet()
                            sheetState.hide()
                        }
                    }
                },
                onSelect = remember(activity) {
                    { source ->
                        activity.bookSourcePickerDelegate.applySourceSelection(source)
                    }
                },
            )
        }

        if (activity.viewModel.readingPreferenceSheetState.value is ReadingPreferenceSheetState.Show) {
            val state = activity.viewModel.readingPreferenceSheetState.value as ReadingPreferenceSheetState.Show
            ReadingPreferenceSheet(
                bottomSheetState = sheetState,
                defaultPreference = state.type,
                bookId = state.bookId,
                sourceId = state.sourceId,
                sourceType = state.sourceType,
                onDismiss = remember(activity, scope, sheetState) {
                    { _ ->
                        scope.launch {
                            // Dismissal sends null through the same call used for a selection, and
                            // the value the sheet passes on dismiss is dropped.
                            activity.viewModel.applyReadingPreference(null)
                            sheetState.hide()
                        }
                    }
                },
                onSelect = remember(activity) {
                    { readingPreference ->
                        activity.viewModel.applyReadingPreference(readingPreference)
                    }
                },
            )
        }
    }
}
