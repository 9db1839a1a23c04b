/*
 * Renders the chapter bottom sheet for picking a model, passing titles and model IDs that match
 * the selected client. Index 0 gets the DeepSeek lists and every other index the SiliconFlow
 * lists, while callback is forwarded unchanged.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import reading2.SourceNames

class LlmClientSaveLambda(
    private val owner: AIConfigurationActivity,
    private val callback: (Int, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        val state = owner.bookViewModelState
        owner.ShowChapterBottomSheet(
            state.aiEnabledState.value,
            if (state.llmClientState.intValue == 0) {
                SourceNames.DEEP_SEEK_MODEL_TITLES.toList()
            } else {
                SourceNames.SILICON_FLOW_MODEL_TITLES.toList()
            },
            if (state.llmClientState.intValue == 0) {
                SourceNames.DEEP_SEEK_MODELS.toList()
            } else {
                SourceNames.SILICON_FLOW_MODELS.toList()
            },
            callback,
            // 设置 API Key 回调（非 0 的索引走 setApiKey 分支）
            remember(owner) { LlmClientChangeLambda(owner, 6) }
        )
    }
}
