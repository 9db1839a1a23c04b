/*
 * Stores a new blur flag in the heat chart background config, saves the config through the view
 * model, posts a settings-changed event and bumps the refresh counter.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.jeremyliao.liveeventbus.LiveEventBus

class HeatChartBlurryToggle(
    private val receiver: HeatChartSettingActivity,
) : (Boolean) -> Unit {
    override fun invoke(blurry: Boolean) {
        val config = receiver.resolveBgConfig()
        config.isBlurry = blurry
        receiver.heatChartViewModel.updateBgConfig(config)
        LiveEventBus.get("action_heat_chart_setting_changed").post(false)
        receiver.bumpRefreshCounter()
    }
}
