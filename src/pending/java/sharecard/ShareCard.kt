package sharecard

/**
 * A share card style by its [name]; [isSelected] marks the current one; [type] is the card's layout
 * type (type 3 has no idea or promotion area).
 */
data class ShareCard(val name: String, val isSelected: Boolean, val type: Int = 0)
