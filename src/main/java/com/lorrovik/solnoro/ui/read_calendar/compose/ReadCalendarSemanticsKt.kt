/*
 * Publishes the read calendar's animation and layout state as custom Compose semantics properties.
 * Each SemanticsPropertyKey names one value. An extension var on SemanticsPropertyReceiver,
 * delegated to that key, lets a composable write the value from inside a semantics block. Values
 * flow one way: from the writing composable into the node's SemanticsConfiguration, where a reader
 * finds them by the key object or by the key's name string. The groups cover the cover-motion
 * overlay, the summary sheet with its text and body transitions, the metric grid, the year
 * heatmap, the month tiles, and the duration ranking bars and rows.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Each key uses the constructor's default merge policy. When a node merges its descendants, the
 * parent's own value is kept, and a child's value fills in only where the parent set none. A cover
 * phase written on an inner node is therefore hidden by one written on a merging ancestor.
 */
private val ReadCalendarCoverMotionOriginTypeKey = SemanticsPropertyKey<String>("ReadCalendarCoverMotionOriginType")
/**
 * The string argument, not the Kotlin val name, is what appears on the node and in name-based
 * lookups. Renaming the val leaves readers unaffected, but changing the string breaks any reader
 * that matches on it. Every string in this file is distinct, which keeps such lookups unambiguous.
 * For a private key this string is the only handle code outside the file has, since the key object
 * itself cannot be referenced there.
 */
private val ReadCalendarCoverMotionPhaseKey = SemanticsPropertyKey<String>("ReadCalendarCoverMotionPhase")
private val ReadCalendarCoverMotionProgressKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionProgress")
/**
 * ItemKey is typed String, so a reader matching it compares exact, case-sensitive text, and any
 * non-text identifier has to be turned into a string by the writer before assignment.
 */
private val ReadCalendarCoverMotionItemKeyKey = SemanticsPropertyKey<String>("ReadCalendarCoverMotionItemKey")
/**
 * The source, target and current bounds each carry a Compose Rect. Rect equality checks all four
 * edges, so Rect(0f, 0f, 100f, 200f) does not equal a 100 by 200 Rect placed anywhere else. A
 * reader comparing positions must therefore match placement as well as size.
 */
private val ReadCalendarCoverMotionSourceBoundsKey =
    SemanticsPropertyKey<Rect>("ReadCalendarCoverMotionSourceBounds")
private val ReadCalendarCoverMotionTargetBoundsKey =
    SemanticsPropertyKey<Rect>("ReadCalendarCoverMotionTargetBounds")
private val ReadCalendarCoverMotionCurrentBoundsKey =
    SemanticsPropertyKey<Rect>("ReadCalendarCoverMotionCurrentBounds")
private val ReadCalendarCoverMotionGhostOpacityKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionGhostOpacity")
private val ReadCalendarCoverMotionStageOpacityKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionStageOpacity")
private val ReadCalendarCoverMotionStageProgressKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionStageProgress")
/**
 * The delay is typed Int while its neighbours are Float, so a writer holding a Float duration must
 * convert it, for example with roundToInt(), before the assignment compiles.
 */
private val ReadCalendarCoverMotionDelayMillisKey = SemanticsPropertyKey<Int>("ReadCalendarCoverMotionDelayMillis")
private val ReadCalendarCoverMotionRotationKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionRotation")
private val ReadCalendarCoverMotionZIndexKey = SemanticsPropertyKey<Float>("ReadCalendarCoverMotionZIndex")
private val ReadCalendarCoverBackdropBlurRadiusKey =
    SemanticsPropertyKey<Float>("ReadCalendarCoverBackdropBlurRadius")
private val ReadCalendarCoverBackdropScrimAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarCoverBackdropScrimAlpha")
/**
 * The header top and close-button size are bare Floats. The key attaches no unit, so writer and
 * reader must agree on one for an equality check to hold.
 */
private val ReadCalendarCoverHeaderTopKey = SemanticsPropertyKey<Float>("ReadCalendarCoverHeaderTop")
private val ReadCalendarCoverCloseButtonSizeKey =
    SemanticsPropertyKey<Float>("ReadCalendarCoverCloseButtonSize")
