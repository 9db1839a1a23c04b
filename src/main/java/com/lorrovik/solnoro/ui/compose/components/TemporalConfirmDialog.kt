package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import kotlinx.coroutines.launch
import temporalsupport.getDurationSeconds

/**
 * ConfirmDialog for a duration (the timer settings, timing and statistics screens): a bottom sheet
 * under [config]'s title with an hours and minutes input, opening on the config's value. Confirming
 * a duration that is neither zero nor above the config's maximum hides the sheet, then hands the
 * duration to [onConfirm]; otherwise the config's error text shows. Cancel and a swipe away call
 * [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    config: TemporalInputConfig,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onConfirm: (Duration2) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val initialSeconds = (config.initialValue as? Duration2)?.seconds ?: config.initialDurationSeconds
    val timeState = rememberTimePickerState(
        initialHour = (initialSeconds / 3600L).toInt().coerceIn(0, 23),
        initialMinute = (initialSeconds % 3600L / 60L).toInt(),
        is24Hour = true,
    )
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = config.title, color = appColors().textPrimary, fontSize = FontSizes.body)
            TimeInput(state = timeState, modifier = Modifier.padding(top = 16.dp))
            error?.let { Text(text = it, color = appColors().error, fontSize = FontSizes.body) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = {
                    val seconds = timeState.hour * 3600L + timeState.minute * 60L
                    error = when {
                        seconds == 0L && !config.allowEmpty -> config.zeroDurationErrorText
                        seconds > config.getDurationSeconds() -> config.maxDurationErrorText
                        else -> null
                    }
                    if (error == null) {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) onConfirm(Duration2(seconds))
                        }
                    }
                }) { Text(config.confirmText) }
            }
        }
    }
}
