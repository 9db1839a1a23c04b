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
import layout.SingleLineActionIcon
import androidx.compose.ui.res.dimensionResource as dimenRes
import kotlin.collections.listOf as listOfSingle
import uikit.renderActionBar
import uikit.renderActions
import androidx.compose.ui.res.stringResource as resolve

@Composable
fun SelectAllToolbarOption(
    onHost: (Any) -> Unit,
) {
    val overwrite = resolve(R.string.action_overwrite2)
    val contentOverwrite = resolve(R.string.action_merge_other)
    val finished = resolve(R.string.action_append)
    // The labels are the remember keys, so the action group is rebuilt only when a resolved label
    // changes, such as after a locale change.
    val modifier2 = remember(overwrite, contentOverwrite, finished) {
        buildToolbarActions(overwrite, contentOverwrite, finished, {}, {}, {})
    }
    renderActions(listOfSingle(modifier2), onHost, null)
}

@Composable
fun renderCategoryPicker(
    visible: Boolean,
    count: Int,
    onOverwriteClick: () -> Unit,
    onMergeClick: () -> Unit,
    onAppendClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Nothing is shown while there is nothing to act on
    if (count <= 0) return
    // Built without remember, so changed click handlers take effect on the next recomposition.
    renderActionBar(
        visible,
        count,
        buildToolbarActions(
            label = resolve(R.string.action_overwrite2),
            label2 = resolve(R.string.action_merge_other),
            label3 = resolve(R.string.action_append),
            onToolbarAction1 = onOverwriteClick,
            onToolbarAction2 = onMergeClick,
            onToolbarAction3 = onAppendClick,
        ),
        onDismissRequest
    )
}

/**
 * Opt-in is required because SheetState belongs to the experimental Material3 bottom-sheet API.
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
        contentPadding = SingleLineActionIcon(
            start = dimenRes(2131165483),
            end = dimenRes(2131165483),
            bottom = 24,
        ),
        content = {
            AppBottomSheetScaffoldContent2(menus, onMenuItemClick)
        }
    )
}
