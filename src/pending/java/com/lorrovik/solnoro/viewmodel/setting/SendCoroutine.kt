/*
 * Sends the view model's content through its repository in the way sendStyle selects, and reports
 * the outcome through the view model's fields: loading brackets the work, sendResult holds a
 * success flag and text, messageId changes after each result, and resultState gets the final
 * SendState.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import kotlinx.coroutines.CoroutineScope
import resources.ResourceProvider
import java.util.concurrent.CancellationException

/**
 * Sends the current content with the selected send style and publishes the outcome to the view model.
 */
class SendCoroutine(private val viewModel: CustomApiSendStyleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state: SendState = try {
            val content = viewModel.sendContent
            viewModel.loading.value = true
            // A sendStyle other than 0, 1 or 2 sends nothing and sets no sendResult, yet still
            // ends as Success.
            when (viewModel.sendStyle) {
                0 -> {
                    val result: FlomoRecordResultDto = viewModel.repository.sendToFlomo(content)
                    // Only this path can report failure without an exception, taking the text from
                    // the response message.
                    viewModel.sendResult.value = if (result.isRecordSuccess()) {
                        Pair(true, ResourceProvider.getString(2131887800))
                    } else {
                        Pair(false, result.message)
                    }
                }
                1 -> {
                    viewModel.repository.sendToCustomApi(content)
                    viewModel.sendResult.value = Pair(true, ResourceProvider.getString(2131887802))
                }
                2 -> {
                    viewModel.repository.postToCustomApi(content)
                    viewModel.sendResult.value = Pair(true, ResourceProvider.getString(2131887801))
                }
            }
            viewModel.loading.value = false
            // Each result gets a new id, even when sendResult repeats.
            viewModel.messageId.intValue += 1
            SendState.Success(content)
        } catch (e: Exception) {
            viewModel.loading.value = false
            e.printStackTrace()
            // Cancellation, or an exception with no message, falls back to the generic resource
            // string.
            val msg = if (e !is CancellationException) {
                e.message?.let { message -> "出错了：$message" }
            } else {
                null
            }
            viewModel.sendResult.value = Pair(false, msg ?: ResourceProvider.getString(2131887713))
            viewModel.messageId.intValue += 1
            SendState.Failure(e.message ?: "")
        }
        // Set on both paths, after sendResult and messageId.
        viewModel.resultState.value = state
    }
}
