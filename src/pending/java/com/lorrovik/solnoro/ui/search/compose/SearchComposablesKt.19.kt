package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.model2.CoverImage
import shapes.shapeFor
import theme.ShapeKey
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.defaultTextStyle

@Composable
fun ExpandableGroupHeader(
    title: String,
    expanded: Boolean = false,
    count: Int = 0,
) {
    // The thumbnail size depends on whether the group is expanded.
    val width = dimensionResource(if (expanded) 2131165686 else 2131165728)
    val height = dimensionResource(if (expanded) 2131165707 else 2131165757)
    val shape = shapeFor(ShapeKey.Thumbnail)
    // The border is applied before the clip, so the clip crops the cover image to the shape while
    // the border is still drawn on top of it.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .border(dimensionResource(2131165271), appColors.border, shape)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        // Crop fills the whole thumbnail and cuts off overflow instead of leaving empty bands.
        CoverImage(
            modifier = Modifier.fillMaxSize(),
            model = title,
            contentScale = ContentScale.Crop,
        )
        // The count badge is shown only while collapsed.
        if (!expanded && count > 0) {
            // Drawn after the cover, so it sits on top. A count of zero or less shows no badge.
            NoteCountBadge(
                modifier = Modifier.align(Alignment.BottomEnd),
                text = count.toString(),
            )
        }
    }
}

@Composable
fun GroupTitleText(
    text: AnnotatedString,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int,
    modifier: Modifier,
) {
    // Text past maxLines is cut with an ellipsis. Callers must always pass maxLines and modifier
    // because they have no defaults.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = defaultTextStyle,
    )
}
