package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Text style of a small action button's label: medium weight, centred. */
@Composable
fun buttonTextStyle(): TextStyle = TextStyle(fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
