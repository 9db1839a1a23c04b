package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import typography.bodyTextStyle

/** A list title whose search keyword is already highlighted in [text], cut with an ellipsis after [maxLines]. */
@Composable
fun HighlightText(
    modifier: Modifier,
    text: AnnotatedString,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    fontWeight: FontWeight?,
    maxLines: Int,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    lineHeight = lineHeight,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = bodyTextStyle(),
)

/** A single line of list text in the app's plain style. */
@Composable
fun AppText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    style = bodyTextStyle(),
)
