/*
 * Supplies the toolbar content for the paper settings screen and a three-argument selection
 * callback. The content is a single icon button that runs PaperSettingAction for index 2. The
 * callback routes a dialog's selected positions and items to either the book selector or the tag
 * picker.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.setting.activity.DropdownMenuItemScope

/**
 * The click handler is remembered per activity, so recomposition reuses it rather than building a
 * new action each time.
 */
fun PaperSettingScaffoldContent(
    activity: PaperSettingActivity,
): @Composable DropdownMenuItemScope.() -> Unit = {
    IconButton(
        onClick = remember(activity) { PaperSettingAction(activity, 2) },
        content = PaperSettingComposables.actionIconContent,
    )
}

class PaperSettingSelectionCallback(
    private val activity: PaperSettingActivity,
    private val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(dialog: Any?, positions: Any?, items: Any?): Any? {
        return when (caseIndex) {
            // Index 1 goes to the book selector, and every other index, including 0, goes to the
            // tag picker. Each cast throws if an argument has another type.
            1 -> PaperBookSelectorCoroutine.onBooksSelected(
                activity,
                dialog as BookSelectorDialog,
                positions as IntArray,
                items as List<*>,
            )
            else -> PaperTagPickerCoroutine.onItemsSelected(
                activity,
                dialog as ItemSelectorDialog,
                positions as IntArray,
                items as List<*>,
            )
        }
    }
}
