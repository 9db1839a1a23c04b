/*
 * Lays out child composables as a treemap whose rectangle areas are proportional to weights taken
 * from the container's children. Each measure pass resets the shared TreemapLayout to the incoming
 * maximum size, fills it with one element per child, scales the weights to fill that size,
 * squarifies them, and then gives each measurable a fixed size and position from the matching
 * rectangle.
 */
package app.chart

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.lorrovik.solnoro.ui.read_calendar.compose.MonthTreemapChartNode
import app.treemap.Orientation
import app.treemap.TreemapNode
import app.calendar.model.ChildrenContainer
import treemap.TreemapElement
import treemap.TreemapLayout

class WeightedRowMeasurePolicy(
    @JvmField val layout: TreemapLayout,
    @JvmField val container: ChildrenContainer,
    @JvmField val weightOf: (MonthTreemapChartNode) -> Double
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val items = container.children.map { weightOf(it.item) }
        val w = constraints.maxWidth
        val h = constraints.maxHeight
        layout.width = w.toDouble()
        layout.height = h.toDouble()
        layout.left = 0.0
        layout.top = 0.0

        val elements = layout.elements
        layout.elements.clear()
        for (i in items) {
            elements.add(TreemapElement().apply {
                area = i
                top = 0.0
                left = 0.0
                width = 0.0
                height = 0.0
            })
        }

        // A wider-than-tall space gets VERTICAL orientation; for example, 300x200 is vertical and
        // 200x200 is horizontal.
        if (w.toDouble() > h.toDouble()) {
            layout.orientation = Orientation.VERTICAL
        } else {
            layout.orientation = Orientation.HORIZONTAL
        }

        // Scale the areas so that together they fill the available space.
        val totalArea = layout.width * layout.height
        var treemapArea = 0.0
        for (i in elements) {
            treemapArea += i.area
        }
        // Example: weights 2, 3 and 5 in a 100x50 space give factor 10/5000 = 0.002, so the areas
        // become 1000, 1500 and 2500. A zero total weight makes every area NaN.
        val factor = treemapArea / totalArea
        for (i in elements) {
            i.area = i.area / factor
        }

        val result = mutableListOf<TreemapNode>()
        val values = layout.elements
        layout.remainingHeight = layout.height
        layout.remainingWidth = layout.width
        // Only the lists are copied; the element objects are shared, so positions are read back
        // through values.
        layout.squarify(
            ArrayList(values),
            ArrayList(),
            minOf(layout.remainingHeight, layout.remainingWidth)
        )
        // Rectangle values are truncated to Int, and the checks throw IllegalStateException when
        // an origin lies outside the layout.
        values.forEach { v ->
            val treemapNode = TreemapNode(
                v.width.toInt(), v.height.toInt(),
                v.left.toInt(), v.top.toInt()
            )
            result.add(treemapNode)
            check(v.top <= layout.height) { "Top is bigger than height" }
            check(v.left <= layout.width) { "Left is bigger than width" }
        }

        val placeables = measurables.mapIndexed { i, m ->
            val c = Constraints.fixed(result[i].width, result[i].height)
            m.measure(c)
        }
        return layout(w, h) { placeables.forEachIndexed { i, p -> p.placeRelative(result[i].x, result[i].y) } }
    }
}
