/*
 * A quick action keyed only by its label. contentDescription always equals label, and hashCode and
 * toString also include a fixed icon number.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

class YearMonthPickerQuickAction(val label: String) {
  val contentDescription: String = label

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return when (other) {
            !is YearMonthPickerQuickAction -> false
            else -> (label == other.label) && (contentDescription == other.contentDescription)
        }
  }

  override fun hashCode(): Int {
		var i = label.hashCode()
		// The constant is the same for every instance, so it never changes which actions compare
		// equal.
		i = (i * 31) + 2131231013
		return (i * 31) + contentDescription.hashCode()
	}

  override fun toString(): String {
		return "YearMonthPickerQuickAction(label=" + label + ", iconRes=2131231013" + ", contentDescription=" + contentDescription + ")"
	}
}
