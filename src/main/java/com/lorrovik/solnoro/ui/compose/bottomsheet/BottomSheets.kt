package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

/**
 * [showComposeBottomSheet] on behalf of [fragment]: the sheet over its activity, closed with its
 * view; [onDismiss] runs once the sheet is gone.
 */
fun showBottomSheet(fragment: Fragment, onDismiss: () -> Unit, content: ComposableLambda): BottomSheetController =
    showComposeBottomSheet(fragment.requireActivity(), fragment.viewLifecycleOwner, onDismiss, content)

/**
 * An AI chat sheet, in the compiled form its callers use (NoteReviewItemHandler 1): [title], [label] and the chat's
 * reply as it comes in ([openAiSdk]); its send button runs [onReachBottom] (the review card's chat request),
 * dismissing it [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun aiChatSheet(
    sheetState: SheetState?, title: String, label: String, openAiSdk: OpenAiSdkExtBase, onDismissRequest: () -> Any,
    onReachBottom: () -> Any, composer: Composer, changed: Int, defaults: Int,
) = CompiledArgs.run(composer) {
    // a dismissed modal sheet leaves the composition, or its window would stay over the page
    val shown = remember { mutableStateOf(true) }
    if (shown.value) ModalBottomSheet(
        onDismissRequest = { shown.value = false; onDismissRequest() },
        sheetState = sheetState ?: rememberModalBottomSheetState(),
    ) {
        Column(Modifier.padding(bottom = 24.dp)) {
            Text(title, Modifier.padding(16.dp))
            Text(label, Modifier.padding(horizontal = 16.dp))
            AiReply(openAiSdk as? ChatResult)
            TextButton(onClick = { onReachBottom() }) { Text(stringResource(R.string.book_lens_send)) }
        }
    }
}
