/*
 * Supplies one Contour position for a ReadingTimeRecordView, where index picks the formula that
 * invoke evaluates and returns as an XInt or a YInt. Index 0 and the fallback branch place
 * labelView and tagsView in a shared band below bgView. Indices 2 to 6 and 9 reuse an edge of a
 * sibling view. Indices 1, 7 and 8 take the top from scope and combine it with AppUtils results
 * over the title, subtitle, date and count views.
 */
package app.checkin.layout2

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.ui.read_calendar.view.item.ReadingTimeRecordView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens
import functions.LayoutFunction
import kotlin.math.max

/**
 * Contour position lambdas of [ReadingTimeRecordView], picked by [index].
 */
class ReadingTimeRecordConstrainer(
        val view: ReadingTimeRecordView, val index: Int
) : LayoutFunction<LayoutContainer, Any> {

    override fun invoke(scope: LayoutContainer): Any {
        when (index) {
            0 -> {
                // labelView顶部位置 =  bgView底部位置 + 实际像素
                return YInt(view.bottomOf(view.bgView) + LayoutDimens.ICON_HALF_SIZE +
                        // 计算居中偏移位置(tagsView与labelView分别居中)
                        (max(view.heightOf(view.tagsView), view.heightOf(view.labelView)) / 2) -
                        (view.heightOf(view.labelView) / 2))
            }
            1 -> {
                return YInt(AppUtils.Www(view,
                        (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top,
                        view.titleView,
                        view.subtitleView,
                        view.dateView,
                        view.countView,
                        view.descriptionView) + LayoutDimens.ICON_SIZE + LayoutDimens.ICON_HALF_SIZE)
            }
            2 -> {
                return XInt(view.leftOf(view.titleView))
            }
            3 -> {
                return YInt(view.bottomOf(view.titleView))
            }
            4 -> {
                return XInt(view.leftOf(view.subtitleView))
            }
            5 -> {
                return XInt(view.leftOf(view.dateView))
            }
            6 -> {
                return YInt(view.bottomOf(view.dateView))
            }
            7 -> {
                val top = (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top + LayoutDimens.ICON_SIZE
                // 单位垂直方向居中
                return YInt((LayoutDimens.ICON_HALF_SIZE / 2 +
                        AppUtils.Kkkkkkkkkkkkk(view, view.titleView, view.subtitleView,
                                view.dateView, view.countView)) / 2 +
                        (top + LayoutDimens.ICON_HALF_SIZE) -
                        // 文字自身位置偏移(居中需要)
                        (view.heightOf(view.unitView) / 2))
            }
            8 -> {
                // Uses the same list as index 1, but with unitView as the last view and only
                // ICON_HALF_SIZE added.
                return YInt(AppUtils.Www(view,
                        (scope as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top,
                        view.titleView,
                        view.subtitleView,
                        view.dateView,
                        view.countView,
                        view.unitView) + LayoutDimens.ICON_HALF_SIZE)
            }
            9 -> {
                // Places the edge ICON_SIZE inward from labelView's right edge.
                return XInt(view.rightOf(view.labelView) - LayoutDimens.ICON_SIZE)
            }
            else -> {
                // tagsView顶部位置 =  bgView底部位置 + 实际像素
                return YInt(view.bottomOf(view.bgView) + LayoutDimens.ICON_HALF_SIZE +
                        // 计算居中偏移位置(tagsView与labelView分别居中)
                        (max(view.heightOf(view.tagsView), view.heightOf(view.labelView)) / 2) -
                        (view.heightOf(view.tagsView) / 2))
            }
        }
    }
}
