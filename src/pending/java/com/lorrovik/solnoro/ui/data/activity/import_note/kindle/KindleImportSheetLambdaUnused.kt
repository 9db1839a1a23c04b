package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTabs
import me.saket.cascade.CascadeColumnScope

// The part of KindleImportSheetLambda.kt that nothing calls: its row content NoteTabs.dropdownItemContent is declared
// nowhere, and a field of the Java class NoteTabs can't hold a composable content; it stays out of the build.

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
