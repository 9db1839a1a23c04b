package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Text sizes and line heights of the setting list screens (rows, section titles, footer notes). */
object Tokens {
    val textSizeTitle = 15.sp
    val lineHeightTitle = 22.sp
    val textSizeValue = 14.sp
    val textSizeBody = 14.sp
    val lineHeightBody = 20.sp
    val textSizeSection = 13.sp
    val lineHeightSection = 18.sp
    val textSizeNote = 12.sp

    /** The corner radius of the cards, as SettingCard draws them. */
    val cardCornerRadius = 12.dp

    // the same sizes under the names the search setting screen uses
    val title = textSizeTitle
    val titleLineHeight = lineHeightTitle
    val caption = textSizeSection
    val captionLineHeight = lineHeightSection
}
