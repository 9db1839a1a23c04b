package typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles the screens start from. All of them drop the font's extra top and bottom padding, so
 * line heights and paddings alone set the spacing.
 */
object AppTypography {
    private val platform = PlatformTextStyle(includeFontPadding = false)

    /** The plain style of body text. */
    @JvmStatic
    fun defaultTextStyle(): TextStyle = TextStyle(platformStyle = platform)

    /** Regular body text: the plain style. */
    @JvmStatic
    fun regular(): TextStyle = TextStyle(platformStyle = platform)

    /** Small labels and badges: 11sp, medium weight. */
    @JvmStatic
    fun labelStyle(): TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, platformStyle = platform)

    /** Section titles: 16sp, medium weight. */
    @JvmStatic
    fun sectionTitle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, platformStyle = platform)
}

/** Body text: the default style, which callers size and weigh themselves. */
fun bodyTextStyle(): TextStyle = defaultTextStyle()
