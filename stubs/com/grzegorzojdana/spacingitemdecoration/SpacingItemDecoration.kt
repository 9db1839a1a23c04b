// SpacingItemDecoration (com.grzegorzojdana.spacingitemdecoration): small stand-in written from the
// app's callers. Puts `horizontal` between columns, `vertical` between rows and `edges` around the
// outer border, for linear and grid layout managers.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

data class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect()
)

class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) return
        val manager = parent.layoutManager
        var columns = 1
        var vertical = true
        when (manager) {
            is GridLayoutManager -> { columns = manager.spanCount; vertical = manager.orientation == RecyclerView.VERTICAL }
            is StaggeredGridLayoutManager -> { columns = manager.spanCount; vertical = manager.orientation == RecyclerView.VERTICAL }
            is LinearLayoutManager -> vertical = manager.orientation == RecyclerView.VERTICAL
        }
        // Cell (column, row) in the direction of the lines; for a horizontal list they swap.
        val lines = (count + columns - 1) / columns
        val cross = position % columns
        val line = position / columns
        val (col, row, cols, rows) = if (vertical) listOf(cross, line, columns, lines) else listOf(line, cross, lines, columns)
        val e = spacing.edges
        val h = spacing.horizontal
        val v = spacing.vertical
        // Each gap is shared between its two cells so that all cells keep the same size.
        outRect.left = share(col, cols, e.left, e.right, h)
        outRect.right = share(cols - 1 - col, cols, e.right, e.left, h)
        outRect.top = share(row, rows, e.top, e.bottom, v)
        outRect.bottom = share(rows - 1 - row, rows, e.bottom, e.top, v)
    }

    /** Space on the near side of the cell at [index] of [total], with [near]/[far] edges and [gap] between cells. */
    private fun share(index: Int, total: Int, near: Int, far: Int, gap: Int): Int {
        if (total <= 1) return near
        val all = near + far + gap * (total - 1)
        val each = all / total
        // Left side of cell i = near + i*gap - i*each (its share of what went before it).
        return near + index * gap - index * each
    }
}
