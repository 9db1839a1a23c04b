/*
 * Computes one Contour layout coordinate for the check-in dialog, chosen by a constraint id fixed
 * at construction. Each call casts its argument to the layout container, picks a branch by id, and
 * returns an XInt or a YInt. The value is built from positions that the dialog layout reports for
 * its views, plus its margins, item spacing and icon size. Any id above 28 falls through to the
 * else branch.
 */
package app.checkin2

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kotlin.jvm.functions.Function1

/**
 * 打卡对话框布局约束
 */
class CheckInDialogConstraint(
    @JvmField val dialogLayout: CheckInDialogLayout,
    @JvmField val constraintId: Int
) : Function1<Any?, Any> {

    /**
     * The dialog layout's fields are read on every call, so changes to margins or spacing show up
     * on the next layout pass.
     */
    override fun invoke(o: Any?): Any {
        val layout = dialogLayout
        // The cast fails on any argument that is not a layout container.
        val container = o as LayoutContainer
        // X branches return XInt and Y branches return YInt, so each id must be bound to a
        // constraint on the matching axis.
        return when (constraintId) {
            0 -> {
                // 与三个视图中最靠下的底边对齐
                val bottoms = arrayOf(
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.lastRowStartView)),
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.lastRowCenterView)),
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.lastRowEndView))
                )
                YInt(AppUtils.maxOf(bottoms))
            }
            // This branch adds contentTopMargin to the top of the rectangle that the container
            // reports.
            1 -> YInt(
                (container as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top + layout.contentTopMargin
            )
            // Branch 20 uses the same formula. For example, left 0, horizontalMargin 16 and
            // leftIndent 8 give 24.
            2 -> XInt(
                (container as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + layout.horizontalMargin
                        + layout.leftIndent
            )
            // Branches 3 and 21 give a width of iconSize. Branches 5 and 24 give the same value as
            // a height.
            3 -> XInt(layout.iconSize)
            4 -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.rowCenterView))
            5 -> YInt(layout.iconSize)
            // Adding itemSpacing here, and subtracting it in the next branch, leaves a gap of one
            // spacing between neighbouring views.
            6 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.rowStartView) + layout.itemSpacing)
            7 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.rowEndView) - layout.itemSpacing)
            8 -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.headerView) + layout.itemSpacing)
            // Branch 27 uses the same formula. For example, a container value of 360, with margin
            // 16 and spacing 8, gives 336.
            9 -> XInt(
                (container as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - layout.horizontalMargin - layout.itemSpacing
            )
            10 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.markerView) + layout.itemSpacing)
            11 -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.rowCenterView))
            12 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.rowStartView))
            13 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.markerView) - layout.itemSpacing)
            14 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.rowEndView))
            // This branch applies the same maximum as branch 0, but to the row start, center and
            // end views.
            15 -> {
                // 与三个视图中最靠下的底边对齐
                val bottoms = arrayOf(
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.rowStartView)),
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.rowCenterView)),
                    YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.rowEndView))
                )
                YInt(AppUtils.maxOf(bottoms))
            }
            16 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.frameView))
            17 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.frameView))
            18 -> YInt(layout.Wwwwwwwwwwwwwwwwwwww(layout.frameView))
            19 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.trailingAnchorView) - layout.itemSpacing)
            20 -> XInt(
                (container as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + layout.horizontalMargin
                        + layout.leftIndent
            )
            21 -> XInt(layout.iconSize)
            22 -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.secondRowAnchorView))
            23 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.trailingAnchorView) + layout.itemSpacing)
            24 -> YInt(layout.iconSize)
            25 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwww(layout.secondRowStartView) + layout.itemSpacing)
            26 -> XInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwww(layout.secondRowEndView) - layout.itemSpacing)
            27 -> XInt(
                (container as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - layout.horizontalMargin - layout.itemSpacing
            )
            // Branch 22 returns the same value, and branches 4 and 11 share a formula as well.
            28 -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.secondRowAnchorView))
            else -> YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.markerView))
        }
    }
}
