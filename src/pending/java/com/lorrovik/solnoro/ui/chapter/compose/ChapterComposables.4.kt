package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import style.ContentColorRole

// Shows or hides its content with a fade, a vertical expand/shrink and a vertical slide.
@Composable
fun AnimatedVisibilityPanel(
    modifier: Modifier,
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Fading takes 160 ms while the size and slide take 260 ms, so the content is fully visible,
    // or fully gone, before the height settles. Both slides move half the content's height, from
    // above on enter and upward on exit.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 160,
                easing = LinearOutSlowInEasing,
            )
        ) + expandVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            )
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            ),
            initialOffsetY = { -it / 2 },
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 160,
                easing = LinearOutSlowInEasing,
            )
        ) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            )
        ) + slideOutVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = LinearOutSlowInEasing,
            ),
            targetOffsetY = { -it / 2 },
        ),
        modifier = modifier,
        content = { content() },
    )
}

/**
 * Draws one move-target row, either as a tree entry or, when showPath is set, as a flat entry with
 * its full path.
 */
@Composable
fun ChapterMoveTargetRow(
    entry: ChapterMoveTargetTreeEntry,
    query: String?,
    showPath: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onToggleExpand: () -> Unit,
) {
    val target = entry.target
    // The query is only passed on while the path view is shown.
    val highlight = (if (showPath) query else null) ?: ""
    val key = target.key
    val title = target.title
    val modifier = Modifier.testTag("chapter_move_target_$key")
    val path = target.chapter?.displayPathTitle() ?: title
    // The path is shown only when it adds something beyond the title.
    val subtitle = if (!showPath || target.isRoot || path == title) "" else path
    val indentStart = dimensionResource(2131165416)
    val indentUnit = dimensionResource(2131165483)
    val depth = entry.depth
    // Depth 1 gets only indentStart, and each further level adds one indentUnit, so depth 3 gives
    // 2 units plus the start. Depths below 1 are treated as depth 1.
    val indent = indentUnit * (depth - 1).coerceAtLeast(0) + indentStart
    // The expand toggle is offered only in tree view and only for entries with children. Top-level
    // tree rows use the primary color.
    contentFromClipboard(
        target,
        highlight,
        subtitle,
        indent,
        if (!showPath && depth == 1) ContentColorRole.Primary else ContentColorRole.Secondary,
        false,
        enabled,
        entry.hasChildren && !showPath,
        entry.isExpanded,
        onClick,
        onToggleExpand,
        modifier,
    )
}
