package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SelectedCountText
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import menu.LazyLabelDropdownMenu
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import theme.currentAppColors
import typography.bodyTextStyle

@Composable
fun SelectionBar(
    count: Int,
    enabled: Boolean,
    onMove: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165718))
            .padding(horizontal = dimensionResource(2131166161)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the count text fill the spare width, pushing the buttons to the end of
        // the row.
        SelectedCountText(
            count,
            "已选",
            "项",
            AppColors.Accent,
            currentAppColors().textSecondary,
            bodyTextStyle().copy(fontWeight = FontWeight.Medium),
            Modifier.weight(1f),
        )
        // The first action only checks enabled, so it stays active even with a count of 0, unlike
        // the second.
        SelectionActionButton(stringResource(2131888905), enabled, onMove)
        Spacer(modifier = Modifier.width(dimensionResource(2131165722)))
        // The second action needs at least one selected item.
        SelectionActionButton(stringResource(2131887234), enabled && count > 0, onDelete)
        Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
        SelectionTrailingButton(enabled, onCancel)
    }
}

@Composable
fun EditChapterSheet(
    state: ChapterState,
    callbacks: EditChapterCallbacks,
) {
    // With no active draft the sheet draws nothing and returns early.
    val draft = state.activeDraft.value ?: return
    // An id of 0 marks a chapter that has not been saved yet.
    val sheetTitle = stringResource(if (draft.id == 0L) 2131886812 else 2131887688)
    val primaryActionTitle = stringResource(2131888847)
    // An archived state keeps the sheet open but disables the primary action.
    val primaryActionEnabled = !state.isArchived()
    val validationMessage = state.visibleValidationMessage.value

    BottomSheetContainer(
        callbacks.onDismiss,
        sheetTitle,
        validationMessage,
        primaryActionTitle,
        primaryActionEnabled,
        callbacks.onValueChange,
        { callbacks.onConfirm(it) },
        callbacks.onDismiss,
    )
}

@Composable
fun ChapterPickerSheet(
    onResult: (Int) -> Unit,
) {
    val strings = chapterMenuStrings()
    // The two menu lists differ only in the third flag. Their item callbacks do nothing, so a
    // choice is reported only through onResult.
    val primaryItems = buildChapterMenuItems(true, true, false, strings, { })
    LazyLabelDropdownMenu(
        listOf(
            primaryItems,
            buildChapterMenuItems(true, true, true, strings, { }),
        ),
        onResult,
        null,
    )
}