/**
 * From here on, some keys are public or internal rather than private. Other code can read these by
 * key object, for example config.getOrNull(ReadCalendarSummaryMetricIconResKey) or a test matcher
 * built on the key. Narrowing one of them to private breaks such readers at compile time.
 */
val ReadCalendarSummaryMetricIconResKey = SemanticsPropertyKey<Int>("ReadCalendarSummaryMetricIconRes")
val ReadCalendarSummarySwitchIconResKey = SemanticsPropertyKey<Int>("ReadCalendarSummarySwitchIconRes")
val ReadCalendarSummarySwitchButtonSizeKey = SemanticsPropertyKey<Float>("ReadCalendarSummarySwitchButtonSize")
val ReadCalendarSummarySwitchContainerSizeKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummarySwitchContainerSize")
val ReadCalendarSummarySwitchRippleClipSizeKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummarySwitchRippleClipSize")
val ReadCalendarSummarySwitchIconSizeKey = SemanticsPropertyKey<Float>("ReadCalendarSummarySwitchIconSize")
/**
 * The grid keys return to private. VisibleRows is an Int, so a partly shown row must be rounded or
 * truncated by the writer before it can be stored.
 */
private val ReadCalendarSummaryMetricGridHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryMetricGridHeight")
private val ReadCalendarSummaryMetricGridVisibleRowsKey =
    SemanticsPropertyKey<Int>("ReadCalendarSummaryMetricGridVisibleRows")
private val ReadCalendarSummaryMetricGridContentOffsetKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryMetricGridContentOffset")
private val ReadCalendarYearHeatmapCellSizeKey =
    SemanticsPropertyKey<Float>("ReadCalendarYearHeatmapCellSize")
/**
 * Cell color travels as a packed 32-bit ARGB Int rather than a Compose Color, so a reader compares
 * a plain integer. Opaque black, for instance, is 0xFF000000.toInt(), which is -16777216.
 */
private val ReadCalendarYearHeatmapCellColorArgbKey =
    SemanticsPropertyKey<Int>("ReadCalendarYearHeatmapCellColorArgb")
private val ReadCalendarYearHeatmapCellLevelKey =
    SemanticsPropertyKey<Int>("ReadCalendarYearHeatmapCellLevel")
private val ReadCalendarMonthBottomReserveHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarMonthBottomReserveHeight")
/**
 * These two Boolean keys are internal, so any code in the same module can check a sheet node's
 * state by key, while other modules can only write them through the setters below.
 */
internal val ReadCalendarSummarySheetExpandedKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummarySheetExpanded")
internal val ReadCalendarSummarySheetFullHeightKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummarySheetFullHeight")
/**
 * DeltaRole is public while the accent text next to it is private. A reader outside this file can
 * match the role by key object but can reach the accent text only through its name string.
 */
val ReadCalendarSummaryDeltaRoleKey = SemanticsPropertyKey<String>("ReadCalendarSummaryDeltaRole")
private val ReadCalendarSummaryDeltaAccentTextKey =
    SemanticsPropertyKey<String>("ReadCalendarSummaryDeltaAccentText")
internal val ReadCalendarSummaryMotionDirectionKey =
    SemanticsPropertyKey<String>("ReadCalendarSummaryMotionDirection")
/**
 * Old and new alpha each have their own key, and AlphaSum is a third, independent key. Nothing in
 * this file derives it from the other two, so a reader sees only whatever the writer assigned,
 * whether or not it equals old plus new, such as 0.25f + 0.75f = 1f.
 */
private val ReadCalendarSummaryTextOldAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextOldAlpha")
private val ReadCalendarSummaryTextNewAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextNewAlpha")
private val ReadCalendarSummaryTextAlphaSumKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextAlphaSum")
/**
 * Horizontal and vertical offsets are split per text copy and per axis, giving four keys. A node
 * that sets only the X pair simply has no Y entries in its configuration.
 */
private val ReadCalendarSummaryTextOldOffsetXKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextOldOffsetX")
private val ReadCalendarSummaryTextNewOffsetXKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextNewOffsetX")
private val ReadCalendarSummaryTextOldOffsetYKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextOldOffsetY")
private val ReadCalendarSummaryTextNewOffsetYKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextNewOffsetY")
/**
 * The visibility flags are separate from the alpha keys. A node can report OldVisible true
 * alongside an OldAlpha of 0f, because no link between the two exists here.
 */
private val ReadCalendarSummaryTextOldVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryTextOldVisible")
private val ReadCalendarSummaryTextNewVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryTextNewVisible")
private val ReadCalendarSummaryTextGhostVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryTextGhostVisible")
/**
 * Height and width each come as a source, target and animated triple of independent Floats. A
 * reader checking progress has to compare the animated value against the other two itself.
 */
private val ReadCalendarSummaryTextSourceHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextSourceHeight")
private val ReadCalendarSummaryTextTargetHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextTargetHeight")
private val ReadCalendarSummaryTextAnimatedHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextAnimatedHeight")
private val ReadCalendarSummaryTextSourceWidthKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextSourceWidth")
private val ReadCalendarSummaryTextTargetWidthKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextTargetWidth")
private val ReadCalendarSummaryTextAnimatedWidthKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryTextAnimatedWidth")
private val ReadCalendarSummaryTextTransitioningKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryTextTransitioning")
/**
 * The body phase is a free-form String. The key restricts neither its spelling nor the set of
 * allowed phases, so writer and reader must use identical text.
 */
private val ReadCalendarSummaryBodyPhaseKey = SemanticsPropertyKey<String>("ReadCalendarSummaryBodyPhase")
private val ReadCalendarSummarySkeletonVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummarySkeletonVisible")
private val ReadCalendarSummaryIncomingAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryIncomingAlpha")
private val ReadCalendarSummaryBodyAnimatedHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryBodyAnimatedHeight")
private val ReadCalendarSummaryBodyTargetHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarSummaryBodyTargetHeight")
/**
 * The outgoing and incoming visibility flags are independent Booleans, so both can be true at once
 * during a swap, or both false.
 */
private val ReadCalendarSummaryBodyOutgoingVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryBodyOutgoingVisible")
private val ReadCalendarSummaryBodyIncomingVisibleKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarSummaryBodyIncomingVisible")
/**
 * The scroll value is an Int, matching Compose scroll positions expressed in whole pixels, so no
 * rounding happens between the source and the key.
 */
private val ReadCalendarSummaryRouteScrollValueKey =
    SemanticsPropertyKey<Int>("ReadCalendarSummaryRouteScrollValue")
/**
 * Entrance progress and its enabled flag are separate keys. A reader should check Enabled before
 * treating the progress value as meaningful.
 */
private val ReadCalendarMonthDistributionTileEntranceProgressKey =
    SemanticsPropertyKey<Float>("ReadCalendarMonthDistributionTileEntranceProgress")
private val ReadCalendarMonthDistributionTileEntranceEnabledKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarMonthDistributionTileEntranceEnabled")
/**
 * The animated and target ranking heights are kept private, while most ranking keys below are
 * internal and readable by key anywhere in the module.
 */
private val ReadCalendarDurationRankingAnimatedHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingAnimatedHeight")
private val ReadCalendarDurationRankingTargetHeightKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingTargetHeight")
/**
 * No extension property in this file delegates to this key or the next one. They can be written
 * only through SemanticsPropertyReceiver's indexed set, for example
 * this[ReadCalendarDurationRankingValueOffsetKey] = 12f.
 */
internal val ReadCalendarDurationRankingValueOffsetKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingValueOffset")
internal val ReadCalendarDurationRankingTargetOffsetKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingTargetOffset")
/**
 * Row and ghost counts are Ints. Omitting the property on a node leaves no entry at all, which a
 * reader sees as absent rather than as zero.
 */
internal val ReadCalendarDurationRankingRowCountKey =
    SemanticsPropertyKey<Int>("ReadCalendarDurationRankingRowCount")
internal val ReadCalendarDurationRankingGhostCountKey =
    SemanticsPropertyKey<Int>("ReadCalendarDurationRankingGhostCount")
/**
 * The track width is private while the bar width beside it is internal, so only the bar width can
 * be checked by key object elsewhere in the module.
 */
