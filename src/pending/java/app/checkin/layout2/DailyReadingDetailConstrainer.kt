/*
 * Supplies one Contour position for a DailyReadingDetailView, where index picks the formula that
 * invoke evaluates. Indices 0 and 4 hand off to static helpers on the view. The other indices
 * offset an edge of coverView or nameView by LayoutDimens.ICON_SIZE and wrap the result as an XInt
 * or YInt.
 */
package app.checkin.layout2

import com.lorrovik.solnoro.ui.read_calendar.view.item.DailyReadingDetailView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens
import functions.LayoutFunction
import kotlin.math.max

/**
 * Contour position lambdas of [DailyReadingDetailView], picked by [index].
 */
class DailyReadingDetailConstrainer(val view: DailyReadingDetailView, val index: Int) : LayoutFunction<LayoutContainer, Any> {
    override fun invoke(check: LayoutContainer): Any {
        when (index) {
            0 -> {
                return DailyReadingDetailView.textTopTo(view, check)
            }
            1 -> {
                return XInt(view.leftOf(view.coverView) + LayoutDimens.ICON_SIZE)
            }
            2 -> {
                return YInt(view.bottomOf(view.nameView) + LayoutDimens.ICON_SIZE)
            }
            3 -> {
                // The larger of the two bottoms wins, so the result sits below both coverView and
                // tagsView; bottoms 120 and 150 give 150 plus ICON_SIZE.
                return YInt(max(view.bottomOf(view.coverView), view.bottomOf(view.tagsView)) + LayoutDimens.ICON_SIZE)
            }
            4 -> {
                return DailyReadingDetailView.coverTopTo(view, check)
            }
            else -> {
                // Every index outside 0 to 4, negatives included, gets the same x as index 1.
                return XInt(view.leftOf(view.coverView) + LayoutDimens.ICON_SIZE)
            }
        }
    }
}
