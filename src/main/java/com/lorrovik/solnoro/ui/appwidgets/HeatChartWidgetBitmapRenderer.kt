/*
 * Converts an app widget's size in dp into pixel layout metrics for a day-by-week heat chart and
 * draws that chart into an off-screen bitmap. computeLayout derives square, spacing, text and
 * column sizes from the host size, insets and constraints. renderBitmap runs it at full scale,
 * multiplies every value by a raster scale, styles a fresh HistoryChart under a forced light or
 * night configuration, then measures, lays out and draws it onto an ARGB_8888 bitmap.
 * selectRenderProfiles uses estimateBitmapBytes to decide which size profiles to render, and at
 * what scale, within a byte budget derived from the screen size. heatMapGridCount and the render
 * result both report (columnCount + 2) * 7 days.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.common.widget.chart.HistoryChart
import com.lorrovik.solnoro.R
import java.util.LinkedHashSet
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Holds no state besides the context, whose resources supply the display density and dimensions,
 * so one instance can serve any number of renders.
 */
class HeatChartWidgetBitmapRenderer(val context: Context) {

    /**
     * Pure sizing step: derives every pixel measure from the dp host size, per-side insets and a
     * cap on the column pitch, without touching a view.
     */
    fun computeLayout(
        size: HeatChartWidgetSize,
        contentInsets: ContentInsets,
        renderConstraints: HeatChartRenderConstraints
    ): HeatChartLayoutMetrics {
        val density = context.resources.displayMetrics.density
        // Insets are subtracted on both sides and the result is floored at 1 dp before converting,
        // e.g. 250 dp wide with 12 dp insets at density 2 gives (250 - 24) * 2 = 452 px.
        val contentWidthPx = max(
            1,
            ceil(((size.widthDp - contentInsets.horizontalDp * 2).toFloat().coerceAtLeast(1f)) * density).toInt()
        )
        val contentHeightPx = max(
            1,
            ceil(((size.heightDp - contentInsets.verticalDp * 2).toFloat().coerceAtLeast(1f)) * density).toInt()
        )
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 月份标签 1 行 + 热力方格 7 行
        val rowCount = 8
        // Height is shared by 8 rows, so 180 px gives 22.5 px per square unless maxColumnPitchDp *
        // density is smaller; the floor of 1 px keeps later divisions finite.
        val squareSizePx = min(
            contentHeightPx / rowCount.toFloat(),
            renderConstraints.maxColumnPitchDp * density
        ).coerceAtLeast(1f)
        // Spacing is 18% of the square in dp, clamped to 2..4 dp; a 22.5 px square at density 2 is
        // 11.25 dp, giving 2.025 dp, or 4.05 px.
        val squareSpacingPx = (
            squareSizePx / density * SPACING_TO_SQUARE_RATIO
        ).coerceIn(MIN_SPACING_DP, MAX_SPACING_DP) * density
        val maxTextSizePx = context.resources.getDimension(R.dimen.body_font_size_smaller)
        // Text is 6% of the full chart height (8 rows), e.g. 22.5 * 8 * 0.06 = 10.8 px, capped by
        // the body_font_size_smaller dimension.
        val textSizePx = (squareSizePx * rowCount * TEXT_TO_CHART_HEIGHT_RATIO)
            .coerceAtMost(maxTextSizePx)
            .coerceAtLeast(1f)
        textPaint.textSize = textSizePx

        // The gap next to the weekday labels is 40% of the font's line spacing, so it grows with
        // the chosen text size.
        val weekdayTextBottomSpaceSpacePx = textPaint.fontSpacing * 0.4f
        // Only the widest of the weekday labels matters, so the label column fits every label.
        val labelWidthPx = HeatChartWidgetBitmapRenderer.weekdayLabels.maxOf { textPaint.measureText(it) }
        val weekdayLabelWidthPx = labelWidthPx + weekdayTextBottomSpaceSpacePx

        // 根据可用宽度，计算出周列数
        val chartAvailableWidthPx = contentWidthPx.toFloat()
        // Columns are whatever squares fit beside the label column, at least 1; 452 px minus a 20
        // px label column leaves 432 / 22.5 = 19.2, giving 19 columns.
        val columnCount = (
            kotlin.math.floor(chartAvailableWidthPx - weekdayLabelWidthPx) / squareSizePx
        ).toInt()
            .coerceAtLeast(1)
        // Total drawn width: label column plus all square columns, 20 + 19 * 22.5 = 447.5 px in
        // the example; used only to centre the chart.
        val columnPitchPx = weekdayLabelWidthPx + columnCount * squareSizePx

        // 计算内容的绘制区域高度：年/月标签区 + 热力方格区（固定 7 行）
        val bitmapHeightPx = max(1, ceil(rowCount * squareSizePx).toInt())
        // Half the leftover width centres the chart, (452 - 447.5) / 2 = 2.25 px; the result is
        // clamped to 0 when the chart overflows.
        val currentWeekColumnX = (chartAvailableWidthPx - columnPitchPx) / 2

        // Passed positionally: the fourth value is the full square size and the sixth is square
        // minus spacing; renderBitmap reads them back as layout.columnPitchPx and
        // layout.squareSizePx.
        return HeatChartLayoutMetrics(
            contentWidthPx,
            contentHeightPx,
            bitmapHeightPx,
            squareSizePx,
            squareSpacingPx,
            squareSizePx - squareSpacingPx,
            weekdayTextBottomSpaceSpacePx,
            textSizePx,
            labelWidthPx,
            columnCount,
            if (currentWeekColumnX < 0f) 0f else currentWeekColumnX,
            contentInsets.horizontalDp * density,
            contentInsets.verticalDp * density
        )
    }

