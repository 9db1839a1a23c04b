package interpolation

/** A rubber band past a limit: the part of [value] beyond [limit] counts only by [factor], from [base]. */
object Overshoot {
    @JvmStatic
    fun dampen(value: Float, limit: Float, factor: Float, base: Float): Float = base + (value - limit) * factor
}
