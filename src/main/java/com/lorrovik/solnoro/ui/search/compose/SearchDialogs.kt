/*
 * Shows the delete confirmation dialog that matches the search screen's current delete state.
 * There are three kinds: a marker or note confirmation, a chapter dialog with disposition choices,
 * and a reading insight dialog with mode radio rows. SearchDialogs reads GlobalSearchUiState and
 * passes every user action back through its callbacks, so the caller owns all state changes. While
 * a delete is running, the dialogs are not shown. ReadingInsightDeleteDialog nests
 * ReadingInsightModeOptions, which builds one DialogOptionItem per mode.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.ChapterDeleteDialog
import com.lorrovik.solnoro.ui.chapter.compose.chapterDeleteMessage
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as ContentDialog
import com.lorrovik.solnoro.ui.compose.components.OptionListItem
import model.ChapterDisposition
import model.DeleteDialogState
import app.model5.GlobalSearchUiState
import model.ReadingInsightMode
import app.model5.ReadingMarker
import model.ReadingNote
import style.ListItemStyle
import app.theme4.ThemeHolder

/**
 * A full-width selectable row with a title, a description and a trailing radio button. The radio
 * button has no click handler, so the whole row takes the tap.
 */
@Composable
internal fun DialogOptionItem(
    selected: Boolean,
    enabled: Boolean,
    title: String,
    description: String,
    isDestructive: Boolean,
    testTag: String,
    style: ListItemStyle,
    onClick: () -> Unit,
) {
    val colorScheme = ThemeHolder.getColorScheme()
    // Destructive options draw both the title and the description in the theme's danger color.
    val textColor = if (isDestructive) colorScheme.dangerColor else colorScheme.primaryText
    OptionListItem(
        selected = selected,
        enabled = enabled,
        style = style,
        modifier = Modifier.fillMaxWidth().testTag(testTag),
        maxLines = 3,
        headlineContent = { Text(text = title, color = textColor) },
        supportingContent = { Text(text = description, color = textColor) },
        trailingContent = { RadioButton(selected = selected, onClick = null, enabled = enabled) },
        onClick = onClick,
    )
}

@Composable
internal fun ReadingInsightDeleteDialog(
    readingInsightMode: ReadingInsightMode,
    enabled: Boolean,
    onDismissRequest: () -> Unit,
    onReadingInsightModeChange: (ReadingInsightMode) -> Unit,
    onConfirm: () -> Unit,
) {
    // This wrapper is remembered per enabled flag and callback. It drops dismiss requests while
    // the dialog is disabled, so a tap outside the dialog during a running delete does nothing.
    val dismissRequest: () -> Unit = remember(enabled, onDismissRequest) {
        { if (enabled) onDismissRequest() }
    }
    // The body message depends on the mode: ClearInsight uses one resource id, and every other
    // mode uses another.
    ContentDialog(
        onDismissRequest = dismissRequest,
        show = enabled,
        title = stringResource(2131886310),
        contentMessage = stringResource(
            if (readingInsightMode == ReadingInsightMode.ClearInsight) 2131886306 else 2131886311
        ),
        showConfirm = enabled,
        confirmFontColor = ThemeHolder.getColorScheme().dangerColor,
        onConfirm = onConfirm,
        cancelText = stringResource(R.string.dialog_btn_cancel),
        showCancel = enabled,
        onCancel = onDismissRequest,
    ) {
        // Picking a mode only reports it upward; the selection changes once the caller passes the
        // new mode back in.
        ReadingInsightModeOptions(readingInsightMode, enabled, onReadingInsightModeChange)
    }
}

/**
 * Draws nothing when no delete dialog state is set; otherwise picks a dialog by the state's
 * subtype.
 */
@Composable
internal fun SearchDialogs(
    uiState: GlobalSearchUiState,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onReadingInsightModeChange: (ReadingInsightMode) -> Unit,
    onChapterDispositionChange: (ChapterDisposition) -> Unit,
) {
    val dialogState = uiState.deleteDialogState ?: return
    // All three branches use this flag to hide the dialog or turn it off while deletion is in
    // progress.
    val deleteInProgress = uiState.isDeleteActionRunning
    when (dialogState) {
        is DeleteDialogState.Marker -> {
            val deleteTitle = stringResource(R.string.dialog_btn_delete)
            // ReadingMarker items get their own message, as do ReadingNote items with a nonzero
            // parentId. A note with parentId 0 and any other item type share a fallback message.
            val deleteMessage = when (val item = dialogState.item) {
                is ReadingMarker -> stringResource(2131887523)
                is ReadingNote -> if (item.parentId != 0L) {
                    stringResource(2131886313)
                } else {
                    stringResource(2131887618)
                }
                else -> stringResource(2131887618)
            }
            // show, showConfirm and showCancel all follow the running flag, so the dialog is
            // hidden for the whole delete. autoDismiss is passed as false.
            ConfirmDialog(
                onDismissRequest = onDismissRequest,
                show = !deleteInProgress,
                title = deleteTitle,
                contentMessage = deleteMessage,
                confirmText = stringResource(R.string.dialog_btn_delete),
                showConfirm = deleteInProgress.not(),
                confirmFontColor = ThemeHolder.getColorScheme().dangerColor,
                onConfirm = onConfirm,
                cancelText = stringResource(R.string.dialog_btn_cancel),
                showCancel = deleteInProgress.not(),
                onCancel = onDismissRequest,
                autoDismiss = false,
            )
        }

        is DeleteDialogState.Chapter -> {
            val chapterDeleteTitle =
                stringResource(R.string.dialog_btn_delete)
            val targetName = dialogState.targetName
            // The arguments are positional, so their order must match ChapterDeleteDialog's
            // parameter list. The fifth argument is true only when no delete is running.
            ChapterDeleteDialog(
                chapterDeleteTitle,
                chapterDeleteMessage(dialogState.target, targetName),
                dialogState.dispositions,
                dialogState.selectedDisposition,
                deleteInProgress.not(),
                onDismissRequest,
                onChapterDispositionChange,
                onConfirm,
            )
        }

        is DeleteDialogState.ReadingInsight -> {
            // enabled is the inverse of the running flag; it drives the dismiss guard, the
            // dialog's visibility and the radio rows.
            ReadingInsightDeleteDialog(
                readingInsightMode = dialogState.readingInsightMode,
                enabled = deleteInProgress.not(),
                onDismissRequest = onDismissRequest,
                onReadingInsightModeChange = onReadingInsightModeChange,
                onConfirm = onConfirm,
            )
        }
    }
}

/** The reading insight delete modes as radio rows; a tap hands the mode to [onReadingInsightModeChange]. */
@Composable
internal fun ReadingInsightModeOptions(
    readingInsightMode: ReadingInsightMode,
    enabled: Boolean,
    onReadingInsightModeChange: (ReadingInsightMode) -> Unit,
) {
    // One style instance is remembered and shared by every row.
    val style = remember { ListItemStyle() }
    // Rows follow the enum's declaration order. Only DeleteRecord is drawn as destructive, and
    // each test tag ends with the mode's name.
    ReadingInsightMode.entries.forEach { mode ->
        DialogOptionItem(
            selected = mode == readingInsightMode,
            enabled = enabled,
            title = stringResource(if (mode == ReadingInsightMode.ClearInsight) R.string.clear_insight else R.string.delete_note),
            description = "",
            isDestructive = mode == ReadingInsightMode.DeleteRecord,
            testTag = "reading_insight_delete_mode_" + mode.name,
            style = style,
            onClick = { onReadingInsightModeChange(mode) },
        )
    }
}
