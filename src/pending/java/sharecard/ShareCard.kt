package sharecard

/** A share card style by its [name]; [isSelected] marks the current one. */
data class ShareCard(val name: String, val isSelected: Boolean)
