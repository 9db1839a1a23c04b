/*
 * A callback that takes an int and two floats and does nothing when called.
 */
package app.chart.fn

object IntFloatFloatConsumer : (Int, Float, Float) -> Unit {
    override fun invoke(x: Int, y: Float, z: Float) {
        // Empty implementation
    }
}
