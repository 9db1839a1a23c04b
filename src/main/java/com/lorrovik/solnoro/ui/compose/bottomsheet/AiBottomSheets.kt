package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OnApiKeyMessage
import com.lorrovik.openai_sdk.OnCompleted
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The actions of the more sheet, as handed to its onAction. */
const val MORE_ACTION_BOOK_LENS = 0
const val MORE_ACTION_AUTO_TAG = 1

/** The AI actions on a note; picking one hands its index to onAction. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreActionBottomSheet(onDismiss: () -> Unit, onAction: (Int) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().sheetBackground) {
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            listOf(R.string.more_action_book_lens, R.string.more_action_auto_tag).forEachIndexed { action, label ->
                Text(
                    text = stringResource(label),
                    color = appColors().textPrimary,
                    fontSize = FontSizes.body,
                    modifier = Modifier.fillMaxWidth().clickable { onAction(action) }.padding(16.dp),
                )
            }
        }
    }
}

/** The reply's text as far as it has come, or the failure's message; null while nothing has come. */
private fun ChatResult?.replyText(): String? = when (this) {
    is OnStreamContent -> content
    is OnCompleted -> content
    is OnApiKeyMessage -> message
    is ChatResult.Error -> exception.message ?: exception.toString()
    else -> null
}

/** The reply part of an AI sheet: a spinner while loading, else the text. */
@Composable
internal fun AiReply(result: ChatResult?) {
    if (result == ChatResult.Loading) {
        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
    } else {
        result.replyText()?.let {
            Text(text = it, color = appColors().textPrimary, fontSize = FontSizes.body, modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * Asks the AI about a note: shows the note's text, takes a question (sent with the note to onRequest)
 * and shows the reply; a missing or refused key offers the AI settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookLensBottomSheet(
    note: Note,
    title: String,
    content: String,
    result: ChatResult?,
    onRequest: (Note, String) -> Unit,
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
) {
    val prompt = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().sheetBackground) {
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.title, modifier = Modifier.padding(16.dp))
            Text(text = content, color = appColors().textSecondary, fontSize = FontSizes.body, modifier = Modifier.padding(horizontal = 16.dp))
            AiReply(result)
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                OutlinedTextField(value = prompt.value, onValueChange = { prompt.value = it }, modifier = Modifier.weight(1f))
                TextButton(onClick = { onRequest(note, prompt.value) }, enabled = result != ChatResult.Loading) {
                    Text(stringResource(R.string.book_lens_send))
                }
            }
            if (result is OnApiKeyMessage || result is ChatResult.Error) {
                TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.ai_settings)) }
            }
        }
    }
}

/** The tags of the reply: its words between commas or line breaks. */
private fun suggestedTags(text: String): List<String> =
    text.split(',', '，', '、', '\n').map { it.trim() }.filter { it.isNotEmpty() }.distinct()

/**
 * Suggests tags for a note: shows the note's text and the AI reply; once it is complete its tags can
 * be applied, and a failure can be retried.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoTagBottomSheet(
    title: String,
    content: String,
    result: ChatResult?,
    onRetry: () -> Unit,
    onApply: (List<String>) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().sheetBackground) {
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.title, modifier = Modifier.padding(16.dp))
            Text(text = content, color = appColors().textSecondary, fontSize = FontSizes.body, modifier = Modifier.padding(horizontal = 16.dp))
            AiReply(result)
            when (result) {
                is OnCompleted -> TextButton(onClick = { onApply(suggestedTags(result.content)) }) {
                    Text(stringResource(R.string.auto_tag_apply))
                }
                is ChatResult.Error, is OnApiKeyMessage -> TextButton(onClick = onRetry) {
                    Text(stringResource(R.string.auto_tag_retry))
                }
                else -> {}
            }
        }
    }
}
