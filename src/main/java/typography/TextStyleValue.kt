package typography

import androidx.compose.ui.text.TextStyle
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/** The plain text style, as a value ([TextStyles.textStyle]). */
val textStyle: TextStyle get() = plainTextStyle()
