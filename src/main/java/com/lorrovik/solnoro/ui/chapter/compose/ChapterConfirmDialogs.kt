package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.MessageConfirmDialog
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerSelection
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

/**
 * The organizer's waiting confirmation: the chapters it is editing are merged into the catalog
 * when the organizer is closed. The dialog keeps its own shown flag, so cancelling only hides it.
 */
@Composable
internal fun ChapterMergeDialog(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    val confirmation = state.pendingConfirmation ?: return
    var hiddenFor by remember { mutableStateOf<ChapterOrganizerSelection?>(null) }
    if (hiddenFor == confirmation) return
    MessageConfirmDialog(
        onDismissRequest = { if (!state.isBusy) hiddenFor = confirmation },
        dismissOnClickOutside = !state.isBusy,
        title = stringResource(R.string.chapter_merge),
        message = stringResource(R.string.chapter_merge_count, state.chapterEditingIds.size),
        confirmText = stringResource(R.string.chapter_merge),
        confirmEnabled = !state.isBusy,
        onConfirm = actions.dismissChapterOrganizer,
        dismissText = stringResource(R.string.chapter_cancel),
        dismissEnabled = !state.isBusy,
        onDismiss = { hiddenFor = confirmation }
    )
}

/** The clear-catalog confirmation: how many chapters the catalog holds, then continue or cancel. */
@Composable
internal fun ChapterClearDialog(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    val clear = state.selectedSource.value as? ChapterOrganizerSelection.ClearCatalog ?: return
    MessageConfirmDialog(
        onDismissRequest = { if (!state.isBusy) actions.dismissClearCatalogConfirmDialog() },
        dismissOnClickOutside = !state.isBusy,
        title = stringResource(R.string.chapter_clear_catalog),
        message = stringResource(R.string.chapter_clear_catalog_count, clear.catalogCount),
        confirmText = stringResource(R.string.chapter_clear_catalog),
        confirmEnabled = !state.isBusy,
        onConfirm = actions.continueClearCatalog,
        dismissText = stringResource(R.string.chapter_cancel),
        dismissEnabled = !state.isBusy,
        onDismiss = actions.dismissClearCatalogConfirmDialog
    )
}
