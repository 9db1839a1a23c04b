package concurrent2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.PrimaryButton
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The Notion connection screen: the connected workspace ([titleState]) or the unconnected status,
 * and one button that connects or unbinds the account; while [loadingState] the button waits.
 */
@Composable
fun NotionConnectionScreen(
    isConnected: Boolean,
    titleState: String,
    loadingState: Boolean,
    onBack: () -> Unit,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().background)
            .systemBarsPadding()
    ) {
        TopBar(title = stringResource(R.string.notion_connection_channel_name), onBack = onBack)
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = if (isConnected) titleState.ifBlank { stringResource(R.string.connection_connected) }
                else stringResource(R.string.connection_idle),
                color = appColors().textColorPrimary
            )
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryButton(
                text = stringResource(if (isConnected) R.string.title_unbind_account else R.string.notion_connection_launch_title),
                onClick = if (isConnected) onDisconnect else onConnect,
                modifier = Modifier.fillMaxWidth(),
                loading = loadingState
            )
        }
    }
}