private val ReadCalendarDurationRankingTrackWidthKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingTrackWidth")
internal val ReadCalendarDurationRankingBarWidthKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarWidth")
internal val ReadCalendarDurationRankingBarEndpointKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarEndpoint")
internal val ReadCalendarDurationRankingCoverOffsetKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingCoverOffset")
internal val ReadCalendarDurationRankingEndpointCoverOverlapKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingEndpointCoverOverlap")
internal val ReadCalendarDurationRankingTrackAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingTrackAlpha")
internal val ReadCalendarDurationRankingEndpointHiddenByCoverKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarDurationRankingEndpointHiddenByCover")
internal val ReadCalendarDurationRankingColorMorphDelayedKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarDurationRankingColorMorphDelayed")
internal val ReadCalendarDurationRankingBarProgressKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarProgress")
internal val ReadCalendarDurationRankingBarAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarAlpha")
internal val ReadCalendarDurationRankingContentAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingContentAlpha")
internal val ReadCalendarDurationRankingBarColorProgressKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarColorProgress")
internal val ReadCalendarDurationRankingTransitionVeilKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingTransitionVeil")
internal val ReadCalendarDurationRankingColorResolveProgressKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingColorResolveProgress")
/**
 * The paint alpha and the IsOpaque flag are stored separately. A reader cannot infer one from the
 * other; an alpha of 1f next to IsOpaque false is representable.
 */
internal val ReadCalendarDurationRankingBarPaintAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingBarPaintAlpha")
internal val ReadCalendarDurationRankingBarPaintIsOpaqueKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarDurationRankingBarPaintIsOpaque")
/**
 * The bar, target and surface paint colors use the same packed ARGB Int form as the heatmap cell
 * color, so the three can be compared with one another as plain integers.
 */
internal val ReadCalendarDurationRankingBarPaintColorArgbKey =
    SemanticsPropertyKey<Int>("ReadCalendarDurationRankingBarPaintColorArgb")
internal val ReadCalendarDurationRankingTargetPaintColorArgbKey =
    SemanticsPropertyKey<Int>("ReadCalendarDurationRankingTargetPaintColorArgb")
internal val ReadCalendarDurationRankingSurfacePaintColorArgbKey =
    SemanticsPropertyKey<Int>("ReadCalendarDurationRankingSurfacePaintColorArgb")
internal val ReadCalendarDurationRankingPaintBridgeActiveKey =
    SemanticsPropertyKey<Boolean>("ReadCalendarDurationRankingPaintBridgeActive")
/**
 * The color state is a private String, readable outside this file only by scanning a node's
 * configuration for its name string.
 */
private val ReadCalendarDurationRankingColorStateKey =
    SemanticsPropertyKey<String>("ReadCalendarDurationRankingColorState")
/**
 * The row keys describe one ranking row each: vertical position, alpha, height progress and a
 * phase string. A node carries at most one value per key, so separate rows need separate semantics
 * nodes.
 */
private val ReadCalendarDurationRankingRowYKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingRowY")
private val ReadCalendarDurationRankingRowAlphaKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingRowAlpha")
private val ReadCalendarDurationRankingRowHeightProgressKey =
    SemanticsPropertyKey<Float>("ReadCalendarDurationRankingRowHeightProgress")
private val ReadCalendarDurationRankingRowPhaseKey =
    SemanticsPropertyKey<String>("ReadCalendarDurationRankingRowPhase")

/**
 * Each var below is a delegated extension property. Assigning it inside a semantics block stores
 * the value under its key in that node's configuration, and a second assignment in the same block
 * replaces the first. Reading it back throws, because Compose keys reject direct gets, so values
 * are only ever read from the SemanticsConfiguration.
 */
var SemanticsPropertyReceiver.readCalendarCoverMotionOriginType by ReadCalendarCoverMotionOriginTypeKey

var SemanticsPropertyReceiver.readCalendarCoverMotionPhase by ReadCalendarCoverMotionPhaseKey

var SemanticsPropertyReceiver.readCalendarCoverMotionProgress by ReadCalendarCoverMotionProgressKey

var SemanticsPropertyReceiver.readCalendarCoverMotionItemKey by ReadCalendarCoverMotionItemKeyKey

/**
 * These three setters take a Compose Rect directly. Bounds held in another form, such as a size
 * plus an offset, must be converted to a Rect before assignment.
 */
