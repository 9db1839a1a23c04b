package chaptersync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState

/**
 * The remote chapter import in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt) opens it,
 * written from its call: the query filters the remote chapters; a tap toggles a chapter's key in the selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChapterRemoteSyncSheet(
    uiState: ChapterRemoteSyncSheetUiState,
    sheetState: SheetState,
    onQueryChange: (String) -> Unit,
    onSourceSelect: (Set<String>) -> Unit,
    onRetry: () -> Unit,
    onClearQuery: () -> Unit,
    onOpenRecommendedSourcePage: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text("${uiState.args.title} ${uiState.args.catalog}")
            OutlinedTextField(value = uiState.query, onValueChange = onQueryChange, modifier = Modifier.fillMaxWidth())
            Row {
                TextButton(onClick = onClearQuery) { Text("Clear") }
                TextButton(onClick = onRetry) { Text("Retry") }
                TextButton(onClick = onOpenRecommendedSourcePage) { Text("Source page") }
            }
            uiState.errorMessage?.let { Text(it) }
            LazyColumn {
                items(uiState.filteredItems) { item ->
                    val selected = item.key in uiState.selectedKeys
                    Text(
                        item.chapter.title + if (selected) " ✓" else "",
                        Modifier.fillMaxWidth().clickable {
                            onSourceSelect(if (selected) uiState.selectedKeys - item.key else uiState.selectedKeys + item.key)
                        }.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }
}
