/*
 * Supplies the layout callbacks for NoteImportItemView as one callable object, where the index
 * given at construction picks which value invoke returns. Each call casts its argument to
 * LayoutContainer. It then either delegates to a static compute method on the view or wraps one of
 * the view's size fields in XInt or YInt. Index 4 places an edge to the right of ivAppIconSpace
 * plus a dimension resource.
 */
package app.database.query

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportItemView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

// Layout lambdas of NoteImportItemView, selected by index
class NoteImportConstraints(
    val itemView: NoteImportItemView,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // An argument that is not a LayoutContainer throws ClassCastException here, before the
        // index is checked.
        val container = obj as LayoutContainer
        return when (this.index) {
            0 -> NoteImportItemView.computeLeft(this.itemView, container)
            1 -> XInt(this.itemView.appIconSize)
            2 -> NoteImportItemView.computeTitleTop(this.itemView, container)
            3 -> YInt(this.itemView.appIconSize)
            4 -> {
                val noteImportItemView = this.itemView
                val computeRightOf = noteImportItemView.computeRightOf(noteImportItemView.ivAppIconSpace)
                // Adds the resource's pixel size as a gap after the right edge of ivAppIconSpace;
                // for example, an edge at 120 plus a resource of 16 gives XInt(136).
                XInt(computeRightOf + AppUtils.getDimensionPixelSize(2131165416))
            }
            5 -> NoteImportItemView.computeAppIconTop(this.itemView, container)
            6 -> NoteImportItemView.computeBottom(this.itemView, container)
            7 -> XInt(this.itemView.dragHandleSize)
            8 -> NoteImportItemView.computeDragHandleTop(this.itemView, container)
            9 -> YInt(this.itemView.dragHandleSize)
            else -> NoteImportItemView.computeOffset(this.itemView, container)
        }
    }
}
