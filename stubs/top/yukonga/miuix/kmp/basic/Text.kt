// Small stand-in for miuix (top.yukonga.miuix.kmp) Text: draws through Compose foundation BasicText.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = MiuixTheme.textStyles.main,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val merged = if (color != Color.Unspecified) style.copy(color = color)
    else if (style.color == Color.Unspecified) style.copy(color = Color.Black) else style
    BasicText(text = text, modifier = modifier, style = merged, maxLines = maxLines, overflow = overflow)
}
