package style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Padding of an option row: around its content and between its slots. */
data class ListItemStyle(
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 8.dp,
    val spacing: Dp = 12.dp,
)
