package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ContentConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.MessageConfirmDialog
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.DispositionSelection
import com.lorrovik.solnoro.viewmodel.chapter.FinalConfirmation
import com.lorrovik.solnoro.viewmodel.chapter.collectChapterTree
import com.lorrovik.solnoro.ui.compose.theme.AppColors

@Composable
internal fun ChapterSelectionSummary(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    // Nothing is shown outside of selection mode
    if (!state.selectionMode.value) return
    // Every chapter in this list is treated as selected, so its size is the number of chapters
    // picked directly.
    val source = state.sourceList.value
    // Selected chapters together with everything collected beneath each of them
    val total = source.flatMap { chapter ->
        LinkedHashSet<Long>().also { collectChapterTree(it, chapter) }
    }.distinct().size
    // Trees that overlap are counted once by distinct(). The subtraction is floored at zero so the
    // summary never shows a negative count. For example, 2 selected chapters whose trees hold 5
    // distinct ids give 3 nested.
    val nested = (total - source.size).coerceAtLeast(0)
    // The single-chapter branches must come before the multi-chapter ones. The nested check must
    // come before the plain one within each pair.
    val summary = when {
        source.size == 1 && nested > 0 ->
            stringResource(R.string.chapter_selection_missing_one, source.firstOrNull()?.title.orEmpty(), nested)

        source.size == 1 ->
            stringResource(R.string.chapter_selection_single, source.firstOrNull()?.title.orEmpty())

        nested > 0 ->
            stringResource(R.string.chapter_selection_missing, total)

        else ->
            stringResource(R.string.chapter_selection_many, total)
    }
    // The bottom bar's actions are disabled while an operation is running.
    ChapterBottomBar(
        stringResource(R.string.chapter_selection_title),
        summary,
        state.totalCount.intValue,
        state.isAllSelected,
        !state.isBusy,
        actions.onToggleSelectAll,
        actions.onMoveSelected,
        actions.onDeleteSelected
    )
}

@Composable
internal fun ChapterDispositionDialog(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    // A null selection means no delete flow is active, so no dialog is shown.
    when (val selection = state.selectedSource.value) {
        null -> {}
        is DispositionSelection -> {
            // While busy, back, outside taps and both buttons are all ignored, so a running delete
            // cannot be dismissed halfway.
            ContentConfirmDialog(
                onDismissRequest = { if (!state.isBusy) actions.onCancelDelete() },
                dismissOnClickOutside = !state.isBusy,
                title = stringResource(R.string.chapter_delete),
                confirmText = stringResource(R.string.chapter_delete_next),
                confirmEnabled = !state.isBusy,
                onConfirm = actions.onDispositionNext,
                dismissText = stringResource(R.string.chapter_cancel),
                dismissEnabled = !state.isBusy,
                onDismiss = actions.onCancelDelete
            ) {
                ChapterDispositionOptions(selection, state, actions)
            }
        }

        is FinalConfirmation -> {
            // Deleting chapters that still hold notes gets its own wording
            val deletesNotes = selection.disposition == ChapterDeleteAction.Delete && selection.noteCount > 0
            // Both counts are passed to every message variant, whichever text is chosen.
            MessageConfirmDialog(
                onDismissRequest = { if (!state.isBusy) actions.onCancelDelete() },
                dismissOnClickOutside = !state.isBusy,
                title = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_title else R.string.chapter_delete_title
                ),
                message = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_message else R.string.chapter_delete_message,
                    selection.chapterCount,
                    selection.noteCount
                ),
                confirmText = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_confirm else R.string.chapter_delete
                ),
                confirmEnabled = !state.isBusy,
                confirmColor = AppColors.current().danger,
                onConfirm = actions.onDeleteConfirm,
                dismissText = stringResource(R.string.chapter_cancel),
                dismissEnabled = !state.isBusy,
                onDismiss = actions.onCancelDelete
            )
        }
    }
}

@Composable
internal fun ChapterToolbarIcon(
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    // The description sits on the button itself, and the inner icon passes null. This way
    // accessibility services announce it once.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(dimensionResource(R.dimen.chapter_toolbar_icon_size))
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = LocalContentColor.current.copy(
                alpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
            )
        )
    }
}
