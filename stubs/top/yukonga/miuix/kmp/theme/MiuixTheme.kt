// Small stand-in for miuix (top.yukonga.miuix.kmp) theme: only the text styles its callers read.
package top.yukonga.miuix.kmp.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TextStyles(
    val main: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal),
    val body1: TextStyle = TextStyle(fontSize = 16.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val footnote1: TextStyle = TextStyle(fontSize = 13.sp),
    val footnote2: TextStyle = TextStyle(fontSize = 11.sp),
)

object MiuixTheme {
    val textStyles: TextStyles = TextStyles()
}
