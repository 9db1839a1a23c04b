package android.support.v4.media.session

import android.view.View
import com.squareup.contour.ContourLayout

/** Row measures shared by the code-built import item views, whose three views sit centred in one row. */
object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /** The height of the tallest of the three views: the row height they are centred in. */
    @JvmStatic
    fun Kkkkkkkkkkkkk(layout: ContourLayout, a: View, b: View, c: View): Int = with(layout) {
        maxOf(a.height().value, b.height().value, c.height().value)
    }

    /** The lowest bottom of the three views, never above [top]. */
    @JvmStatic
    fun Www(layout: ContourLayout, top: Int, a: View, b: View, c: View): Int = with(layout) {
        maxOf(top, a.bottom().value, b.bottom().value, c.bottom().value)
    }
}