    /**
     * Number of days the chart can show for a profile, with two extra week columns beyond the
     * fitted ones: 19 columns gives 21 * 7 = 147 days; it uses the default insets, so it matches
     * renderBitmap only when that is called with them.
     */
    internal fun heatMapGridCount(profile: HeatChartWidgetSizeProfile): Int {
        val size = profile.hostSize
        val renderConstraints = profile.renderConstraints
        return (computeLayout(size, DEFAULT_CONTENT_INSETS, renderConstraints).columnCount + 2) * 7
    }

    /**
     * The widget settings screen's preview: [heatChartConfig] drawn over the days [labels] at
     * [size], with the given insets (the same render as the widget's, at full scale).
     */
    internal fun render(
        size: HeatChartWidgetSize,
        labels: List<ExportFlags>,
        heatChartConfig: StatisticsConfig,
        contentInsets: ContentInsets,
    ): RenderResult = renderBitmap(size, labels, heatChartConfig, contentInsets = contentInsets)

    /**
     * Layout is always computed at full scale and then multiplied by the clamped scale, so the
     * unscaled metrics and the scaled raster metrics describe the same chart.
     */
    internal fun renderBitmap(
        size: HeatChartWidgetSize,
        marks: List<ExportFlags>,
        widgetConfig: StatisticsConfig,
        scale: Float = 1f,
        contentInsets: ContentInsets = DEFAULT_CONTENT_INSETS,
        renderConstraints: HeatChartRenderConstraints = HeatChartRenderConstraints.SPACIOUS
    ): RenderResult {
        // Scales outside 0.1..1 are clamped, matching estimateBitmapBytes, so the bitmap size
        // predicted in planning is the one produced here.
        val renderScale = scale.coerceIn(MIN_RENDER_SCALE, 1f)
        val widgetRenderContext = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply {
                // The night bits are cleared before OR-ing in the new mode so the forced mode
                // replaces the device's; themeId 0 forces night, anything else forces day, and
                // isDarkTheme below uses the same test.
                uiMode = (
                    uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
                    ) or if (widgetConfig.themeId != 0) {
                    Configuration.UI_MODE_NIGHT_NO
                } else {
                    Configuration.UI_MODE_NIGHT_YES
                }
            }
        )
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density * renderScale

