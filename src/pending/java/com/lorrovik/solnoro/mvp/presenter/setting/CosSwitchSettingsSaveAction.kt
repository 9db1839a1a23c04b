/*
 * After a save, moves the activity's selection from the last position to the current one and
 * ignores the success flag. It does not hide the loading indicator.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.App
import com.lorrovik.common.helper.setting.SettingHelper
import com.lorrovik.common.model.config.CosConfig
import xi.ConstructorFunction

internal class CosSwitchSettingsSaveAction(
    private val presenter: CosConfigPresenter,
    private val cosConfig: CosConfig,
    private val lastSelectedPosition: Int,
    private val currSelectedPosition: Int
) : ConstructorFunction<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // 更新选中状态
        presenter.activity?.updateCosConfigSelection(
            cosConfig,
            lastSelectedPosition,
            currSelectedPosition
        )
        // 刷新当前使用的配置
        presenter.activity?.showUsingCosConfig(
            SettingHelper.getInstance(App.context).cosConfig
        )
    }
}
