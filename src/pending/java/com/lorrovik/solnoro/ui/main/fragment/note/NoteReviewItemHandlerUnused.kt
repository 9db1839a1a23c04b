package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.aiChatSheet
import app.ui.util3.ComposeHelpers
import lambdas.ComposableLambdas
import app.ai.DefaultSettingsState
import theme.PrimaryTextStyle

// Branches of NoteReviewItemHandler that no caller constructs (the card's AI chat sheet); they need names no file
// declares (aiChatSheet, the fragment's getCurrentCardData, NoteReviewSetupAction's chat request) and stay out of the build.
internal object NoteReviewItemHandlerUnused {
    fun invoke(fragment: NoteReviewFragment, caseIndex: Int, firstArg: Any?, secondArg: Any?): Any = when (caseIndex) {
        1 -> {
            val composer = firstArg as Composer
            val changed = secondArg as Int
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // allows skipping. In that case skipToGroupEnd keeps the slot table aligned.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The sheet is shown only in DefaultSettingsState. Other states emit an empty
                // group under a different key, so switching state replaces the group instead of
                // reusing it.
                if (fragment.getCurrentCardData().chatState is DefaultSettingsState) {
                    composer.startReplaceGroup(-1066406436)
                    val label = ComposeHelpers.stringResource(composer, R.string.module_ai_chat_prepare_content_title)
                    val data = fragment.getCurrentCardData().label
                    val openAiSdk = fragment.getCurrentCardData().openAiSdk
                    // 回调按 fragment 实例缓存，实例不变时复用
                    val dismissChanged = composer.changedInstance(fragment)
                    var onDismissRequest = composer.rememberedValue()
                    if (dismissChanged || onDismissRequest === Composer.Empty) {
                        // Case 7 opens the AI configuration screen when the sheet is dismissed.
                        onDismissRequest = NoteReviewSetupAction(fragment, 7)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // Remembered slots are read in call order, so this second read must always
                    // follow the first.
                    val reachBottomChanged = composer.changedInstance(fragment)
                    var onReachBottom = composer.rememberedValue()
                    if (reachBottomChanged || onReachBottom === Composer.Empty) {
                        // Case 8 marks the card as requesting and sends the chat request.
                        onReachBottom = NoteReviewSetupAction(fragment, 8)
                        composer.updateRememberedValue(onReachBottom)
                    }
                    aiChatSheet(
                        null,
                        label,
                        data,
                        openAiSdk,
                        onDismissRequest as () -> Any,
                        onReachBottom as () -> Any,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1065709711)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = firstArg as Composer
            val changed = secondArg as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                PrimaryTextStyle(
                    false,
                    ComposableLambdas.rememberLambda(-664082639, NoteReviewItemHandler(fragment, 1), composer),
                    composer,
                    48,
                    1,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
