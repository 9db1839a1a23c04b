package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/** Text style of a menu sheet's item labels: the app's plain style. */
@Composable
fun sheetTextStyle(): TextStyle = plainTextStyle()
