package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The temporal input in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt) opens it, written
 * from its calls: a duration [config] opens the components' duration sheet, any other kind the date-time picker at
 * the config's start; the picked value goes to [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemporalInputBottomSheet(
    config: TemporalInputConfig,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: (Any?) -> Unit,
) {
    if (config.kind == TemporalKind.DurationMinute) {
        ConfirmDialog(config = config, sheetState = sheetState, onConfirm = { onConfirm(it) }, onDismissRequest = onDismiss)
    } else {
        val start = LocalDateTime.ofInstant(Instant.ofEpochMilli(config.initialMillis), ZoneId.systemDefault())
        TemporalPickerDialog(DateTimeConfig(config.kind, config.title, ReferenceDate(start)), onDismiss) { onConfirm(it) }
    }
}
