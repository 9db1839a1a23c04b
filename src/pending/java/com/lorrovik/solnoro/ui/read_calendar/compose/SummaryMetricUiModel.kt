/*
 * Holds the display data for one summary metric: its text, value, icon resource and role, plus an
 * optional subtitle whose trend defaults to flat.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.annotation.DrawableRes

internal data class SummaryMetricUiModel(
	/** 指标标识。 */
	val id: String,
	/** 指标主文案。 */
	val title: String,
	/** 指标值。 */
	val value: SummaryMetricValue,
	/** 指标图标资源 id。 */
	@param:DrawableRes val iconRes: Int,
	/** 指标角色。 */
	val role: SummaryMetric,
	/** 可选辅助文案。 */
	val subtitle: SummaryInlineText? = null,
	/** 辅助文案的趋势方向。 */
	val subtitleTrend: TrendDirection = TrendDirection.FLAT,
)