        val layout = computeLayout(size, contentInsets, renderConstraints)
        val chart = HistoryChart(widgetRenderContext)
        chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        chart.setIsClickable(false)
        // Integer sizes go through scaledPixels (ceil, at least 1), so at scale 0.5 a 452 × 180
        // content area becomes 226 × 90.
        val contentWidthPx = scaledPixels(renderScale, layout.contentWidthPx)
        val contentHeightPx = scaledPixels(renderScale, layout.contentHeightPx)
        val bitmapHeightPx = scaledPixels(renderScale, layout.bitmapHeightPx)
        val squareSizePx = layout.columnPitchPx * renderScale
        val squareSpacingPx = layout.squareSpacingPx * renderScale
        val squareGapPx = layout.squareSizePx * renderScale
        val weekdayTextBottomSpaceSpacePx = layout.headerTextOffsetPx * renderScale
        val textSizePx = layout.textSizePx * renderScale
        val weekdayLabelWidthPx = layout.weekdayLabelWidthPx * renderScale
        val currentWeekColumnX = layout.horizontalInsetPx * renderScale
        val padXPx = layout.horizontalContentInsetPx * renderScale
        val padYPx = layout.verticalContentInsetPx * renderScale
        val scaledLayout = HeatChartLayoutMetrics(
            contentWidthPx,
            contentHeightPx,
            bitmapHeightPx,
            squareSizePx,
            squareSpacingPx,
            squareGapPx,
            weekdayTextBottomSpaceSpacePx,
            textSizePx,
            weekdayLabelWidthPx,
            layout.columnCount,
            currentWeekColumnX,
            padXPx,
            padYPx
        )
        // Taken from the unscaled layout and the real density, so the reported pitch in dp does
        // not change with the raster scale.
        val squareSizeDp = layout.columnPitchPx / displayMetrics.density
        // Transparency values of 20 or less switch on the see-through styling below and are
        // reported as protectionEnabled.
        val transparentMode = widgetConfig.transparent <= 20
        val isDarkTheme = widgetConfig.themeId == 0
        val baseColor = widgetRenderContext.getColor(
            if (isDarkTheme) R.color.app_light else R.color.app_dark
        )
        val chartColor = widgetRenderContext.getColor(
            if (isDarkTheme) R.color.data_level_0_light else R.color.data_level_0_dark
        )
        val highlightColor = widgetRenderContext.getColor(R.color.data_level_4)
        val foregroundColor = if (isDarkTheme) Color.WHITE else Color.BLACK
        val shadowColor = if (isDarkTheme) Color.BLACK else Color.WHITE
        // Outside transparent mode the month label colour gets alpha 0, so it is fully
        // transparent.
        val transparentMonthLabelColor = withAlpha(
            foregroundColor,
            if (transparentMode) TRANSPARENT_MONTH_LABEL_ALPHA else 0
        )
        // Corner radius is 15% of the square in dp, clamped to 2..3 dp; an 11.25 dp square gives
        // 1.69, raised to 2 dp.
        val cornerRadiusPx = (squareSizeDp * 0.15f).coerceIn(2f, 3f) * density
        val transparentWeekdayTextColor = if (transparentMode) {
            withAlpha(foregroundColor, TRANSPARENT_WEEKDAY_TEXT_ALPHA)
        } else {
            null
        }
        val transparentWeekdayTextShadowDx = if (transparentMode) 0.55f * density else 0f
        val transparentTooltipShadowColor = if (transparentMode) {
            withAlpha(shadowColor, TRANSPARENT_TOOLTIP_SHADOW_ALPHA)
        } else {
            null
        }
        val transparentTooltipShadowRadius = if (transparentMode) 0.7f * density else 0f

