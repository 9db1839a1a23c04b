package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.helper.setting.SpSettingHelper

/** The note editor's layout modes with their labels, in the order the sheet lists them. */
private val layoutModes = listOf(
    SpSettingHelper.NOTE_EDIT_LAYOUT_MODE_CLASSIC to 2131888183,
    SpSettingHelper.NOTE_EDIT_LAYOUT_MODE_FOCUS_EXCERPT to 2131888185,
)

/**
 * Sheet to pick the note editor's layout mode; [defaultValue] is shown as chosen, and a tap hands
 * the mode to [onClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModeSelectSheet(
    defaultValue: Int,
    sheetState: SheetState,
    onClick: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        layoutModes.forEach { (mode, label) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(mode) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = mode == defaultValue, onClick = { onClick(mode) })
                Text(text = stringResource(label))
            }
        }
    }
}

/** The same sheet for callers that name the chosen mode selectedMode and the pick onConfirm. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModeSelectSheet(
    selectedMode: Int,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    ModeSelectSheet(defaultValue = selectedMode, sheetState = sheetState, onClick = onConfirm, onDismissRequest = onDismiss)
}
