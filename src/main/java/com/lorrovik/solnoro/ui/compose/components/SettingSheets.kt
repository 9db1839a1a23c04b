package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** One radio row of a sheet. */
@Composable
private fun SheetOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = text, color = appColors().textPrimary, fontSize = FontSizes.body)
    }
}

/** Picks the recognition mode: 0 automatic, 1 manual. Picking one calls onSelect and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModeBottomSheet(onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().sheetBackground) {
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            listOf(R.string.auto_discern, R.string.manual_discern).forEachIndexed { mode, label ->
                SheetOption(stringResource(label), selected = false) {
                    onSelect(mode)
                    onDismiss()
                }
            }
        }
    }
}

/**
 * Picks one item of each list (shown side by side, by their text); the confirm button hands the two
 * picks to onConfirm and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBottomSheet(
    firstItems: List<*>,
    secondItems: List<*>,
    onConfirm: (Any?, Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    val first = remember { mutableStateOf(firstItems.firstOrNull()) }
    val second = remember { mutableStateOf(secondItems.firstOrNull()) }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().sheetBackground) {
        Row(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            listOf(firstItems to first, secondItems to second).forEach { (items, picked) ->
                LazyColumn(modifier = Modifier.weight(1f)) {
                    itemsIndexed(items) { _, item ->
                        SheetOption(item.toString(), selected = item == picked.value) { picked.value = item }
                    }
                }
            }
        }
        TextButton(
            onClick = {
                onConfirm(first.value, second.value)
                onDismiss()
            },
            modifier = Modifier.align(Alignment.End).padding(16.dp),
        ) { Text(text = stringResource(android.R.string.ok), color = appColors().primary) }
    }
}
