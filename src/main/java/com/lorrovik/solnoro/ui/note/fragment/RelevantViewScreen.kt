package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ai.LoadingState

/**
 * The excerpt page's Compose part: while the AI answers a question about the excerpt (the page
 * data's lookup state is loading), a progress bar and the answer as it streams in.
 */
@Composable
fun RelevantViewScreen() {
    val page = LocalContext.current as? RelevantViewActivity ?: return
    val state = page.getRelevantData().status.value
    if (state is LoadingState) {
        Column(Modifier.fillMaxWidth()) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
            if (state.streamingText.isNotEmpty()) Text(state.streamingText)
        }
    }
}
