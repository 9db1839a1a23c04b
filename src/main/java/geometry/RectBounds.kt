package geometry

import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// Edges of a rectangle whose corners may have been dragged past each other, so left may lie
// right of right and top below bottom. Given as Float for drawing.

val Rect.maxHorizontal: Float get() = max(left, right).toFloat()

val Rect.maxVertical: Float get() = max(top, bottom).toFloat()

val Rect.minVertical: Float get() = min(top, bottom).toFloat()

val Rect.absHeight: Float get() = abs(height()).toFloat()
