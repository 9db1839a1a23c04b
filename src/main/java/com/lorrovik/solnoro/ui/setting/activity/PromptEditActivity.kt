package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar

/**
 * Edits one pair of the AI prompts, as the AI configuration page opens it (extra PROMPT_TYPE): 0 the note
 * explanation, 1 the word lookup, 2 the AI tags. Save stores the system and user prompt under the settings that the
 * AI calls read (AiPromptHelper), as the first commit's prompt view model (ToggleSettingViewModel) saves them.
 */
class PromptEditActivity : BaseActivity() {
    val promptType by lazy { intent.getIntExtra("PROMPT_TYPE", 0) }
    val systemPrompt = mutableStateOf("")
    val userPrompt = mutableStateOf("")

    override fun initData() {
        val setting = App.getSetting()
        systemPrompt.value = when (promptType) {
            0 -> setting.getNoteExplanationSystemPrompt("")
            1 -> setting.getWordLookupSystemPrompt("")
            else -> setting.getAutoTagSystemPrompt("")
        }
        userPrompt.value = when (promptType) {
            0 -> setting.getNoteExplanationUserPrompt("")
            1 -> setting.getWordLookupUserPrompt("")
            else -> setting.getAutoTagUserPrompt("")
        }
    }

    /** Stores the edited pair and goes back. */
    fun savePrompts() {
        val setting = App.getSetting()
        when (promptType) {
            0 -> {
                setting.noteExplanationSystemPrompt = systemPrompt.value
                setting.noteExplanationUserPrompt = userPrompt.value
            }
            1 -> {
                setting.setWordLookupSystemPrompt(systemPrompt.value)
                setting.setWordLookupUserPrompt(userPrompt.value)
            }
            else -> {
                setting.setAutoTagSystemPrompt(systemPrompt.value)
                setting.setAutoTagUserPrompt(userPrompt.value)
            }
        }
        finish()
    }

    @Composable
    override fun Content() {
        PromptEditScreen(Modifier.fillMaxSize()) { finish() }
    }

    @Composable
    fun PromptEditScreen(modifier: Modifier, onBack: () -> Unit) {
        Column(modifier = modifier) {
            TopBar(
                title = stringResource(R.string.prompt_edit_title),
                actions = { TextButton(onClick = { savePrompts() }) { Text(stringResource(R.string.action_save)) } },
                onBack = onBack,
            )
            PromptField(Modifier.fillMaxWidth().padding(16.dp), stringResource(R.string.prompt_system), systemPrompt.value) {
                systemPrompt.value = it
            }
            PromptField(Modifier.fillMaxWidth().padding(16.dp), stringResource(R.string.prompt_user), userPrompt.value) {
                userPrompt.value = it
            }
        }
    }

    @Composable
    fun PromptField(modifier: Modifier, label: String, value: String, onValueChange: (String) -> Unit) {
        OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = { Text(label) })
    }
}
