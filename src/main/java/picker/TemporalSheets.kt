@file:JvmName("TemporalSheets")

package picker

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.ComposeView
import com.lorrovik.solnoro.ui.compose.temporal.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputResult
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * Opens the temporal input sheet of [config] over this screen (a view-based screen: the sheet's
 * composition is hosted in a view added to the content and removed when the sheet closes). The
 * picked value goes to [onResult]: a DateValue, TimeOfDay, DateTimeValue or Duration2, as the
 * config's kind picks.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ComponentActivity.applyTemporalModifier(config: TemporalInputConfig, onResult: (Any?) -> Any?) {
    val root = findViewById<ViewGroup>(android.R.id.content)
    val host = ComposeView(this)
    val close = { root.post { root.removeView(host) } }
    host.setContent {
        AppTheme {
            ConfirmDialog(
                config = config,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                onDismiss = { close() },
                onConfirm = { result ->
                    close()
                    if (result is TemporalInputResult.Confirmed) onResult(result.value)
                },
            )
        }
    }
    root.addView(host)
}
