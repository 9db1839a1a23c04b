package geometry

import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// Edges of a rectangle whose corners may have been dragged past each other, so left may lie
// right of right and top below bottom.

val Rect.maxHorizontal: Int get() = max(left, right)

val Rect.maxVertical: Int get() = max(top, bottom)

val Rect.minVertical: Int get() = min(top, bottom)

val Rect.absHeight: Int get() = abs(height())
