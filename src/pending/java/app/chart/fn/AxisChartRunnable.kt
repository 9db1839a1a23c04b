/*
 * A Runnable that acts on the chart view given as its second argument, choosing the action by
 * kind. Kind 0 casts the view's tooltip_2 to AlpnProtocols and reads its class, so a mismatched
 * type fails with a ClassCastException. Every other kind passes the view's chartConfiguration to a
 * method on its renderer.
 */
package app.chart.fn

import app.network3.AlpnProtocols
import com.db.williamchart.view.AxisChartView

// The first view argument is not kept; only the second one is used.
class AxisChartRunnable(view: AxisChartView, val chart: AxisChartView, val kind: Int) : Runnable {
    override fun run() {
        val view = this.chart
        when (this.kind) {
            0 -> {
                val y = view.tooltip_2 as AlpnProtocols
                y.javaClass
            }
            // Kind 1 and the else branch run the same renderer call.
            1 -> {
                val v = view.renderer
                v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.chartConfiguration)
            }
            else -> {
                val v = view.renderer
                v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.chartConfiguration)
            }
        }
    }
}