        HistoryChart.applyStyle(
            chart = chart,
            color = chartColor,
            monthBgTextColor = transparentMonthLabelColor,
            tooltipBgColor = baseColor,
            density = density,
            squareSpacingSpacePx = squareSpacingPx,
            squareCornerRadiusPx = cornerRadiusPx,
            textSizePx = textSizePx,
            weekdayTextSizePx = textSizePx,
            highlightTextColor = highlightColor,
            shadowDensity = density,
            weekBgTextColorWeek = transparentWeekdayTextColor,
            weekBgTextShadowRadiusWeek = transparentWeekdayTextShadowDx,
            tooltipTextShadowColorWeek = transparentTooltipShadowColor,
            tooltipTextShadowRadiusWeek = transparentTooltipShadowRadius
        )
        // Both hold after computeLayout's floors and the 0.1 scale floor; otherwise require throws
        // IllegalArgumentException before the chart is sized.
        require(squareSizePx > 0f)
        require(layout.columnCount > 0)
        chart.squareSize = squareSizePx
        chart.columnCount = layout.columnCount
        chart.requestLayout()
        chart.postInvalidate()
        chart.setReferenceTimeMillis(null)
        // Each mark is copied, with its own copy of the flags array, so setting selected and dark
        // does not change the caller's list.
        val renderData = marks.map { mark ->
            ExportFlags().apply {
                year = mark.year
                month = mark.month
                day = mark.day
                count = mark.count
                flags = mark.flags.copyOf()
                markType = mark.markType
                selected = true
                dark = isDarkTheme
            }
        }
        chart.setData(
            chartData = renderData,
            weekdayOffset = 0,
            startDate = null,
            endDate = null
        )
        // The view has no parent, so exact measure specs followed by layout give it the bitmap's
        // size; drawing before layout would draw into an unsized view.
        chart.measure(
            View.MeasureSpec.makeMeasureSpec(contentWidthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(bitmapHeightPx, View.MeasureSpec.EXACTLY)
        )
        chart.layout(0, 0, contentWidthPx, bitmapHeightPx)
        // Four bytes per pixel, the same factor estimateBitmapBytes uses; erasing to transparent
        // leaves areas the chart does not paint see-through.
        val bitmap = Bitmap.createBitmap(contentWidthPx, bitmapHeightPx, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        chart.draw(canvas)
        return RenderResult(
            bitmap = bitmap,
            visibleDayCount = (layout.columnCount + 2) * 7,
            columnPitchDp = squareSizeDp,
            rasterScale = renderScale,
            protectionEnabled = transparentMode,
            layoutMetrics = layout,
            rasterLayoutMetrics = scaledLayout
        )
    }

    companion object {
        private const val SPACING_TO_SQUARE_RATIO = 0.18f
        private const val MIN_SPACING_DP = 2f
        private const val MAX_SPACING_DP = 4f
        private const val MIN_RENDER_SCALE = 0.1f
        private const val TEXT_TO_CHART_HEIGHT_RATIO = 0.06f
        private const val TRANSPARENT_WEEKDAY_TEXT_ALPHA = 90
        private const val TRANSPARENT_MONTH_LABEL_ALPHA = 90
        private const val TRANSPARENT_TOOLTIP_SHADOW_ALPHA = 230

        /**
         * Seven single-character labels; computeLayout only measures them to find the widest.
         */
        @JvmField
        val weekdayLabels = arrayOf("日", "一", "二", "三", "四", "五", "六")

        @JvmField
        val DEFAULT_CONTENT_INSETS = ContentInsets(12f, 10f)

        @JvmStatic
        internal fun selectRenderProfiles(
            renderer: HeatChartWidgetBitmapRenderer,
            profiles: List<HeatChartWidgetSizeProfile>,
            preferredProfile: HeatChartWidgetSizeProfile
        ): RenderPlan {
            // The budget is width × height × 3 bytes, three quarters of one full-screen ARGB_8888
            // bitmap; 1080 × 2400 gives 7,776,000 bytes, and a zero display dimension fails the
            // require below.
            val displayMetrics = renderer.context.resources.displayMetrics
            val sampledBitmapFootprintBudgetBytes =
                displayMetrics.widthPixels.toLong() * displayMetrics.heightPixels * 3L
            var remainingSampledFootprintBytes = sampledBitmapFootprintBudgetBytes
            require(sampledBitmapFootprintBudgetBytes > 0L)
            // Preferred profile comes first and duplicates are dropped, so the list is never empty
            // and the max/min lookups below always return a value.
            val allProfiles = (listOf(preferredProfile) + profiles).distinct()
            // 预热候选：首选尺寸在前，再补充若干代表性尺寸，最多 4 个
            val warmupCandidates = LinkedHashSet<HeatChartWidgetSizeProfile>().apply {
                // Insertion order sets priority: preferred, largest area, narrowest, shortest,
                // then the rest by area descending; the set drops repeats before take(4) keeps the
                // first four.
                add(preferredProfile)
                allProfiles.maxWithOrNull(
                    compareBy<HeatChartWidgetSizeProfile> { it.hostSize.widthDp * it.hostSize.heightDp }
                )?.let { add(it) }
                allProfiles.minWithOrNull(
                    compareBy<HeatChartWidgetSizeProfile> { it.hostSize.widthDp }
                )?.let { add(it) }
                allProfiles.minWithOrNull(
                    compareBy<HeatChartWidgetSizeProfile> { it.hostSize.heightDp }
                )?.let { add(it) }
                allProfiles.sortedWith(
                    compareByDescending<HeatChartWidgetSizeProfile> { it.hostSize.widthDp * it.hostSize.heightDp }
                ).forEach { add(it) }
            }.take(4)
            val effectiveSize = preferredProfile.hostSize
            val effectiveConstraints = preferredProfile.renderConstraints
            val effectiveLayout = renderer.computeLayout(
                effectiveSize,
                DEFAULT_CONTENT_INSETS,
                effectiveConstraints
            )
            // If even the preferred profile cannot be drawn at full scale within budget, only that
            // profile is planned, at a reduced scale.
            val exactFullScaleBytes = estimateBitmapBytes(effectiveLayout, scale = 1f)
            if (exactFullScaleBytes > sampledBitmapFootprintBudgetBytes) {
                // Bytes grow with the square of the scale, so the square root is the first guess:
                // a 10,000,000-byte bitmap against 7,776,000 gives sqrt(0.7776) ≈ 0.88.
                val requestedScale = sqrt(
                    sampledBitmapFootprintBudgetBytes.toDouble() / exactFullScaleBytes.toDouble()
                ).toFloat().coerceIn(
                    HeatChartWidgetBitmapRenderer.MIN_RENDER_SCALE,
                    1f
                )
                var low = HeatChartWidgetBitmapRenderer.MIN_RENDER_SCALE
                var high = requestedScale
                // Ceil rounding in scaledPixels can push the guess over budget, so it is checked
                // before being accepted.
                if (estimateBitmapBytes(effectiveLayout, high) <= sampledBitmapFootprintBudgetBytes) {
                    low = high
                } else if (estimateBitmapBytes(effectiveLayout, low) <= sampledBitmapFootprintBudgetBytes) {
                    // Bisection keeps low within budget and high over it; 24 halvings narrow the
                    // gap to far below one pixel. If even 0.1 is over budget, low stays 0.1 and is
                    // used anyway.
                    repeat(24) {
                        val probe = (low + high) / 2f
                        if (estimateBitmapBytes(effectiveLayout, probe) <= sampledBitmapFootprintBudgetBytes) {
                            low = probe
                        } else {
                            high = probe
                        }
                    }
                }
                return RenderPlan(
                    preferredProfile = preferredProfile,
                    specs = listOf(
                        RenderSpec(
                            profile = preferredProfile,
                            rasterScale = low,
                            estimatedBitmapBytes = estimateBitmapBytes(effectiveLayout, low)
                        )
                    ),
                    budgetBytes = sampledBitmapFootprintBudgetBytes
                )
            }
            // Greedy pass at full scale: a candidate that does not fit the remaining budget is
            // skipped, but later smaller ones may still fit. The preferred profile is always first
            // and always fits here, since its estimate equals exactFullScaleBytes.
            val selectedProfiles = warmupCandidates.mapNotNull { profile ->
                val estimatedBytes = estimateBitmapBytes(
                    renderer.computeLayout(profile.hostSize, DEFAULT_CONTENT_INSETS, profile.renderConstraints),
                    scale = 1f
                )
                if (remainingSampledFootprintBytes - estimatedBytes < 0L) {
                    null
                } else {
                    remainingSampledFootprintBytes -= estimatedBytes
                    RenderSpec(
                        profile = profile,
                        rasterScale = 1f,
                        estimatedBitmapBytes = estimatedBytes
                    )
                }
            }
            return RenderPlan(
                preferredProfile = preferredProfile,
                specs = selectedProfiles,
                budgetBytes = sampledBitmapFootprintBudgetBytes
            )
        }

        @JvmStatic
        fun estimateBitmapBytes(
            layout: HeatChartLayoutMetrics,
            scale: Float
        ): Long {
            val checkedScale = scale.coerceIn(MIN_RENDER_SCALE, 1f)
            return scaledPixels(checkedScale, layout.contentWidthPx).toLong() *
                scaledPixels(checkedScale, layout.bitmapHeightPx) * 4L
        }

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            return Color.argb(
                alpha.coerceIn(0, 255),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        @JvmStatic
        fun scaledPixels(scale: Float, dp: Int): Int {
            return max(1, ceil(dp * scale).toInt())
        }
    }
}
