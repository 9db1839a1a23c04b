package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage

/**
 * The image host (COS) page driven by its presenter: the screen's title bar (back calls [onBack], its add action opens
 * the edit dialog on a new config) over one row per config it is handed, with a progress bar while [isLoading]. A
 * row's radio (or the row) picks the config, its edit and delete actions edit or remove it: the first commit's
 * SelectCosConfigFunction, EditCosConfigFunction, DeleteCosConfigFunction and AddConfigDialogFunction, each through
 * CosConfigInvokeAction's codes 0 to 2. [pendingTime] is the config whose pick is on its way.
 */
@Composable
fun settingsPresenterContent(
    items: List<Any>,
    isLoading: Boolean,
    pendingTime: Long?,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onRefresh: () -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    onLoadError: (String) -> Unit,
    onMessage: (String) -> Unit,
) {
    val activity = LocalContext.current as CosConfigActivity
    val title = activity.title?.toString().orEmpty()
    val onSelect = SelectCosConfigFunction(activity)
    val onEdit = EditCosConfigFunction(activity)
    val onDelete = DeleteCosConfigFunction(activity)
    SettingPage(title = title, onBackPressed = onBack, actions = {
        TextButton(onClick = AddConfigDialogFunction(activity.settingViewModel)) { Text(stringResource(R.string.add)) }
    }) {
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (items.isNotEmpty()) {
            SettingCard(modifier = Modifier.padding(16.dp)) {
                items.forEach { item ->
                    val config = item as CosConfig
                    SettingItem(
                        title = config.bucket,
                        summary = config.region,
                        trailing = {
                            Row {
                                TextButton(onClick = CosConfigInvokeAction(onEdit, config, 1) as () -> Unit) {
                                    Text(stringResource(R.string.edit))
                                }
                                TextButton(onClick = CosConfigInvokeAction(onDelete, config, 2) as () -> Unit) {
                                    Text(stringResource(R.string.delete))
                                }
                                RadioButton(
                                    selected = config.isUsing || pendingTime == config.id,
                                    onClick = CosConfigInvokeAction(onSelect, config, 0) as () -> Unit,
                                    modifier = Modifier.testTag("cos_config_radio_" + config.id),
                                )
                            }
                        },
                        onClick = CosConfigInvokeAction(onSelect, config, 0) as () -> Unit,
                    )
                }
            }
        }
    }
}