var SemanticsPropertyReceiver.readCalendarCoverMotionSourceBounds by ReadCalendarCoverMotionSourceBoundsKey

var SemanticsPropertyReceiver.readCalendarCoverMotionTargetBounds by ReadCalendarCoverMotionTargetBoundsKey

var SemanticsPropertyReceiver.readCalendarCoverMotionCurrentBounds by ReadCalendarCoverMotionCurrentBoundsKey

var SemanticsPropertyReceiver.readCalendarCoverMotionGhostOpacity by ReadCalendarCoverMotionGhostOpacityKey

var SemanticsPropertyReceiver.readCalendarCoverMotionStageOpacity by ReadCalendarCoverMotionStageOpacityKey

var SemanticsPropertyReceiver.readCalendarCoverMotionStageProgress by ReadCalendarCoverMotionStageProgressKey

/**
 * Assigning a Float here fails to compile because the key is typed Int.
 */
var SemanticsPropertyReceiver.readCalendarCoverMotionDelayMillis by ReadCalendarCoverMotionDelayMillisKey

var SemanticsPropertyReceiver.readCalendarCoverMotionRotation by ReadCalendarCoverMotionRotationKey

var SemanticsPropertyReceiver.readCalendarCoverMotionZIndex by ReadCalendarCoverMotionZIndexKey

var SemanticsPropertyReceiver.readCalendarCoverBackdropBlurRadius by ReadCalendarCoverBackdropBlurRadiusKey

var SemanticsPropertyReceiver.readCalendarCoverBackdropScrimAlpha by ReadCalendarCoverBackdropScrimAlphaKey

var SemanticsPropertyReceiver.readCalendarCoverHeaderTop by ReadCalendarCoverHeaderTopKey

var SemanticsPropertyReceiver.readCalendarCoverCloseButtonSize by ReadCalendarCoverCloseButtonSizeKey

/**
 * This setter and the five after it write to public keys, so whatever they store can be checked by
 * key object from any module.
 */
var SemanticsPropertyReceiver.readCalendarSummaryMetricIconRes by ReadCalendarSummaryMetricIconResKey

var SemanticsPropertyReceiver.readCalendarSummarySwitchIconRes by ReadCalendarSummarySwitchIconResKey

var SemanticsPropertyReceiver.readCalendarSummarySwitchButtonSize by ReadCalendarSummarySwitchButtonSizeKey

var SemanticsPropertyReceiver.readCalendarSummarySwitchContainerSize by ReadCalendarSummarySwitchContainerSizeKey

var SemanticsPropertyReceiver.readCalendarSummarySwitchRippleClipSize by ReadCalendarSummarySwitchRippleClipSizeKey

var SemanticsPropertyReceiver.readCalendarSummarySwitchIconSize by ReadCalendarSummarySwitchIconSizeKey

var SemanticsPropertyReceiver.readCalendarSummaryMetricGridHeight by ReadCalendarSummaryMetricGridHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryMetricGridVisibleRows by ReadCalendarSummaryMetricGridVisibleRowsKey

var SemanticsPropertyReceiver.readCalendarSummaryMetricGridContentOffset by ReadCalendarSummaryMetricGridContentOffsetKey

/**
 * The heatmap setters write size, packed color and level separately. A reader checking one cell
 * must read all three from the same node.
 */
var SemanticsPropertyReceiver.readCalendarYearHeatmapCellSize by ReadCalendarYearHeatmapCellSizeKey

var SemanticsPropertyReceiver.readCalendarYearHeatmapCellColorArgb by ReadCalendarYearHeatmapCellColorArgbKey

var SemanticsPropertyReceiver.readCalendarYearHeatmapCellLevel by ReadCalendarYearHeatmapCellLevelKey

var SemanticsPropertyReceiver.readCalendarMonthBottomReserveHeight by ReadCalendarMonthBottomReserveHeightKey

/**
 * These two setters write to internal keys, so their values can be checked by key object anywhere
 * in the module.
 */
var SemanticsPropertyReceiver.readCalendarSummarySheetExpanded by ReadCalendarSummarySheetExpandedKey

var SemanticsPropertyReceiver.readCalendarSummarySheetFullHeight by ReadCalendarSummarySheetFullHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryDeltaRole by ReadCalendarSummaryDeltaRoleKey

