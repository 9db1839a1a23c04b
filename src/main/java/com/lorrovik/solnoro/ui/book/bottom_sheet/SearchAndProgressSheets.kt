package com.lorrovik.solnoro.ui.book.bottom_sheet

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Book

/*
 * The book search and progress sheets in the shapes that the bottom-sheet playground (ui/BottomSheetDefinition.kt,
 * ShowBottomSheet) opens them, written from its calls.
 */

/** A book search: the query, the search platform, the results (a tap selects one) and the scan, manual-add and search-page actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookSearchSheet(
    uiState: BookSearchSheetUiState,
    sheetState: SheetState,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSourceChange: (Int) -> Unit,
    onScanClick: () -> Unit,
    onResultClick: (Set<String>) -> Unit,
    onManualAddClick: () -> Unit,
    onOpenSearchPage: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(value = uiState.query, onValueChange = onQueryChange, modifier = Modifier.fillMaxWidth())
            Row {
                TextButton(onClick = onClearQuery) { Text("Clear") }
                TextButton(onClick = { onSourceChange(if (uiState.platform == 0) 1 else 0) }) { Text("Source ${uiState.platform}") }
                TextButton(onClick = onScanClick) { Text("Scan") }
                TextButton(onClick = onManualAddClick) { Text("Add") }
                TextButton(onClick = onOpenSearchPage) { Text("Search page") }
            }
            LazyColumn {
                items(uiState.results) { item ->
                    val mark = if (item.key in uiState.selectedKeys) " ✓" else ""
                    Text(
                        "${item.title} ${item.author}$mark",
                        Modifier.fillMaxWidth().clickable { onResultClick(setOf(item.key)) }.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }
}

/** The book whose reading progress the progress sheet updates. */
class UpdateProgressState(val book: Book)

/** Updates a book's reading progress: the position and a note, handed on by confirm. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubmitProgressSheet(
    progressState: UpdateProgressState,
    sheetState: SheetState,
    onConfirm: (String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    var progress by remember(progressState.book) { mutableStateOf(progressState.book.readPosition.toString()) }
    var note by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text("${progressState.book.name} / ${progressState.book.totalPagination}")
            OutlinedTextField(value = progress, onValueChange = { progress = it }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = note, onValueChange = { note = it }, modifier = Modifier.fillMaxWidth())
            TextButton(onClick = { onConfirm(progress, note) }) { Text("OK") }
        }
    }
}
