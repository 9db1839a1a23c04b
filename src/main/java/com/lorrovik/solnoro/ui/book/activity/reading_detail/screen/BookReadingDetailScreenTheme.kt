package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.R

/**
 * 阅读详情页面的主题配置
 *
 * 该数据类包含了阅读详情页面所有UI元素的颜色、尺寸和其他视觉样式配置
 * 用于统一管理页面的主题样式
 *
 * @property textColor 主要文本颜色
 * @property textSecondaryColor 次要文本颜色
 * @property attributeBgColor 属性背景颜色
 * @property liquidGlassBgColor 液态玻璃效果的背景颜色
 * @property bgColors 背景颜色列表
 * @property bgMaskColor 背景遮罩颜色
 * @property contentBgColor 内容区域背景颜色
 * @property textButtonColor 文本按钮颜色
 * @property readingStatusColorMap 阅读状态颜色映射表
 * @property toolbarBgColor 工具栏背景颜色
 * @property bottomSheetBgColor 底部弹出框背景颜色
 * @property appIconBgColor 应用图标背景颜色
 * @property appIconTintColor 应用图标着色
 * @property calendarHeatMapBgColor 日历热力图背景颜色
 * @property yearMonthTextColor 年月文本颜色
 * @property noReadColor 未读颜色
 * @property onNoReadTextColor 未读状态下文本颜色
 * @property levelColors 等级颜色列表
 * @property levelMapColors 等级颜色映射表
 * @property onLevelTextColor 等级状态下文本颜色
 * @property monthSummaryExpandedTextColor 月阅读汇总卡片展开状态文本颜色
 * @property monthSummaryCollapsedTextColor 月阅读汇总卡片收起状态文本颜色
 * @property monthBarProgressBrush 月阅读进度条画笔
 * @property monthBarBackground 月阅读进度条背景色
 * @property monthBarExpandArrowIconTint 月阅读进度条展开箭头着色
 * @property monthBarCollapsedArrowIconTint 月阅读进度条收起箭头着色
 * @property dailyBarDateTextColor 日柱状图日期文本颜色
 * @property dailyBarDurationTextColor 日柱状图时长文本颜色
 * @property dailyBarBackground 日柱状图画笔
 * @property borderWidth 边框宽度
 * @property calendarHeatBorderWidth 日历热力图单元格边框宽度
 * @property outerCornerShapeSize 外层卡片的形状资源
 * @property innerCornerShapeSize 内层区块的形状资源
 * @property bottomSheetCornerSize 底部弹出框的形状资源
 */
data class BookReadingDetailScreenTheme(
    val textColor: Color,
    val textSecondaryColor: Color,
    val attributeBgColor: Color,
    val liquidGlassBgColor: Color,
    val bgColors: List<Color>,
    val bgMaskColor: Color,
    val contentBgColor: Color,
    val textButtonColor: Color,
    val readingStatusColorMap: Map<Int, Color>,
    val toolbarBgColor: Color,
    val bottomSheetBgColor: Color,
    val appIconBgColor: Color,
    val appIconTintColor: Color,
    val calendarHeatMapBgColor: Color,
    val yearMonthTextColor: Color,
    val noReadColor: Color,
    val onNoReadTextColor: Color,
    val levelColors: List<Color>,
    val levelMapColors: Map<Int, Color>,
    val onLevelTextColor: Color,
    val monthSummaryExpandedTextColor: Color,
    val monthSummaryCollapsedTextColor: Color,
    val monthBarProgressBrush: Brush,
    val monthBarBackground: Color,
    val monthBarExpandArrowIconTint: Color,
    val monthBarCollapsedArrowIconTint: Color,
    val dailyBarDateTextColor: Color,
    val dailyBarDurationTextColor: Color,
    val dailyBarBackground: Brush,
    val borderWidth: Float,
    val calendarHeatBorderWidth: Float = 2f,
    @DrawableRes val outerCornerShapeSize: Int = R.drawable.ic_shape_component_in_cookie_4_sided,
    @DrawableRes val innerCornerShapeSize: Int = R.drawable.ic_shape_book_scan,
    @DrawableRes val bottomSheetCornerSize: Int = R.drawable.ic_shape_component_in_cookie_4_sided,
) {
    /** A theme mapped from the cover's colours; [isDark] asks for light system bar icons. */
    class Mapped(val isDark: Boolean)

    /** Colours every reading detail theme shares. */
    object DefaultColor {
        val dataLoadErrorColor = Color(0xFFFFF1F0)
        val dataLoadErrorTipTextColor = Color(0xFFE5484D)
    }
}
