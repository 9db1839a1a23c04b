package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import reading2.SourceNames

/** A book's reading status being edited: the status and the date (epoch millis) it took effect. */
data class ReadingStatusEditData(
    val bookId: Long,
    val statusId: Int,
    val changedTime: Long,
)

/**
 * Edits the date of the reading status in [data]: the status's name (or [title]) with its date, and a
 * confirm button that hands [onSave] the status and the date; each date change goes to [onChanged].
 * The button is off while [isSaving].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingStatusEditSheet(
    sheetState: SheetState,
    data: ReadingStatusEditData,
    title: String?,
    isSaving: Boolean,
    onSave: (Int, Long) -> Unit,
    onChanged: (ReadingStatusEditData) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val statusName = SourceNames.readStatusNames.getOrElse(data.statusId - 1) { "" }
    BottomSheetContainer(
        title = title ?: statusName,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        Column(Modifier.fillMaxWidth()) {
            ReadingDateItem(statusName, data.changedTime) { onChanged(data.copy(changedTime = it)) }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                onClick = { onSave(data.statusId, data.changedTime) },
            ) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
