/*
 * Turns an edge code into an anchor coordinate on the layout container. Codes 0 and 3 return a
 * YInt; all other codes return an XInt. Every code except 0 shifts the bound it reads by
 * LayoutDimens.ICON_HALF_SIZE, adding it to left and subtracting it from the other two accessors.
 * The argument must cast to LayoutContainer and then to the Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
 * type, or the call throws ClassCastException.
 */
package app.constraint.anchor

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens

/**
 * DESC：布局四边的锚点
 */
class EdgeAnchorConstraint(val edge: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (edge) {
            0 -> {
                // Edge 0 is the only code that returns its bound with no shift.
                val layout = p1 as LayoutContainer
                val top = (layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top
                return YInt(top)
            }
            1 -> {
                val layout = p1 as LayoutContainer
                return XInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + LayoutDimens.ICON_HALF_SIZE)
            }
            2 -> {
                val layout = p1 as LayoutContainer
                return XInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - LayoutDimens.ICON_HALF_SIZE)
            }
            3 -> {
                val layout = p1 as LayoutContainer
                // Edge 3 subtracts the half size from the same accessor that BottomTopConstraint
                // uses with bottomMargin.
                return YInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww() - LayoutDimens.ICON_HALF_SIZE)
            }
            // Edge 4 produces the same result as edge 1: left plus ICON_HALF_SIZE.
            4 -> {
                val layout = p1 as LayoutContainer
                return XInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + LayoutDimens.ICON_HALF_SIZE)
            }
            else -> {
                // Unmatched codes, such as 5 or -1, land here and produce the same result as edge
                // 2 instead of failing.
                val layout = p1 as LayoutContainer
                return XInt((layout as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - LayoutDimens.ICON_HALF_SIZE)
            }
        }
    }


}
