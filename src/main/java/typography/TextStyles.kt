package typography

import androidx.compose.ui.text.TextStyle
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/**
 * The base styles the screens hand to Text as its style. Each is the plain style without font padding;
 * the callers set colour, size and weight on the Text itself.
 */
object TextStyles {
    @JvmStatic fun defaultStyle(): TextStyle = plainTextStyle()
    @JvmStatic fun plain(): TextStyle = plainTextStyle()
    @JvmStatic fun base(): TextStyle = plainTextStyle()
    @JvmStatic fun body(): TextStyle = plainTextStyle()
    @JvmStatic fun bodyStyle(): TextStyle = plainTextStyle()
    @JvmStatic fun normal(): TextStyle = plainTextStyle()
    @JvmStatic fun textStyle(): TextStyle = plainTextStyle()
    @JvmStatic fun itemStyle(): TextStyle = plainTextStyle()
    @JvmStatic fun labelStyle(): TextStyle = plainTextStyle()
    @JvmStatic fun sectionTitle(): TextStyle = plainTextStyle()
    @JvmStatic fun secondary(): TextStyle = plainTextStyle()
    @JvmStatic fun hint(): TextStyle = plainTextStyle()
    @JvmStatic fun badge(): TextStyle = plainTextStyle()
}

/** The plain text style, as TextStyles.defaultStyle(). */
fun defaultTextStyle(): TextStyle = plainTextStyle()

/** The plain text style for captions. */
fun captionStyle(): TextStyle = plainTextStyle()

/** The plain text style for compact rows. */
fun compactTextStyle(): TextStyle = plainTextStyle()
