/*
 * Handles value changes from the AI configuration bottom sheet, branching on the stateIndex fixed
 * at construction. Index 0 treats the value as a client choice, persists it, then loads that
 * client's stored key and model. Any other index treats the value as a typed API key.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.App

class LlmClientChangeLambda(
    private val owner: AIConfigurationActivity,
    private val stateIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (stateIndex) {
            0 -> {
                // A value of the wrong type throws ClassCastException here, as does the String
                // cast below.
                val llmClient = p1 as Int
                val bookViewModel = owner.bookViewModelState
                bookViewModel.llmClientState.intValue = llmClient
                val editor = App.setting.preferences.edit()
                editor.putInt("LLMClient", llmClient)
                editor.commit()
                // Client numbers other than 0 or 1 leave the key and model unchanged.
                when (llmClient) {
                    0 -> {
                        bookViewModel.setApiKey(App.setting.deepSeekApiKey)
                        bookViewModel.setModel(App.setting.deepSeekModelTitle2)
                    }

                    1 -> {
                        bookViewModel.setApiKey(App.setting.siliconFlowApiKey)
                        bookViewModel.setModel(App.setting.siliconFlowModel)
                    }
                }
            }

            else -> {
                owner.bookViewModelState.setApiKey(p1 as String)
            }
        }
    }
}
