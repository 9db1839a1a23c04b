package booklist

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R

/**
 * A press card's menu while [expanded]: edit ([onPrimaryClick]) and delete ([onSecondaryClick]); a
 * pick or a tap outside calls [onDismiss]. [displayMode] is the list's item style; the menu is the
 * same in every style.
 */
@Composable
fun PressMoreMenu(
    displayMode: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit,
    expanded: Boolean,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        DropdownMenuItem(text = { Text(stringResource(R.string.edit)) }, onClick = { onDismiss(); onPrimaryClick() })
        DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = { onDismiss(); onSecondaryClick() })
    }
}
