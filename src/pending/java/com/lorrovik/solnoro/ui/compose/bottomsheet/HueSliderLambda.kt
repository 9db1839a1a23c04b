/*
 * Builds two lambdas for a hue picker: one supplies scrollable bottom-sheet content that
 * crossfades between per-mode picker content, the other turns horizontal drags into hue values.
 * Both read their State arguments each time they run, so they see the latest mode or size.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize

// 底部弹窗内容：可纵向滚动的列，底部留出间距，按当前模式淡入淡出切换内容。
fun hueSheetContent(
  modeState: State<PickerMode>,
  onHueChange: (Float) -> Unit,
): @Composable () -> Unit = {
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Bottom padding is taken from a dimension resource, not a fixed value.
    Box(
      modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(2131165483)),
      contentAlignment = Alignment.Center,
    ) {
      // Reading modeState.value here makes this recompose on mode changes, fading the old mode's
      // content out and the new one in.
      Crossfade(targetState = modeState.value) { mode ->
        PickerModeContent(mode, onHueChange)
      }
    }
  }
}

// 色相滑杆拖动：按触点横坐标占控件宽度的比例换算 Hue（0..360）。
fun hueDragHandler(
  sizeState: State<IntSize>,
  onHueChange: (Float) -> Unit,
): (PointerInputChange, Offset) -> Unit = { change, _ ->
  if (sizeState.value.width > 0) {
    // For width 300 and x 150: 150 / 300 × 360 = 180. Drags past either edge give x below 0 or
    // above the width, and are clamped to 0 or 360.
    val hue =
      (change.position.x / sizeState.value.width * 360f).coerceIn(0f, 360f)
    // Only reached with a positive width, so drags before the slider has a measured size emit
    // nothing.
    onHueChange(hue)
  }
}
