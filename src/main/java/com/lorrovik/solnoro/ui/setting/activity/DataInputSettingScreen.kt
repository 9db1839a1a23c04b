package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import toolbar.CommonTopBar

/**
 * The data import settings page, as DataInputSettingActivity's compiled Content calls it: the
 * group imported books go to ([groupName]), a tap on it opens the group picker, and, when a group
 * is chosen ([groupChosen]), a clear button puts the default import group back.
 */
fun DataInputSettingScreen(
    changed: Int,
    composer: Composer,
    groupName: String,
    onBack: () -> Unit,
    onChooseGroup: () -> Unit,
    onResetGroup: () -> Unit,
    groupChosen: Boolean,
) = CompiledArgs.run(composer) {
    DataInputSettingContent(groupName, onBack, onChooseGroup, onResetGroup, groupChosen)
}

@Composable
private fun DataInputSettingContent(
    groupName: String,
    onBack: () -> Unit,
    onChooseGroup: () -> Unit,
    onResetGroup: () -> Unit,
    groupChosen: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        CommonTopBar(stringResource(R.string.data_input_setting), onBack)
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onChooseGroup).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.import_target_group), Modifier.weight(1f))
            Text(groupName)
            if (groupChosen) {
                TextButton(onClick = onResetGroup) { Text(stringResource(R.string.clear)) }
            }
        }
    }
}
