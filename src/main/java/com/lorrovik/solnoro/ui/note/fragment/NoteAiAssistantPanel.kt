package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.AiViewModel
import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.UiStateHolder

/**
 * The note viewer's AI answer under the note: nothing while idle, a progress bar with the text
 * streamed so far while loading, the error text on failure, and the summary once it is done.
 */
@Composable
fun NoteAiAssistantPanel(aiState: AiViewModel) {
    val state = aiState.uiState.value
    if (state is UiStateHolder.Idle) return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (state) {
            is LoadingState -> {
                // The bar shows until the first text arrives; the text then grows as it streams.
                if (state.streamingText.isEmpty()) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                else Text(state.streamingText)
            }
            is ErrorState -> Text(state.message, color = MaterialTheme.colorScheme.error)
            // Other states show the item that the request explains.
            else -> Text((state as? UiStateHolder.Setup)?.target?.toString().orEmpty())
        }
    }
}
