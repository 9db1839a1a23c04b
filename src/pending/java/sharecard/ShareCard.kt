package sharecard

/**
 * A share card style by its [name]; [isSelected] marks the current one; [type] is the card's layout
 * type (type 3 has no idea or promotion area).
 */
data class ShareCard(val name: String, val isSelected: Boolean, val type: Int = 0) {
    /**
     * Whether the card is for members only. Nothing in the card's data marks a card as free, so every
     * card is a member card and stays locked unless the premium check in ShareCardItem passes.
     */
    val isVipOnly: Boolean
        get() = true
}
