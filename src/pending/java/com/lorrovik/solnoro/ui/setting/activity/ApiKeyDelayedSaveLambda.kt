/*
 * Saves the API key from the AI configuration screen after a 500 ms pause, then rebuilds the app's
 * AI client. The key is read from view model state when the background job runs, not when invoke
 * is called. Client index 0 or 1 picks the preference name the key is saved under.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * @desc 延时保存
 */
class ApiKeyDelayedSaveLambda(
    private val scope: CoroutineScope,
    private val activity: AIConfigurationActivity
) {
    suspend operator fun invoke() {
        delay(500)
        // invoke returns once this job is launched, so commit blocks the IO thread and not the
        // caller.
        scope.launch(Dispatchers.IO) {
            if (activity.bookViewModelState.llmClientState.intValue == 0) {
                val editor = App.setting.preferences.edit()
                editor.putString("deepSeekAPIKey", activity.bookViewModelState.apiKeyState.value)
                editor.commit()
            } else if (activity.bookViewModelState.llmClientState.intValue == 1) {
                val editor = App.setting.preferences.edit()
                editor.putString("siliconFlowAPIKey", activity.bookViewModelState.apiKeyState.value)
                editor.commit()
            }
            // 如果为空，那么将aiClient置空
            if (activity.bookViewModelState.apiKeyState.value.isBlank()) {
                App.initDataSync()
                App.aiClient = null
            } else {
                App.initDataSync()
                App.initAiClient()
            }
        }
    }

}
