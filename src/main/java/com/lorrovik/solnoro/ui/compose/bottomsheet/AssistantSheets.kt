package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import autotag.AutoTagUiState
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OnCompleted

/*
 * The AI sheets in the shapes that the bottom-sheet playground (ui/BottomSheetDefinition.kt, ShowBottomSheet)
 * opens them, written from its calls: the AI tools menu, the word lookup, and the book lens and auto-tag sheets,
 * which hand on to the built BookLensBottomSheet and AutoTagBottomSheet.
 */

/** The AI tools that the assistant menu offers: the app's AI sheets. */
enum class AiTool { BookLens, WordLookup, AutoTag }

/** The AI assistant's menu: one row per tool; a tap hands the tool on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiToolsBottomSheet(sheetState: SheetState, onDismiss: () -> Unit, onToolClick: (AiTool) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(bottom = 24.dp)) {
            AiTool.entries.forEach { tool ->
                Text(tool.name, Modifier.fillMaxWidth().clickable { onToolClick(tool) }.padding(16.dp))
            }
        }
    }
}

/** A note's AI explanation: the book lens sheet with [content] as its reply. */
@Composable
fun AiNoteSheet(
    sheetState: SheetState,
    note: Note,
    title: String,
    modelName: String,
    content: ChatResult?,
    onActionClick: (Note, String) -> Unit,
    onStopStreamRequest: () -> Unit,
    onDismissRequest: () -> Unit,
) = BookLensBottomSheet(note, "$title · $modelName", note.content.orEmpty(), content, onActionClick, onStopStreamRequest, onDismissRequest)

/** A word's AI explanation: the word, the model and its reply; stop ends the stream. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiChatSheet(
    sheetState: SheetState,
    selectedWord: String,
    modelName: String,
    content: ChatResult?,
    onStopStreamRequest: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text(selectedWord)
            Text(modelName)
            Text((content as? OnCompleted)?.content.orEmpty())
            TextButton(onClick = onStopStreamRequest) { Text("Stop") }
        }
    }
}

/** Tag suggestions for a note: the auto-tag sheet with the suggestions' names as its reply. */
@Composable
fun AutoTagBottomSheet(
    sheetState: SheetState,
    noteTitle: String,
    modelName: String,
    uiState: AutoTagUiState,
    onStopStreamRequest: () -> Unit,
    onApplyRequest: (List<String>) -> Unit,
    onDismissRequest: () -> Unit,
) = AutoTagBottomSheet(
    noteTitle, modelName, OnCompleted(uiState.suggestions.joinToString(",") { it.name }),
    onStopStreamRequest, onApplyRequest, onDismissRequest,
)
