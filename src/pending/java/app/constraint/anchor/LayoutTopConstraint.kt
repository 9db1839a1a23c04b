/*
 * Returns a YInt that is ICON_HALF_SIZE past the value the held layout's one-argument accessor
 * gives for its toolbar. Every edge value produces this same result.
 */
package app.constraint.anchor

import com.lorrovik.solnoro.ui.setting.view.OpenSourceLibraryLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kg.LayoutDimens

class LayoutTopConstraint(open val layout: OpenSourceLibraryLayout, open val edge: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (edge) {
            0 -> {
                // The cast result is never used, but an argument that is not a LayoutContainer
                // still throws here.
                val layout = p1 as LayoutContainer
                return YInt(this.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.layout.toolbar) + LayoutDimens.ICON_HALF_SIZE)
            }
            else -> {
                val layout = p1 as LayoutContainer
                return YInt(this.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.layout.toolbar) + LayoutDimens.ICON_HALF_SIZE)
            }
        }
    }

}