var SemanticsPropertyReceiver.readCalendarSummaryDeltaAccentText by ReadCalendarSummaryDeltaAccentTextKey

var SemanticsPropertyReceiver.readCalendarSummaryMotionDirection by ReadCalendarSummaryMotionDirectionKey

/**
 * Old and new text values are written through paired setters. Setting only one of a pair leaves
 * the other key absent on the node rather than zero or false.
 */
var SemanticsPropertyReceiver.readCalendarSummaryTextOldAlpha by ReadCalendarSummaryTextOldAlphaKey

var SemanticsPropertyReceiver.readCalendarSummaryTextNewAlpha by ReadCalendarSummaryTextNewAlphaKey

var SemanticsPropertyReceiver.readCalendarSummaryTextAlphaSum by ReadCalendarSummaryTextAlphaSumKey

var SemanticsPropertyReceiver.readCalendarSummaryTextOldOffsetX by ReadCalendarSummaryTextOldOffsetXKey

var SemanticsPropertyReceiver.readCalendarSummaryTextNewOffsetX by ReadCalendarSummaryTextNewOffsetXKey

var SemanticsPropertyReceiver.readCalendarSummaryTextOldOffsetY by ReadCalendarSummaryTextOldOffsetYKey

var SemanticsPropertyReceiver.readCalendarSummaryTextNewOffsetY by ReadCalendarSummaryTextNewOffsetYKey

var SemanticsPropertyReceiver.readCalendarSummaryTextOldVisible by ReadCalendarSummaryTextOldVisibleKey

var SemanticsPropertyReceiver.readCalendarSummaryTextNewVisible by ReadCalendarSummaryTextNewVisibleKey

var SemanticsPropertyReceiver.readCalendarSummaryTextGhostVisible by ReadCalendarSummaryTextGhostVisibleKey

var SemanticsPropertyReceiver.readCalendarSummaryTextSourceHeight by ReadCalendarSummaryTextSourceHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryTextTargetHeight by ReadCalendarSummaryTextTargetHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryTextAnimatedHeight by ReadCalendarSummaryTextAnimatedHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryTextSourceWidth by ReadCalendarSummaryTextSourceWidthKey

var SemanticsPropertyReceiver.readCalendarSummaryTextTargetWidth by ReadCalendarSummaryTextTargetWidthKey

var SemanticsPropertyReceiver.readCalendarSummaryTextAnimatedWidth by ReadCalendarSummaryTextAnimatedWidthKey

var SemanticsPropertyReceiver.readCalendarSummaryTextTransitioning by ReadCalendarSummaryTextTransitioningKey

/**
 * The body phase setter accepts any String, so the writer is responsible for keeping phase names
 * consistent with whatever readers match.
 */
var SemanticsPropertyReceiver.readCalendarSummaryBodyPhase by ReadCalendarSummaryBodyPhaseKey

var SemanticsPropertyReceiver.readCalendarSummarySkeletonVisible by ReadCalendarSummarySkeletonVisibleKey

var SemanticsPropertyReceiver.readCalendarSummaryIncomingAlpha by ReadCalendarSummaryIncomingAlphaKey

var SemanticsPropertyReceiver.readCalendarSummaryBodyAnimatedHeight by ReadCalendarSummaryBodyAnimatedHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryBodyTargetHeight by ReadCalendarSummaryBodyTargetHeightKey

var SemanticsPropertyReceiver.readCalendarSummaryBodyOutgoingVisible by ReadCalendarSummaryBodyOutgoingVisibleKey

var SemanticsPropertyReceiver.readCalendarSummaryBodyIncomingVisible by ReadCalendarSummaryBodyIncomingVisibleKey

/**
 * This setter takes an Int, consistent with the Int key above.
 */
var SemanticsPropertyReceiver.readCalendarSummaryRouteScrollValue by ReadCalendarSummaryRouteScrollValueKey

var SemanticsPropertyReceiver.readCalendarMonthDistributionTileEntranceProgress by ReadCalendarMonthDistributionTileEntranceProgressKey

var SemanticsPropertyReceiver.readCalendarMonthDistributionTileEntranceEnabled by ReadCalendarMonthDistributionTileEntranceEnabledKey

