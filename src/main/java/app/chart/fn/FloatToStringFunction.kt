/*
 * A function object that turns a chart float into its default Kotlin string form.
 */
package app.chart.fn

object FloatToStringFunction : (Float) -> String {
    override fun invoke(p1: Float): String {
        return p1.toString()
    }
}
