package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One sort choice: its label and icon, whether it can be picked, and the sort value it sets. */
data class SortOption(val label: String, val icon: Int, val enabled: Boolean, val value: Int)

/**
 * A group of sort choices in a sheet with several: its key (handed back with the value), title,
 * current value, choices, whether it can be changed, and an optional hint below it.
 */
data class SortSection(
    val key: String,
    val title: String,
    val selected: Int,
    val options: List<SortOption>,
    val enabled: Boolean,
    val hint: String?,
)

/** A sheet with one group of sort choices; a pick hands its value to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSheet(
    title: String,
    selected: Int,
    options: List<SortOption>,
    hint: String?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(bottom = 24.dp)) {
            SheetTitle(title)
            SortOptions(options, selected, true) { onSelect(it) }
            Hint(hint)
        }
    }
}

/** A sheet with several groups; a pick hands the group's key and the value to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiSectionSortSheet(
    title: String,
    sections: List<SortSection>,
    footer: String?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelect: (String, Int) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(bottom = 24.dp)) {
            SheetTitle(title)
            sections.forEach { section ->
                Text(
                    section.title,
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.labelLarge,
                )
                SortOptions(section.options, section.selected, section.enabled) { onSelect(section.key, it) }
                Hint(section.hint)
            }
            Hint(footer)
        }
    }
}

@Composable
private fun SheetTitle(title: String) {
    Text(title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
}

@Composable
private fun Hint(hint: String?) {
    if (!hint.isNullOrBlank()) {
        Text(hint, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun SortOptions(options: List<SortOption>, selected: Int, enabled: Boolean, onSelect: (Int) -> Unit) {
    options.forEach { option ->
        val canPick = enabled && option.enabled
        Row(
            Modifier
                .fillMaxWidth()
                .selectable(selected = option.value == selected, enabled = canPick) { onSelect(option.value) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(option.icon), contentDescription = null)
            Text(option.label, Modifier.weight(1f).padding(start = 12.dp))
            RadioButton(selected = option.value == selected, onClick = { onSelect(option.value) }, enabled = canPick)
        }
    }
}