var SemanticsPropertyReceiver.readCalendarDurationRankingAnimatedHeight by ReadCalendarDurationRankingAnimatedHeightKey

var SemanticsPropertyReceiver.readCalendarDurationRankingTargetHeight by ReadCalendarDurationRankingTargetHeightKey

/**
 * Row and ghost counts are written independently, so a reader checking their total must add the
 * two itself.
 */
var SemanticsPropertyReceiver.readCalendarDurationRankingRowCount by ReadCalendarDurationRankingRowCountKey

var SemanticsPropertyReceiver.readCalendarDurationRankingGhostCount by ReadCalendarDurationRankingGhostCountKey

var SemanticsPropertyReceiver.readCalendarDurationRankingTrackWidth by ReadCalendarDurationRankingTrackWidthKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarWidth by ReadCalendarDurationRankingBarWidthKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarEndpoint by ReadCalendarDurationRankingBarEndpointKey

var SemanticsPropertyReceiver.readCalendarDurationRankingCoverOffset by ReadCalendarDurationRankingCoverOffsetKey

var SemanticsPropertyReceiver.readCalendarDurationRankingEndpointCoverOverlap by ReadCalendarDurationRankingEndpointCoverOverlapKey

var SemanticsPropertyReceiver.readCalendarDurationRankingTrackAlpha by ReadCalendarDurationRankingTrackAlphaKey

var SemanticsPropertyReceiver.readCalendarDurationRankingEndpointHiddenByCover by ReadCalendarDurationRankingEndpointHiddenByCoverKey

var SemanticsPropertyReceiver.readCalendarDurationRankingColorMorphDelayed by ReadCalendarDurationRankingColorMorphDelayedKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarProgress by ReadCalendarDurationRankingBarProgressKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarAlpha by ReadCalendarDurationRankingBarAlphaKey

var SemanticsPropertyReceiver.readCalendarDurationRankingContentAlpha by ReadCalendarDurationRankingContentAlphaKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarColorProgress by ReadCalendarDurationRankingBarColorProgressKey

var SemanticsPropertyReceiver.readCalendarDurationRankingTransitionVeil by ReadCalendarDurationRankingTransitionVeilKey

var SemanticsPropertyReceiver.readCalendarDurationRankingColorResolveProgress by ReadCalendarDurationRankingColorResolveProgressKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarPaintAlpha by ReadCalendarDurationRankingBarPaintAlphaKey

/**
 * The opaque flag is written separately from the paint alpha, so a writer that updates one should
 * also update the other to keep readers consistent.
 */
var SemanticsPropertyReceiver.readCalendarDurationRankingBarPaintIsOpaque by ReadCalendarDurationRankingBarPaintIsOpaqueKey

var SemanticsPropertyReceiver.readCalendarDurationRankingBarPaintColorArgb by ReadCalendarDurationRankingBarPaintColorArgbKey

var SemanticsPropertyReceiver.readCalendarDurationRankingTargetPaintColorArgb by ReadCalendarDurationRankingTargetPaintColorArgbKey

var SemanticsPropertyReceiver.readCalendarDurationRankingSurfacePaintColorArgb by ReadCalendarDurationRankingSurfacePaintColorArgbKey

var SemanticsPropertyReceiver.readCalendarDurationRankingPaintBridgeActive by ReadCalendarDurationRankingPaintBridgeActiveKey

/**
 * The color state setter writes to a private key, so outside this file the value is found only by
 * its name string.
 */
var SemanticsPropertyReceiver.readCalendarDurationRankingColorState by ReadCalendarDurationRankingColorStateKey

var SemanticsPropertyReceiver.readCalendarDurationRankingRowY by ReadCalendarDurationRankingRowYKey

var SemanticsPropertyReceiver.readCalendarDurationRankingRowAlpha by ReadCalendarDurationRankingRowAlphaKey

var SemanticsPropertyReceiver.readCalendarDurationRankingRowHeightProgress by ReadCalendarDurationRankingRowHeightProgressKey

/**
 * The row phase is a free-form String, like the other phase keys, and readers must match its exact
 * text.
 */
var SemanticsPropertyReceiver.readCalendarDurationRankingRowPhase by ReadCalendarDurationRankingRowPhaseKey
