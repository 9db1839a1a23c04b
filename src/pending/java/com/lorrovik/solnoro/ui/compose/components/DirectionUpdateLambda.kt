/*
 * Records a new count target in the shared render state, keeping the previous target text as the
 * source and choosing whether the count runs up or down. It also increments transitionId, which
 * animateProgress checks to tell whether a newer transition has started.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState

internal fun updateDirection(transitionValue: Double?, text: String, direction: CountMode, renderState: MutableState<CountRenderState>) {
  val nextTargetValue = transitionValue ?: parseNumericValue(text)
  // An unchanged text and value start no new transition, so transitionId stays the same.
  if (renderState.value.targetText == text && renderState.value.targetValue == nextTargetValue) {
    return
  }
  val sourceText = renderState.value.targetText
  val resolvedDirection = when (direction) {
CountMode.Auto -> {
val previousTargetValue = renderState.value.targetValue
// In Auto, down is chosen only when both values are known and the new one is smaller; 5 then 3
// counts down, while a null on either side counts up.
if (previousTargetValue != null && nextTargetValue != null && nextTargetValue < previousTargetValue) CountDirection.CountsDown else CountDirection.CountsUp
}
CountMode.CountsUp -> CountDirection.CountsUp
CountMode.CountsDown -> CountDirection.CountsDown
}
  renderState.value = CountRenderState(sourceText = sourceText, targetText = text, targetValue = nextTargetValue, resolvedDirection = resolvedDirection, transitionId = renderState.value.transitionId + 1)
}
