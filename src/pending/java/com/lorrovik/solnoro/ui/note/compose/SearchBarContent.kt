/*
 * Lays out a search field with a filter panel placed over it by offset, either inside the field or
 * in a reserved slot below it. A target offset is computed from the measured field and panel sizes
 * when they exist, and from spec sizes otherwise. A launched effect then either snaps two
 * Animatables to that offset or animates them to it. Caller-owned MutableState flags carry
 * relocation state across recompositions. Size callbacks on the field and panel write measurements
 * back, which changes the target inputs.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a composable extension function type, so an instance can be passed as
 * BoxWithConstraints content. Its state is held in caller-supplied MutableStates rather than
 * remembered here.
 */
class SearchBarContent(
    val density: Density,
    val label: String,
    val enterAnimation: Animatable<Float, AnimationVector1D>,
    val exitAnimation: Animatable<Float, AnimationVector1D>,
    val expanded: Boolean,
    val onAction: (SearchBarAction) -> Unit,
    val panelSize: MutableState<IntSize>,
    val searchFieldSize: MutableState<IntSize>,
    val spec: ChapterMapFilterSpec,
    val isRelocating: MutableState<Boolean>,
    val useAnimatedOffset: MutableState<Boolean>,
    val lastPlacement: MutableState<PanelPlacement?>,
    val hasSnappedInitially: MutableState<Boolean>,
    val onQueryChange: (String) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
  @Composable
  override fun invoke(scope: BoxWithConstraintsScope) {
    // A font scale of 1.5 or more, or a width under 320dp, counts as compact. For example, scale
    // 1.3 at 400dp is not compact.
    val compact = density.fontScale >= 1.5f || scope.maxWidth < 320.dp
    // With an empty query on a roomy layout the panel sits inside the search field.
    val embedded = label.isBlank() && !compact
    val spacing = dimensionResource(2131165722)
    val placement = if (embedded) PanelPlacement.Embedded else PanelPlacement.Standalone

    // A zero-sized value, as before the first measurement, counts as unmeasured, so the spec-based
    // pixel defaults below are used.
    val measuredPanelSize = panelSize.value.takeIf { it.width > 0 && it.height > 0 }
    val measuredFieldSize = searchFieldSize.value.takeIf { it.width > 0 && it.height > 0 }

    val fieldMinHeight = 40.dp
    val containerWidthPx = with(density) { scope.maxWidth.toPx() }
    val fieldHeightPx = with(density) { fieldMinHeight.toPx() }
    val panelWidthPx = with(density) {
      (if (density.fontScale >= 1.5f) spec.largeFontPanelWidth else spec.panelWidth).toPx()
    }
    val panelHeight = spec.panelHeight
    val panelHeightPx = with(density) { panelHeight.toPx() }
    val endPaddingPx = with(density) { ChapterMapPanelEndPadding.toPx() }
    val spacingPx = with(density) { spacing.toPx() }
    val slotHeightPx = with(density) { panelHeight.toPx() }

    // Keyed on every input, so the offset is recomputed only when a placement, size or dimension
    // changes.
    val target = remember(
        placement,
        measuredPanelSize,
        measuredFieldSize,
        containerWidthPx,
        fieldHeightPx,
        panelWidthPx,
        panelHeightPx,
        endPaddingPx,
        spacingPx,
        slotHeightPx,
    ) {
      var panelWidth = panelWidthPx
      var currentPanelHeight = panelHeightPx
      var containerWidth = containerWidthPx
      var fieldHeight = fieldHeightPx
      if (measuredPanelSize != null) {
        panelWidth = measuredPanelSize.width.toFloat()
      }
      if (measuredPanelSize != null) {
        currentPanelHeight = measuredPanelSize.height.toFloat()
      }
      if (measuredFieldSize != null) {
        containerWidth = measuredFieldSize.width.toFloat()
      }
      if (measuredFieldSize != null) {
        fieldHeight = measuredFieldSize.height.toFloat()
      }
      // Right-aligns the panel inside the field. For a 1000px field, 48px end padding and a 300px
      // panel, x is 1000 - 48 - 300 = 652.
      val x = containerWidth - endPaddingPx - panelWidth
      // With an 80px panel and a 120px field, Embedded gives (120 - 80) / 2 = 20. Standalone, with
      // a 200px slot and 16px spacing, gives (200 - 80) / 2 + 136 = 196.
      val y = when (placement) {
        PanelPlacement.Embedded -> (fieldHeight - currentPanelHeight) / 2f
        PanelPlacement.Standalone -> (slotHeightPx - currentPanelHeight) / 2f + (fieldHeight + spacingPx)
      }
      // Negative coordinates, from a panel larger than its area, clamp to 0. isMeasured is true
      // only when both sizes are real measurements.
      ChapterMapFilterTarget(
          Offset(x.coerceAtLeast(0f), y.coerceAtLeast(0f)),
          measuredPanelSize != null && measuredFieldSize != null,
      )
    }
    val targetOffset = target.offset

    LaunchedEffect(placement, target) {
      val targetX = targetOffset.x
      val targetY = targetOffset.y
      // The old placement is read before it is overwritten, so the check below compares against
      // the previous run.
      val previousPlacement = lastPlacement.value
      lastPlacement.value = placement
      // Snaps on the first pass and when only sizes changed. hasSnappedInitially becomes true only
      // once measured, so default-based targets keep snapping, and only a later placement change
      // animates.
      if (!hasSnappedInitially.value || previousPlacement == placement) {
        enterAnimation.snapTo(targetX)
        exitAnimation.snapTo(targetY)
        hasSnappedInitially.value = target.isMeasured
        return@LaunchedEffect
      }
      // These flags keep the slot spacer in place and make the panel follow the Animatables until
      // both axes finish.
      isRelocating.value = true
      useAnimatedOffset.value = true
      // Waits for both axes to finish, or for the run to be cancelled, before the flags below are
      // cleared.
      try {
        coroutineScope {
          launch { enterAnimation.animateTo(targetX) }
          launch { exitAnimation.animateTo(targetY) }
        }
      } finally {
        useAnimatedOffset.value = false
        isRelocating.value = false
      }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
      // When embedded, a trailing spacer as wide as spec.panelWidth reserves room inside the field
      // for the panel drawn over it.
      ChapterMapSearchField(
          Modifier.fillMaxWidth()
              .defaultMinSize(minHeight = fieldMinHeight)
              .onSizeChanged { searchFieldSize.value = it }
              .testTag("chapter_map_search"),
          label,
          onQueryChange,
          if (embedded) {
            { Spacer(Modifier.width(spec.panelWidth)) }
          } else {
            null
          },
      )
      // Reserves the slot for a standalone panel, and keeps it during relocation so the column
      // height does not jump while the panel moves.
      if (!embedded || isRelocating.value) {
        Spacer(Modifier.fillMaxWidth().height(panelHeight))
      }
    }

    val panelOffset = if (useAnimatedOffset.value) {
      Offset(enterAnimation.value, exitAnimation.value)
    } else {
      targetOffset
    }
    // onGloballyPositioned feeds the panel size back into measuredPanelSize. zIndex draws the
    // panel above the column.
    ChapterMapFilterPanel(
        Modifier.offset { IntOffset(panelOffset.x.roundToInt(), panelOffset.y.roundToInt()) }
            .onGloballyPositioned { panelSize.value = it.size }
            .zIndex(1f),
        expanded,
        onAction,
    )
  }
}
