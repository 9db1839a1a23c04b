/*
 * A callback that takes an int and two floats and ignores all of its arguments.
 */
package app.chart.fn

object IntFloatFloatFunction : (Int, Float, Float) -> Unit {
    override fun invoke(p1: Int, p2: Float, p3: Float) {
        // Empty implementation
    }
}
