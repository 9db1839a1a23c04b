package y3

/**
 * A dataPoint that will be used to draw the line graph.
 *
 * @param value the value that corresponds to the data point
 * @param label the label that corresponds to the data point
 */
data class DataPoint(val value: Float, val label: String) {
  var screenPositionX = 0f
  var screenPositionY = 0f

  // The label comes first, and the screen positions take part in equality, hashing and the string form.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataPoint) return false
    // compareTo makes NaN equal to NaN and 0f differ from -0f, keeping equality consistent with
    // Float.hashCode.
    return label == other.label &&
      value.compareTo(other.value) == 0 &&
      screenPositionX.compareTo(other.screenPositionX) == 0 &&
      screenPositionY.compareTo(other.screenPositionY) == 0
  }

  /**
   * Screen positions are mutable yet hashed, so a point used as a map key or set element must not
   * be repositioned.
   */
  override fun hashCode(): Int {
    var result = label.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + screenPositionX.hashCode()
    result = 31 * result + screenPositionY.hashCode()
    return result
  }

  override fun toString(): String =
    "DataPoint(label=$label, value=$value, screenPositionX=$screenPositionX, screenPositionY=$screenPositionY)"
}
