/*
 * Builds the animated body of a duration ranking chart. The returned lambda receives a Boolean:
 * when true it shows only the title text, and when false it stacks one row per item in a clipped
 * box that starts at the top. The box height is the larger of the static stack of bars and the
 * lowest edge that any row reaches, using each row's offset and progress from animatedStates,
 * keyed by bookId. Both itemsState and animatedStates are read again on every recomposition.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme4.Palette
import app.theme4.TextSizes
import typography.TextStyles

fun durationBarChartContent(
    title: String,
    durations: List<*>,
    barWidth: Float,
    barSpacing: Float,
    animatedStates: SnapshotStateMap<Long, AnimatedColorState>,
    itemsState: MutableState<List<RowMotionItem>>,
    onItemClick: (RowMotionItem) -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showEmptyState ->
    if (showEmptyState) {
        Text(
            text = title,
            color = Palette.getDarkScheme().primary.copy(alpha = 0.72f),
            fontSize = TextSizes.darkColor,
            style = TextStyles.body(),
        )
    } else {
        // For count bars the height is count*barWidth + (count-1)*barSpacing, so 3 bars of 20 with
        // spacing 8 give 76; an empty list gives 0 instead of -barSpacing.
        val contentWidth = durations.size.takeIf { it > 0 }?.let { count ->
            count * barWidth + (count - 1) * barSpacing
        } ?: 0f
        // Lowest edge reached by any row, including rows that are still animating.
        val scrollContentWidth = itemsState.value
            .maxOfOrNull { item ->
                val animatedState = animatedStates[item.bookId]
                // A row with no animation state ends one bar below its slot: targetPosition 2 with
                // barWidth 20 gives 60. Spacing is not added here.
                val currentWidth = if (animatedState == null) {
                    item.targetPosition * barWidth + barWidth
                } else {
                    // Progress is clamped to 0..1 so that an overshoot cannot grow the chart:
                    // offsetY 40, progress 0.5 and width 20 give 50.
                    animatedState.offsetY.value + animatedState.progress.value.coerceIn(0f, 1f) * barWidth
                }
                currentWidth
            } ?: 0f
        // Taking the larger value keeps rows that have moved below the static stack inside the
        // clipped box; with no items, maxOfOrNull yields 0 and contentWidth decides.
        val chartHeight = maxOf(scrollContentWidth, contentWidth)
        val scrollModifier = Modifier
            .fillMaxWidth(1f)
            .height(chartHeight.dp)
            .clipToBounds()
            .testTag("read_calendar_duration_ranking_chart_body")
        // itemsState is not a remember key, so a change to its value alone reuses the existing
        // semantics block.
        val semanticsBlock = remember(chartHeight, contentWidth, durations) {
            DurationChartBodySemantics(chartHeight, contentWidth, durations, itemsState)
        }
        val semanticsModifier = scrollModifier.semantics(mergeDescendants = false, properties = semanticsBlock)
        Box(
            modifier = semanticsModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // key(bookId) keeps each row's composition and state attached to its book when the
            // list reorders.
            itemsState.value.forEach { item ->
                key(item.bookId) {
                    val animatedState = animatedStates[item.bookId]
                    // Rows without animation state count toward the height but are not drawn.
                    if (animatedState != null) {
                        val currentBarWidth = animatedState.offsetY.value
                        val rowModifier = Modifier
                            .align(Alignment.TopStart)
                            .offset(y = currentBarWidth.dp)
                        val layoutState = item.state
                        // Entering and staying rows show toRatio, exiting rows keep fromRatio, and
                        // the result is clamped to 0..1.
                        val currentRatio = when (layoutState) {
                            CoverTransitionState.ENTERING -> item.toRatio
                            CoverTransitionState.EXITING -> item.fromRatio
                            CoverTransitionState.STAYING -> item.toRatio
                        }.coerceIn(0f, 1f)
                        // Each transition state maps one-to-one onto the matching render state.
                        val renderState = when (layoutState) {
                            CoverTransitionState.STAYING -> RenderState.STAYING
                            CoverTransitionState.ENTERING -> RenderState.ENTERING
                            CoverTransitionState.EXITING -> RenderState.EXITING
                        }
                        PaintTransitionState(
                            rowModifier,
                            item.entry,
                            currentRatio,
                            animatedState,
                            renderState,
                            currentBarWidth,
                        ) { onItemClick(item) }
                    }
                }
            }
        }
    }
}
