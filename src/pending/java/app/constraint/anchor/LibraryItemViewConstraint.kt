/*
 * Gives vertical positions for the child views of a library list item. Each position comes from
 * the item's one-argument accessor applied to one of its text views, plus a gap. Edge 0 reads
 * tvLibraryLicense, edge 1 reads tvLibraryTitle, and any other edge reads tvLibraryDesc.
 */
package app.constraint.anchor

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.setting.view.LibraryItemView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kg.LayoutDimens

/**
 * DESC：开源库列表项中各子View的纵向约束
 */
class LibraryItemViewConstraint(open val itemView: LibraryItemView, open val edge: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (edge) {
            0 -> {
                val layout = p1 as YInt
                // The gap for the license view is ICON_HALF_SIZE.
                return YInt(itemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemView.tvLibraryLicense) + LayoutDimens.ICON_HALF_SIZE)
            }
            1 -> {

                val layout = p1 as LayoutContainer
                return YInt(itemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemView.tvLibraryTitle) + LayoutDimens.ICON_HALF_SIZE)
            }
            else -> {
                val layout = p1 as LayoutContainer
                val descBottom = itemView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemView.tvLibraryDesc)
                // Here the gap is the pixel size returned by AppUtils.getDimensionPixelSize
                // instead of ICON_HALF_SIZE, so changing that resource moves this view.
                return YInt(AppUtils.getDimensionPixelSize(2131165619) + descBottom)
            }
        }
    }
}
