package stack

/**
 * One cover of a seeded stack, relative to the stack: its rotation in degrees, its offset in cover
 * widths and heights, its layer, scale and opacity.
 */
data class SeedPoint(
    val rotation: Float,
    val offsetX: Float,
    val offsetY: Float,
    val zIndex: Float,
    val scale: Float,
    val alpha: Float,
)
