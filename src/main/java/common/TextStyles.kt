package common

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/** The style of body text in the sheets: the font's own padding dropped, so rows line up on the text. */
val bodyTextStyle: TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
