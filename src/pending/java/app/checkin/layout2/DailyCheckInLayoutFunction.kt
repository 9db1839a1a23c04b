/*
 * Computes one layout coordinate for a DailyCheckInView per call, with the constructor's index
 * fixing which of seven formulas runs. Index 1 and every index outside 0 to 5 yield an XInt, and
 * the rest yield a YInt. Cases 0 and 5 form a pair, as do cases 2 and 3: each pair shares one
 * midpoint and differs only in whose half-value is subtracted. Nothing is kept between calls
 * beyond view and index.
 */
package app.checkin.layout2

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.read_calendar.view.item.DailyCheckInView
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kotlin.jvm.functions.Function1
import kg.LayoutDimens

/**
 * Layout constraints of [DailyCheckInView]; [index] selects which constraint is computed.
 */
class DailyCheckInLayoutFunction(val view: DailyCheckInView, val index: Int) :
    Function1<Wwwwwwwwwwwwwwwwwwwwwwww_2, Any> {

    /**
     * Cases 0, 4 and 5 cast p1 to Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, so any other argument type
     * throws ClassCastException there; the other cases never read p1.
     */
    override fun invoke(p1: Wwwwwwwwwwwwwwwwwwwwwwww_2): Any {
        return when (index) {
            0 -> with(view) {
                // Example: with 40 for headerStartView, 20 for headerEndView and this top at 100,
                // the result is 40 / 2 + 100 - 20 / 2 = 110; integer division drops halves, so 21
                // / 2 gives 10.
                val parentTop =
                    (p1 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top +
                            LayoutDimens.ICON_SIZE + LayoutDimens.ICON_HALF_SIZE
                // Centers the view vertically on the taller of the two header views
                YInt(
                    Math.max(
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerStartView),
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerEndView)
                    ) / 2 + parentTop - Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerEndView) / 2
                )
            }

            1 -> with(view) {
                // Shifts the value read for tagsEndView back by one icon size.
                XInt(Wwwwwwwwwwwwwwwwwwwwwwwww(tagsEndView) - LayoutDimens.ICON_SIZE)
            }

            2 -> with(view) {
                val anchorBottom = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsAnchorView)
                val rowTop = AppUtils.getDimensionPixelSize(2131165722) + anchorBottom
                // Centers the view vertically on the taller of the two views in the tags row
                YInt(
                    Math.max(
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsView),
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsEndView)
                    ) / 2 + rowTop - Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsView) / 2
                )
            }

            3 -> with(view) {
                val anchorBottom = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsAnchorView)
                val rowTop = AppUtils.getDimensionPixelSize(2131165722) + anchorBottom
                // Uses the same row top and midpoint as case 2 but subtracts half of tagsEndView
                // instead of tagsView.
                YInt(
                    Math.max(
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsView),
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsEndView)
                    ) / 2 + rowTop - Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tagsEndView) / 2
                )
            }

            4 -> with(view) {
                val parentTop =
                    (p1 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top
                // Unlike cases 0 and 5, the icon offsets are added after AppUtils.Www instead of
                // to the top passed into it.
                YInt(
                    AppUtils.Www(this, parentTop, headerStartView, headerEndView)
                            + LayoutDimens.ICON_SIZE + LayoutDimens.ICON_HALF_SIZE
                )
            }

            5 -> with(view) {
                val parentTop =
                    (p1 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top +
                            LayoutDimens.ICON_SIZE + LayoutDimens.ICON_HALF_SIZE
                YInt(
                    Math.max(
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerStartView),
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerEndView)
                    ) / 2 + parentTop - Wwwwwwwwwwwwwwwwwwwwwwwwwwww(headerStartView) / 2
                )
            }

            else -> with(view) {
                // Reached for index 6 and for any other value outside 0 to 5, negatives included.
                XInt(Wwwwwwwwwwwwwwwwwwwwww(headerStartView) + LayoutDimens.ICON_HALF_SIZE)
            }
        }
    }
}
