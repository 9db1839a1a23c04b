/*
 * Hides the loading indicator, then moves the activity's selection from the last position to the
 * current one, whatever the success flag says.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.common.model.config.CosConfig
import xi.ConstructorFunction

internal class CosSwitchSuccessHandler(
    private val presenter: CosConfigPresenter,
    private val cosConfig: CosConfig,
    private val lastSelectedPosition: Int,
    private val currSelectedPosition: Int
) :
    ConstructorFunction<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        presenter.activity?.hideLoading()
        presenter.activity?.updateCosConfigSelection(
            cosConfig,
            lastSelectedPosition,
            currSelectedPosition
        )
        // The passed-in config is shown directly, while CosSwitchSettingsSaveAction reads it back
        // from SettingHelper.
        presenter.activity?.showUsingCosConfig(
            cosConfig
        )
    }
}
