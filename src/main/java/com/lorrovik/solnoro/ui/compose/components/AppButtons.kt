package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The app's filled button: its text (given as text or content) centred on a rounded surface in the
 * background (or container) colour; the shape is the one given, else rounded by cornerRadius (or radius).
 * While showLoading is on, a small spinner stands in for the text and clicks are ignored.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    content: String? = null,
    backgroundColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    shape: Shape? = null,
    cornerRadius: Dp = Dp.Unspecified,
    radius: Dp = Dp.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    elevation: Dp = 0.dp,
    verticalPadding: Dp = 12.dp,
    horizontalPadding: Dp = 16.dp,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    onClick: () -> Unit,
) {
    val background = backgroundColor.takeOrElse { containerColor.takeOrElse { appColors().primary } }
    val foreground = textColor.takeOrElse { appColors().onPrimary }
    val corner = if (cornerRadius.isSpecified) cornerRadius else if (radius.isSpecified) radius else 8.dp
    val buttonShape = shape ?: RoundedCornerShape(corner)
    Box(
        modifier
            .shadow(elevation, buttonShape)
            .clip(buttonShape)
            .background(background, buttonShape)
            .clickable(enabled = enabled && !showLoading, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        if (showLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = foreground, strokeWidth = 2.dp)
        } else {
            Text(
                text ?: content ?: "",
                color = foreground,
                fontSize = if (fontSize.isSpecified) fontSize else FontSizes.body,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A filled button that shows a spinner in place of its text while loading; it takes clicks only when
 * enabled and not loading. The style argument of the compiled callers picks nothing beyond the
 * colours, shape and text style given with it.
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    textStyle: TextStyle = TextStyle.Default,
    shape: Shape? = null,
    style: Any? = null,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 12.dp,
    enabled: Boolean = true,
    loading: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    elevation: Dp = 0.dp,
    cornerRadius: Dp = Dp.Unspecified,
    onClick: () -> Unit,
) {
    val background = backgroundColor.takeOrElse { appColors().primary }
    val foreground = contentColor.takeOrElse { appColors().onPrimary }
    val buttonShape = shape ?: RoundedCornerShape(if (cornerRadius.isSpecified) cornerRadius else 8.dp)
    Box(
        modifier
            .shadow(elevation, buttonShape)
            .clip(buttonShape)
            .background(if (enabled) background else background.copy(alpha = 0.5f), buttonShape)
            .clickable(enabled = enabled && !loading, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = foreground, strokeWidth = 2.dp)
        } else {
            Text(
                text,
                color = foreground,
                style = textStyle,
                fontSize = if (fontSize.isSpecified) fontSize else textStyle.fontSize.takeIf { it.isSpecified } ?: FontSizes.body,
                fontWeight = fontWeight ?: textStyle.fontWeight,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** A hint under a form: small text in the secondary colour. */
@Composable
fun TipText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = 12.sp) {
    Text(
        text,
        modifier.padding(vertical = 4.dp),
        color = color.takeOrElse { appColors().textSecondary },
        fontSize = fontSize,
        lineHeight = (fontSize.value * 1.5f).sp,
    )
}
