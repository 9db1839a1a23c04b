/*
 * Groups four points, p0 to p3, into one comparable, copyable value.
 */
package ui.animation

data class CubicBezier(
  val p0: Point,
  val p1: Point,
  val p2: Point,
  val p3: Point,
)
