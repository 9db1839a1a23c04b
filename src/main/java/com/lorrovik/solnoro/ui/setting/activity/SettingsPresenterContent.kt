package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage

/**
 * A settings page driven by its presenter: the screen's title bar (back calls [onBack]) over one row per
 * item it is handed, with a progress bar while [isLoading]. The other callbacks are the page's own
 * actions, handed on with the state; the rows call none of them.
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
    val title = (LocalContext.current as? Activity)?.title?.toString().orEmpty()
    SettingPage(title = title, onBackPressed = onBack) {
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (items.isNotEmpty()) {
            SettingCard(modifier = Modifier.padding(16.dp)) {
                items.forEach { item -> SettingItem(title = item.toString()) }
            }
        }
    }
}
