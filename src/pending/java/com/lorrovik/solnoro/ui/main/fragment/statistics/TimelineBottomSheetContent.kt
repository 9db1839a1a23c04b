/*
 * Builds a composable lambda that reads three sheet states held on the fragment's viewModel and
 * composes each bottom sheet whose state says it is visible or in Show. User actions are routed
 * back to fragment methods, and dismiss and retry go to the matching state's hide() and retry().
 * Each sheet is checked on its own, so more than one can be composed at once.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookLensBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.TimelineOptionBottomSheet
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState

/**
 * 时光机页面的底部弹窗内容
 */
fun TimelineBottomSheetContent(fragment: TimelineFragment): @Composable () -> Unit = {
    // 选项底部弹窗
    if (fragment.viewModel.optionSheetState.isVisible.value) {
        // Shown only while isVisible.value is true; a selected option is forwarded to
        // fragment.onTimelineOptionSelected.
        TimelineOptionBottomSheet(
            onDismissRequest = { fragment.viewModel.optionSheetState.hide() },
            onOptionSelected = { option -> fragment.onTimelineOptionSelected(option) }
        )
    }

    // 书籍透镜底部弹窗
    if (fragment.viewModel.bookLensSheetState.currentState() is BookLensBottomSheetState.State.Show) {
        // currentState() is read again to get the Show value, whose note is passed to the sheet.
        val show = fragment.viewModel.bookLensSheetState.currentState() as BookLensBottomSheetState.State.Show
        // Analysis requests go to fragment.analyzeWithBookLens, while the displayed result comes
        // from the state's result.value.
        BookLensBottomSheet(
            note = show.note,
            title = stringResource(2131886805),
            subtitle = fragment.viewModel.bookLensSheetState.subtitle(),
            result = fragment.viewModel.bookLensSheetState.result.value,
            onAnalyze = { prompt, model -> fragment.analyzeWithBookLens(prompt, model) },
            onDismissRequest = { fragment.viewModel.bookLensSheetState.hide() },
            onRetry = { fragment.viewModel.bookLensSheetState.retry() }
        )
    }

    // 自动标签底部弹窗
    if (fragment.viewModel.autoTagSheetState.currentState() is AutoTagBottomSheetState.State.Show) {
        val show = fragment.viewModel.autoTagSheetState.currentState() as AutoTagBottomSheetState.State.Show
        // Captured so that confirmed tags are saved against the note that this Show state carried.
        val note = show.note
        AutoTagBottomSheet(
            title = stringResource(2131886715),
            subtitle = fragment.viewModel.autoTagSheetState.subtitle(),
            result = fragment.viewModel.autoTagSheetState.result.value,
            onDismissRequest = { fragment.viewModel.autoTagSheetState.hide() },
            onTagsConfirmed = { tags -> fragment.saveAutoTags(note, tags) },
            onRetry = { fragment.viewModel.autoTagSheetState.retry() }
        )
    }
}
