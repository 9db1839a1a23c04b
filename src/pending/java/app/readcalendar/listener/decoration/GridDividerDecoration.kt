/*
 * Draws divider lines on the canvas under the children of a RecyclerView laid out by a
 * GridLayoutManager, on each onDraw pass. Every visible child gets a right and a bottom line. Only
 * children in the first row or column also get a top or left line, so neighbouring cells never
 * draw the same edge twice.
 */
package app.readcalendar.listener.decoration

import android.graphics.Canvas
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

// Draws grid dividers around the items of a RecyclerView.
class GridDividerDecoration(
        private val dividerColor: Int,
        val dividerWidth: Float
) : RecyclerView.ItemDecoration() {


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The cast throws if the layout manager is not a GridLayoutManager; the row and column
        // math below divides by the span count.
        val itemCount = (parent.layoutManager as GridLayoutManager).spanCount
        val childCount = parent.childCount

        @Suppress("unused") val usefullColumn = if (childCount % itemCount == 0) {
            childCount / itemCount
        } else {
            (childCount * 1.0f / itemCount + 0.5).roundToInt()
        }

        if (childCount > 0) {
            for (child in parent.children) {
                // Index counts attached children, not adapter positions. With a span count of 3,
                // index 4 is row 1, column 1, so it gets only right and bottom lines.
                val index = parent.indexOfChild(child)
                val left = child.left.toFloat()
                val right = child.right.toFloat()
                val top = child.top.toFloat()
                val bottom = child.bottom.toFloat()

                // Top line only on the first row
                if (index / itemCount == 0) {
                    // Each line is moved inward from the child's edge by dividerWidth.
                    c.drawLine(left, top + dividerWidth, right, top + dividerWidth, dividerPaint())
                }
                // Left line only on the first column
                if (index % itemCount == 0) {
                    c.drawLine(left + dividerWidth, top, left + dividerWidth, bottom, dividerPaint())
                }
                c.drawLine(right - dividerWidth, top, right - dividerWidth, bottom, dividerPaint())
                c.drawLine(left, bottom - dividerWidth, right, bottom - dividerWidth, dividerPaint())
            }
        }

    }
}
