/*
 * An immutable layout record for one item keyed by itemKey, giving its centre, size, rotation in
 * degrees, scale, opacity and z-order.
 */
package app.calendar2

data class ReadCalendarCoverFanPlacement(
  val itemKey: String,
  val index: Int,
  val centerX: Float,
  val centerY: Float,
  val width: Float,
  val height: Float,
  val rotationDegrees: Float,
  val scale: Float,
  val opacity: Float,
  val zIndex: Float,
)
