package com.lorrovik.common.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import extensions.noRippleClickable

/**
 * The safe sheet, drawn at the bottom of the screen: the verify switch, and the password reset row
 * when [showReset]. [bottomSheetCallback] hides the sheet (its controller's hide).
 */
@Composable
fun SafeSheetMenu(
    title: String,
    isEnableVerify: Boolean,
    showReset: Boolean,
    bottomSheetCallback: () -> Unit,
    onVerifyCheckedChange: (Boolean) -> Unit,
    onResetClick: () -> Unit,
) {
    var checked by remember { mutableStateOf(isEnableVerify) }
    // A tap on the dimmed screen above the sheet closes it.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = bottomSheetCallback),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(Modifier.fillMaxWidth().background(appColors().bottomSheetBackground).noRippleClickable {}.padding(bottom = 16.dp)) {
            Text(title, Modifier.padding(16.dp), color = appColors().textPrimary, fontSize = FontSizes.title)
            Row(
                Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.safe_verify), Modifier.weight(1f), color = appColors().textPrimary)
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    onVerifyCheckedChange(it)
                })
            }
            if (showReset) {
                Text(
                    stringResource(R.string.safe_password_reset),
                    Modifier.fillMaxWidth().clickable(onClick = onResetClick).padding(16.dp),
                    color = appColors().textPrimary,
                )
            }
        }
    }
}
