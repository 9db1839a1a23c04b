/*
 * Centers the selected year's chip in a horizontally scrolling row by working out a pixel offset
 * from the chip width and item spacing. It needs the measured viewport width and scroll range, and
 * returns early until both are usable. A shared flag makes the first positioning jump at once;
 * every later call animates.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 把选中年份滚动到横向列表中间位置；内容超出视口但尚未测得可滚动范围时不处理。
 */
suspend fun scrollToSelectedYear(
  years: List<Int>,
  selectedYear: Int,
  density: Density,
  scrollState: ScrollState,
  viewportWidthPx: MutableIntState,
  chipWidth: Dp,
  itemSpacing: Dp,
  hasPositionedInitialYear: MutableState<Boolean>,
) {
  val selectedIndex = years.indexOf(selectedYear)
  if (selectedIndex < 0 || viewportWidthPx.intValue <= 0) return
  val chipWidthPx = with(density) { chipWidth.roundToPx() }
  val itemSpacingPx = with(density) { itemSpacing.roundToPx() }
  val contentWidthPx = years.size * chipWidthPx + (years.lastIndex.coerceAtLeast(0)) * itemSpacingPx
  // Content wider than the viewport with maxValue still 0 means the scroll range is not measured
  // yet, so clamping would wrongly pin the target to 0.
  if (contentWidthPx > viewportWidthPx.intValue && scrollState.maxValue == 0) return
  // Example: chip 100px, spacing 10px, index 3 and viewport 300px give start 330 and target
  // 330+50-150=230, which is then clamped to the scroll range.
  val selectedStartPx = selectedIndex * (chipWidthPx + itemSpacingPx)
  val targetScroll =
    (selectedStartPx + chipWidthPx / 2 - viewportWidthPx.intValue / 2)
      .coerceIn(0, scrollState.maxValue.coerceAtLeast(0))
  if (hasPositionedInitialYear.value) {
    scrollState.animateScrollTo(
      value = targetScroll,
      animationSpec = tween(durationMillis = 240, easing = FastOutSlowInEasing),
    )
  } else {
    // 首次定位直接跳到目标位置，不做动画
    scrollState.scrollBy((targetScroll - scrollState.value).toFloat())
    // The flag is set only after the first jump, so later selections animate.
    hasPositionedInitialYear.value = true
  }
}
