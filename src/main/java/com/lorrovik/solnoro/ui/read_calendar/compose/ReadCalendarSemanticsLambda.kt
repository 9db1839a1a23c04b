/*
 * Writes its eighteen constructor values into twenty duration ranking and summary semantics keys
 * when run as a semantics block, so the drawing state can be read back from the semantics tree.
 * Two values each feed two keys.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Exposes the duration ranking drawing state as semantics properties.
internal class ReadCalendarSemanticsLambda(
    private val leftPadding: Float,
    private val topPadding: Float,
    private val rightPadding: Float,
    private val bottomPadding: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val elevation: Float,
    private val borderWidth: Float,
    private val spacing: Float,
    private val radius: Float,
    private val visible: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val priority: Int,
    private val checked: Boolean,
    private val contentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each key takes its value with no conversion, so every key's type must match the value given
     * to it: Float keys get the float fields, Boolean keys the flags, Int keys the line counts and
     * priority, and the one String key the description.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // leftPadding feeds both the bar width and bar endpoint keys, so those two always hold the
        // same value.
        p1[ReadCalendarDurationRankingBarWidthKey] = leftPadding
        p1[ReadCalendarDurationRankingBarEndpointKey] = leftPadding
        p1[ReadCalendarDurationRankingCoverOffsetKey] = topPadding
        p1[ReadCalendarDurationRankingEndpointCoverOverlapKey] = rightPadding
        p1[ReadCalendarDurationRankingTrackAlphaKey] = bottomPadding
        p1[ReadCalendarDurationRankingEndpointHiddenByCoverKey] = enabled
        p1[ReadCalendarDurationRankingColorMorphDelayedKey] = selected
        p1[ReadCalendarDurationRankingBarProgressKey] = strokeWidth
        p1[ReadCalendarDurationRankingBarAlphaKey] = cornerRadius
        p1[ReadCalendarDurationRankingContentAlphaKey] = elevation
        // borderWidth is also written to the color resolve progress key below, so those two keys
        // always match.
        p1[ReadCalendarDurationRankingBarColorProgressKey] = borderWidth
        p1[ReadCalendarDurationRankingTransitionVeilKey] = spacing
        p1[ReadCalendarDurationRankingColorResolveProgressKey] = borderWidth
        p1[ReadCalendarDurationRankingBarPaintAlphaKey] = radius
        p1[ReadCalendarDurationRankingBarPaintIsOpaqueKey] = visible
        // The three ARGB color keys take their Int values from maxLines, minLines and priority, in
        // that order.
        p1[ReadCalendarDurationRankingBarPaintColorArgbKey] = maxLines
        p1[ReadCalendarDurationRankingTargetPaintColorArgbKey] = minLines
        p1[ReadCalendarDurationRankingSurfacePaintColorArgbKey] = priority
        p1[ReadCalendarDurationRankingPaintBridgeActiveKey] = checked
        // The only String value goes to the summary motion direction key rather than to a duration
        // ranking key.
        p1[ReadCalendarSummaryMotionDirectionKey] = contentDescription
    }
}
