package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.theme.appColors
import reading2.SourceNames

/**
 * The reading status picker of the book lists: the status rows (the current one checked), the date the
 * chosen status took effect, and a confirm button. Picking a row tells onStatusSelected; confirming hands
 * onConfirm the status, the date in epoch millis and the score, which passes through unchanged (null is
 * 0); without a chosen status a hint is shown instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingStatusPickerSheet(
    sheetState: SheetState,
    statusId: Int?,
    changedTime: Long?,
    score: Int?,
    onConfirm: (Int, Long, Int) -> Unit,
    onStatusSelected: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val itemList = remember { SnapshotStateList<RecentAccessItem>() }
    val selectedItem by remember { derivedStateOf { itemList.firstOrNull { it.checked } } }
    var selectDate by remember { mutableLongStateOf(changedTime ?: System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        itemList.clear()
        itemList.addAll(initStatusSheetState(statusId))
    }
    BottomSheetContainer(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = appColors().sheetColor,
        contentColor = appColors().textPrimary,
    ) {
        val context = LocalContext.current
        val selected = selectedItem
        Column(Modifier.fillMaxWidth()) {
            itemList.forEach { item ->
                ReadingStatusContent(Modifier.fillMaxWidth(), item) { clicked ->
                    for (index in itemList.indices) {
                        itemList[index] = itemList[index].copy(checked = itemList[index].id == clicked.id)
                    }
                    onStatusSelected(clicked.id)
                }
            }
            if (selected != null) {
                ReadingDateItem(SourceNames.readStatusNames[selected.id - 1], selectDate) { selectDate = it }
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (selected == null || selectDate == 0L) {
                        Toast.makeText(context, context.getString(R.string.make_tip_not_time), Toast.LENGTH_SHORT).show()
                    } else {
                        onConfirm(selected.id, selectDate, score ?: 0)
                    }
                },
            ) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
