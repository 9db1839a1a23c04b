package y3

/**
 * A label that will be drawn on the line graph.
 *
 * @param label the label that corresponds to the data point
 */
data class Label(val label: String) {
  var screenPositionX = 0f
  var screenPositionY = 0f

  // The screen positions take part in equality, hashing and the string form.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Label) return false
    // compareTo counts NaN equal to itself and 0f unequal to -0f, which matches Float.hashCode.
    return label == other.label &&
      screenPositionX.compareTo(other.screenPositionX) == 0 &&
      screenPositionY.compareTo(other.screenPositionY) == 0
  }

  /**
   * The mutable positions feed the hash, so a label must not be moved while it sits in a
   * hash-based collection.
   */
  override fun hashCode(): Int {
    var result = label.hashCode()
    result = 31 * result + screenPositionX.hashCode()
    result = 31 * result + screenPositionY.hashCode()
    return result
  }

  override fun toString(): String =
    "Label(label=$label, screenPositionX=$screenPositionX, screenPositionY=$screenPositionY)"
}
