package com.lorrovik.solnoro.ui.setting.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Version

/**
 * The app's update history in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt) opens it,
 * written from its call: each version with its date and its changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateHistorySheet(versions: List<Version>, sheetState: SheetState, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        LazyColumn {
            items(versions) { version ->
                Column(Modifier.padding(16.dp)) {
                    Text("${version.versionName} ${version.updateDate}")
                    Text(version.updateContent)
                }
            }
        }
    }
}
