package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.internal.AppBottomSheetScope
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTabs
import me.saket.cascade.CascadeColumnScope

// Sheet content listing the two ways to import Kindle notes.
fun kindleImportSheetContent(
    onConnect: () -> Unit,
    onChooseFile: () -> Unit
): @Composable AppBottomSheetScope.() -> Unit = {
    KindleDeviceItem(
        iconRes = 2131231408,
        title = stringResource(2131888001),
        subtitle = stringResource(2131888002),
        testTag = "kindle_import_connected",
        onClick = onConnect
    )
    HelperUtils.applyComposeInsets(2131165393, Modifier)
    KindleDeviceItem(
        iconRes = 2131231125,
        title = stringResource(2131887999),
        subtitle = stringResource(2131888000),
        testTag = "kindle_import_choose_file",
        onClick = onChooseFile
    )
}

/**
 * Builds one dropdown row whose click closes the menu and then runs the selection. The combined
 * lambda is remembered, keyed on both callbacks, so it is rebuilt only when either callback
 * changes.
 */
fun cascadeMenuItemContent(
    onDismiss: () -> Unit,
    onSelect: () -> Unit
): @Composable CascadeColumnScope.() -> Unit = {
    val action = remember(onDismiss, onSelect) {
        {
            // The menu is dismissed first, so onSelect always runs after the dismiss request.
            onDismiss()
            onSelect()
        }
    }
    DropdownMenuItem(
        onClick = action,
        content = NoteTabs.dropdownItemContent
    )
}
