package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import modifier.themedBorder
import shape.themedShape
import style.buttonTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.shapeStyle

// Clickable button that draws a small icon followed by its label.
@Composable
fun ActionButton(
    fontSize: TextUnit,
    backgroundColor: Color,
    borderWidth: Dp,
    textColor: Color,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    val shape = themedShape(AppTheme.shapeStyle)
    // Clipping comes before clickable so the press ripple stays inside the themed shape. The
    // rectangular background is drawn inside that clip, so it also takes the rounded outline.
    // Padding comes last, so it sits inside the border and background.
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable { onClick() }
            .themedBorder(themedShape(AppTheme.shapeStyle), borderWidth)
            .background(backgroundColor, RectangleShape)
            .padding(
                horizontal = dimensionResource(2131165393),
                vertical = dimensionResource(2131165694)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with textColor so it matches the label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            tint = textColor
        )
        Spacer(Modifier.width(4.dp))
        // Both texts share this box, so it is at least as large as the transparent placeholder
        // glyph. An empty or short label therefore still gives the button the same minimum height
        // and width as one glyph.
        Box(contentAlignment = Alignment.Center) {
            Text(text = text, color = textColor, fontSize = fontSize, style = buttonTextStyle())
            // Transparent placeholder glyph laid under the label
            Text(text = "\u5360", color = Color.Transparent, fontSize = fontSize, style = buttonTextStyle())
        }
    }
}
