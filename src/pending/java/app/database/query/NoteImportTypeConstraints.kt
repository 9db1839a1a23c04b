/*
 * Supplies the layout callbacks for NoteImportTypeItemView in the same index-dispatch form,
 * casting the argument to LayoutContainer on each call. Indices 1 and 7 give YInt(iconSize), while
 * 5 and every unmatched index give XInt(iconSize), so the icon is sized square. Index 2 positions
 * an edge after verticalSpace plus a dimension resource. The remaining indices delegate to static
 * compute methods on the view.
 */
package app.database.query

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportTypeItemView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

// Layout lambdas of NoteImportTypeItemView, selected by index
class NoteImportTypeConstraints(
    val itemView: NoteImportTypeItemView,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val container = obj as LayoutContainer
        return when (this.index) {
            0 -> NoteImportTypeItemView.computeLeft(this.itemView, container)
            1 -> YInt(this.itemView.iconSize)
            2 -> {
                val noteImportTypeItemView = this.itemView
                val computeRightOf = noteImportTypeItemView.computeRightOf(noteImportTypeItemView.verticalSpace)
                // The right edge of verticalSpace plus the resource's pixel size; for example, 80
                // plus 16 gives XInt(96).
                XInt(computeRightOf + AppUtils.getDimensionPixelSize(2131165416))
            }
            3 -> NoteImportTypeItemView.computeTop(this.itemView, container)
            4 -> NoteImportTypeItemView.computeBottom(this.itemView, container)
            5 -> XInt(this.itemView.iconSize)
            6 -> NoteImportTypeItemView.computeRight(this.itemView, container)
            7 -> YInt(this.itemView.iconSize)
            8 -> NoteImportTypeItemView.computeCenter(this.itemView, container)
            9 -> NoteImportTypeItemView.computeWidth(this.itemView, container)
            else -> XInt(this.itemView.iconSize)
        }
    }
}
