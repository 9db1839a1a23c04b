/*
 * Renders a bottom sheet with a title, an action entry, a close entry and a body built from the
 * given menus list. It holds no state of its own: the caller owns sheetState and decides what
 * dismissal, the action and item clicks do.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.AppBottomSheetScaffoldContent2
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SemanticsTagHolder
import com.lorrovik.solnoro.ui.compose.components.SheetTitle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource as dimenRes
import kotlin.collections.listOf as listOfSingle
import androidx.compose.ui.res.stringResource as resolve

/**
 * Menus and clicked items are typed Any, so AppBottomSheetScaffoldContent2 receives the list
 * unchanged and onMenuItemClick gets whatever item it reports. The opt-in is required because
 * SheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryPickerSheet(
    title: String,
    menus: List<Any>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onManageCategoryClick: () -> Unit,
    onMenuItemClick: (Any) -> Unit,
) {
    // onDismissRequest serves both the container's own dismissal and the close entry's click, so
    // both paths end the same way. Start and end padding read the same dimension resource, keeping
    // horizontal insets equal, while the bottom inset is a fixed 24.dp.
    BottomSheetContainer(
        title = title,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.testTag("relevant_category_picker_sheet"),
        actionIcon = SheetTitle(
            title = resolve(R.string.overwrite),
            onClick = onManageCategoryClick
        ),
        closeIcon = SemanticsTagHolder(
            2131231439,
            title = resolve(R.string.action_file_import),
            onClick = onDismissRequest,
            showDivider = true,
        ),
        contentPadding = PaddingValues(
            start = dimenRes(2131165483),
            end = dimenRes(2131165483),
            bottom = 24.dp,
        ),
        content = {
            AppBottomSheetScaffoldContent2(menus, onMenuItemClick)
        }
    )
}
