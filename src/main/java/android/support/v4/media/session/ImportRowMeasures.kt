package android.support.v4.media.session

import android.view.View
import com.squareup.contour.ContourLayout

/** Row measures shared by the code-built import item views, whose three views sit centred in one row. */
object ImportRowMeasures {
    /**
     * The preferred height of the tallest of the three views: the row height they are centred in (their solved
     * heights would need the tops that this height places, a circular constraint).
     */
    @JvmStatic
    fun rowHeight(layout: ContourLayout, a: View, b: View, c: View): Int = with(layout) {
        maxOf(a.preferredHeight().value, b.preferredHeight().value, c.preferredHeight().value)
    }

    /** The lowest bottom of the three views, never above [top]. */
    @JvmStatic
    fun lowestBottom(layout: ContourLayout, top: Int, a: View, b: View, c: View): Int = with(layout) {
        maxOf(top, a.bottom().value, b.bottom().value, c.bottom().value)
    }
}
