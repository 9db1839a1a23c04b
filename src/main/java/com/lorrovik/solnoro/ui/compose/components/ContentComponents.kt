package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The expand / collapse link under a long text: "Expand" while collapsed, "Collapse" while expanded, in
 * the given colour, size and weight, at the start or end of the row; a tap hands onExpandedChange the
 * opposite state. An icon, when given (a drawable id), follows the text.
 */
@Composable
fun ExpandToggle(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight? = null,
    position: EdgePosition = EdgePosition.END,
    icon: Any? = null,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (position == EdgePosition.START) Arrangement.Start else Arrangement.End,
    ) {
        Row(
            modifier.clickable { onExpandedChange(!expanded) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(if (expanded) R.string.collapse else R.string.expand),
                color = color.takeOrElse { appColors().primary },
                fontSize = fontSize,
                fontWeight = fontWeight,
            )
            if (icon is Int) {
                Spacer(Modifier.width(2.dp))
                androidx.compose.material3.Icon(
                    androidx.compose.ui.res.painterResource(icon), null,
                    tint = color.takeOrElse { appColors().primary },
                )
            }
        }
    }
}

/**
 * A long text cut to maxLines while collapsed and shown whole while expanded (expanded or isExpanded),
 * in the colour resource, size (sp) and line spacing given. After each layout it reports whether the
 * whole text fits in maxLines (onFitChanged / onFullyShownChange), so the caller shows its toggle only
 * when it does not; a tap calls onTextClick when there is one.
 */
@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    textColorRes: Int = 0,
    fontSize: Float = 14f,
    maxLines: Int = 3,
    expanded: Boolean = false,
    isExpanded: Boolean = expanded,
    lineSpacingMultiplier: Float = 1.4f,
    onFitChanged: ((Boolean) -> Unit)? = null,
    onFullyShownChange: ((Boolean) -> Unit)? = null,
    onTextClick: (() -> Unit)? = null,
) {
    val open = expanded || isExpanded
    val color = if (textColorRes != 0) colorResource(textColorRes) else appColors().textPrimary
    Text(
        text,
        modifier.then(if (onTextClick != null) Modifier.clickable(onClick = onTextClick) else Modifier),
        color = color,
        fontSize = fontSize.sp,
        lineHeight = (fontSize * lineSpacingMultiplier).sp,
        maxLines = if (open) Int.MAX_VALUE else maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            val fits = if (open) result.lineCount <= maxLines else !result.hasVisualOverflow
            onFitChanged?.invoke(fits)
            onFullyShownChange?.invoke(fits)
        },
    )
}

/** How a selectable card shows its state: with a check control, or by its border and colours alone. */
enum class CardMode { CardWithControl, CardWithoutControl }

/**
 * A card that can be selected: its content (or label and trailing content) on a rounded surface, with a
 * border in the theme's primary colour (or borderColor) while selected; taps call onClick when enabled.
 * The colours argument of the card callers is a palette of theirs and picks the surface when it is a
 * Color; [color] (the menu sheet's) sets it outright. Without [onClick] the card takes no taps (its holder does).
 */
@Composable
fun SelectableCard(
    selected: Boolean,
    enabled: Boolean = true,
    colors: Any? = null,
    modifier: Modifier = Modifier,
    mode: CardMode = CardMode.CardWithControl,
    shape: Shape = RoundedCornerShape(8.dp),
    maxLines: Int = 1,
    borderColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    contentSpacing: Dp = 8.dp,
    label: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    color: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    val surface = color.takeOrElse { (colors as? Color) ?: appColors().surface }
    val stroke = if (selected) borderColor.takeOrElse { appColors().primary } else appColors().divider
    Box(
        modifier
            .clip(shape)
            .background(surface, shape)
            .border(BorderStroke(if (selected) 1.5.dp else 0.5.dp, stroke), shape)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
            .padding(contentPadding),
    ) {
        if (label != null || trailingContent != null) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(contentSpacing)) {
                Box(Modifier.weight(1f)) { label?.invoke() }
                trailingContent?.invoke()
            }
        }
        content?.invoke(this)
        if (mode == CardMode.CardWithControl && selected) {
            Box(
                Modifier.align(Alignment.TopEnd).padding(4.dp).background(appColors().primary, RoundedCornerShape(50))
                    .padding(3.dp),
            ) { Text("\u2713", color = appColors().onPrimary, fontSize = 10.sp, maxLines = maxLines) }
        }
    }
}

/**
 * The images of a note or review in rows of columnCount (or spanCount) square cells; a tap hands
 * onImageClick the image's position and the whole list.
 */
@Composable
fun ImageWall(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    columnCount: Int = 3,
    spanCount: Int = columnCount,
    spacing: Dp = 4.dp,
    onImageClick: (Int, List<String>) -> Unit = { _, _ -> },
) {
    val columns = (if (spanCount != columnCount) spanCount else columnCount).coerceAtLeast(1)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        imageUrls.chunked(columns).forEachIndexed { row, urls ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                for (column in 0 until columns) {
                    val index = row * columns + column
                    Box(Modifier.weight(1f)) {
                        if (column < urls.size) {
                            AsyncImage(
                                model = urls[column],
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(6.dp))
                                    .background(appColors().surfaceVariant)
                                    .clickable { onImageClick(index, imageUrls) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Tag names as small rounded chips that wrap onto as many lines as they need. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagChips(tags: List<*>, modifier: Modifier = Modifier) {
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        tags.forEach { tag ->
            Text(
                tag?.toString() ?: "",
                Modifier.background(appColors().surfaceVariant, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = appColors().textSecondary,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
