/*
 * Supplies vertical positions for a contour layout: given the layout container, it returns a YInt
 * offset from one of the container's vertical bounds by a margin taken from source, with edge
 * choosing which bound.
 */
package app.constraint.anchor

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import common.ConstraintSource

/**
 * DESC：相对父布局底部与顶部内边距的约束
 */
class BottomTopConstraint(val edge: Int, val source: ConstraintSource) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (edge) {
            0 -> {
                val layout = p1 as LayoutContainer
                // Edge 0 subtracts bottomMargin from the value read through the container's
                // accessor chain, so a value of 400 with margin 8 yields 392.
                return YInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww() - source.bottomMargin)
            }
            else -> {
                val layout = p1 as LayoutContainer
                // Any other edge adds topMargin to the top field, so top 0 with margin 12 yields
                // 12.
                return YInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top + source.topMargin)
            }
        }
    }

}
