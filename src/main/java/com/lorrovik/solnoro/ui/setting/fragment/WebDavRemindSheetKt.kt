/*
 * Composes the reminder sheet. sheetContent adapts a (SheetState, dismiss) lambda to
 * WebDavRemindSheet, which reads its strings from resources and stacks four of them in a column
 * inside a titled container. An invoke operator on BottomSheetContainer forwards the title, state,
 * dismiss callback, action, modifier and content to AppBottomSheet, which gives the container an
 * icon action in its title bar.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.setting.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.lorrovik.solnoro.ui.compose.components.AppBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.BottomSheetAction as SheetAction

// Content shown by the bottom sheet of WebDavRemindFragment
val sheetContent: @Composable (SheetState, () -> Unit) -> Unit =
    { sheetState, onDismissRequest -> WebDavRemindSheet(sheetState, onDismissRequest) }

@Composable
fun WebDavRemindSheet(sheetState: SheetState, onDismissRequest: () -> Unit) {
    val description = stringResource(2131889519)
    val notice = stringResource(2131889518)
    val hint = stringResource(2131889520)
    val heading = stringResource(2131889521)
    val containerTitle = stringResource(2131889026)
    // The confirm action receives the same onDismissRequest that the container gets, so confirming
    // takes the same path as a dismissal.
    val confirmAction = SheetAction(2131231440, stringResource(2131887377), onDismissRequest, true)
    BottomSheetContainer(
        containerTitle,
        sheetState,
        onDismissRequest,
        Modifier.testTag("web_dav_remind_sheet"),
        action = confirmAction,
    ) {
        // The display order (heading, description, hint, notice) is set here, not by the order in
        // which the strings are read above.
        Column {
            Text(heading)
            Text(description)
            Text(hint)
            Text(notice)
        }
    }
}

/**
 * The container sheet with an icon [action] in its title bar (the reminder's confirm button): the
 * app's bottom sheet with that bar, [modifier] on the sheet.
 */
@Composable
operator fun BottomSheetContainer.invoke(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    action: SheetAction?,
    content: @Composable ColumnScope.() -> Unit,
) = AppBottomSheet(title, sheetState, onDismissRequest, action = action, modifier = modifier, content = content)
