package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Confirms a delete under title, with one check box (checked/onCheckedChange) for the option the
 * caller offers along with it.
 */
@Composable
fun DeleteConfirmDialog(
    onDismissRequest: () -> Unit,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmDialog(onDismissRequest = onDismissRequest, title = title, onConfirm = onConfirm) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text(text = stringResource(R.string.delete_confirm_check), color = appColors().textPrimary, fontSize = FontSizes.body)
        }
    }
}
