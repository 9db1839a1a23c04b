package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import highlight.highlightKeyword
import highlight.listTextStyle
import style.itemShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.ListItemStyle
import app.theme4.TextSizes

// title is the search keyword highlighted in the item name and the subtitle;
// elevation is the start padding and isRootLevel the expanded state of the item.
@Composable
fun ChapterMoveTargetItem(
    item: ChapterMoveTargetUiModel,
    title: String,
    subtitle: String,
    elevation: Float,
    shape: FontWeight,
    selected: Boolean,
    enabled: Boolean,
    hasChildren: Boolean,
    isRootLevel: Boolean,
    onToggleExpand: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val rowShape = ListItemStyle.itemShape()
    val primary = AppTheme.colors().primary
    // Dark theme uses alpha 0.24 instead of 0.3.
    val highlightColor = primary.copy(alpha = if (AppTheme.isDark()) 0.24f else 0.3f)
    // One source feeds both clickable and the pressed state, so the pressed highlight tracks the
    // row's own taps.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The row is highlighted while selected or pressed
    val targetColor = if (!selected && !pressed) Color.Transparent else highlightColor
    // The label carries item.id so each row's animation stays distinct, and the colour fades over
    // 120 ms.
    val containerColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_move_target_background_" + item.id
    )
    // Items with no parentId use the primary text colour. Nested items use the secondary colour.
    val titleColor = if (item.parentId == null) AppTheme.colors().textPrimary else AppTheme.colors().textSecondary
    // Modifier order matters. The outer vertical padding sits outside the clip, so the gap between
    // rows is never highlighted. Clip comes before background and clickable, so the highlight and
    // ripple follow rowShape. The inner padding comes after clickable, so the whole padded area
    // takes taps, and its start padding indents the row by elevation dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(2131165718))
            .clip(rowShape)
            .background(containerColor, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick
            )
            .semantics(mergeDescendants = false) { contentDescription = item.name }
            .padding(
                start = elevation.dp,
                top = dimensionResource(2131165735),
                end = dimensionResource(2131165748),
                bottom = dimensionResource(2131165735)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = highlightKeyword(AppTheme.colors().highlight, item.name, title),
                modifier = Modifier.testTag("chapter_move_target_title_" + item.id),
                color = titleColor,
                fontSize = TextSizes.title,
                fontWeight = shape,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = listTextStyle()
            )
            // A blank subtitle drops both the spacer and the text, so the row gets shorter.
            if (subtitle.isNotBlank()) {
                Spacer(modifier = Modifier.height(dimensionResource(2131165507)))
                Text(
                    text = highlightKeyword(AppTheme.colors().highlight, subtitle, title),
                    color = AppTheme.colors().textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = listTextStyle()
                )
            }
        }
        // The box keeps its fixed size even without children, so trailing edges line up across
        // rows.
        Box(
            modifier = Modifier.size(dimensionResource(2131165642)),
            contentAlignment = Alignment.Center
        ) {
            // This clickable sits inside the row's, so a tap here runs onToggleExpand, not
            // onClick. Both are off when enabled is false.
            if (hasChildren) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .clickable(enabled = enabled, onClick = onToggleExpand)
                        .testTag("chapter_move_target_expand_" + item.id),
                    contentAlignment = Alignment.Center
                ) {
                    // When isRootLevel is true, the icon turns 90 degrees and takes the other
                    // description string.
                    Icon(
                        painter = painterResource(2131231044),
                        contentDescription = stringResource(if (isRootLevel) 2131887390 else 2131887716),
                        modifier = Modifier
                            .size(dimensionResource(2131165483))
                            .graphicsLayer { rotationZ = if (isRootLevel) 90f else 0f },
                        tint = AppTheme.colors().textSecondary.copy(alpha = 0.72f)
                    )
                }
            }
        }
    }
}
