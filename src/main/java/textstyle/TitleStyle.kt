package textstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/** A title's text style: the plain style in medium weight. */
@Composable
@ReadOnlyComposable
fun titleStyle(): TextStyle = plainTextStyle().copy(fontWeight = FontWeight.Medium)

/** A list label's text style: the plain style (the app source sheet's rows name it). */
@Composable
@ReadOnlyComposable
fun labelTextStyle(): TextStyle = plainTextStyle()
