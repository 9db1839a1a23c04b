package stack

/** One cover of a stack placed on the stage: its key and position in the stack, its center, size, rotation, scale, opacity and layer. */
data class PlacedItem(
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
