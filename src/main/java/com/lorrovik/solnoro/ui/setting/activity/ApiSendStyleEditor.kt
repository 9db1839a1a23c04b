package com.lorrovik.solnoro.ui.setting.activity

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.viewmodel.setting.CustomApiSendStyleViewModel

/**
 * The send style's template as editable text under the screen's bar: back goes through the screen's back handling
 * (which asks before unsaved edits are dropped), save writes the template.
 */
@Composable
fun ApiSendStyleEditor(viewModel: CustomApiSendStyleViewModel, modifier: Modifier = Modifier) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = modifier.fillMaxSize().statusBarsPadding()) {
        TopBar(
            title = stringResource(R.string.custom_api_style_title),
            actions = {
                TextButton(onClick = { viewModel.save() }) { Text(stringResource(R.string.custom_api_style_save)) }
            },
            onBack = { backDispatcher?.onBackPressed() },
        )
        OutlinedTextField(
            value = viewModel.templateText.value,
            onValueChange = { viewModel.updateTemplate(it) },
            modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp),
        )
    }
}
