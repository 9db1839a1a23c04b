package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ai.LoadingState
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OnErrorCause

/**
 * The excerpt page's Compose part: the page data's lookup state as the question about the excerpt
 * (WordLookupTask) writes it: a progress bar while it is asked, then the answer as it streams in
 * (the whole text so far), or the failure's message.
 */
@Composable
fun RelevantViewScreen() {
    val page = LocalContext.current as? RelevantViewActivity ?: return
    val state = page.getRelevantData().status.value
    val answer = when (state) {
        is LoadingState -> state.streamingText
        is String -> state
        is OnErrorCause -> state.exception.message ?: state.exception.toString()
        else -> ""
    }
    val loading = state is LoadingState || state == ChatResult.Loading
    if (loading || answer.isNotEmpty()) {
        Column(Modifier.fillMaxWidth()) {
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (answer.isNotEmpty()) Text(answer)
        }
    }
}
