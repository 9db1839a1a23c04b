/*
 * Loads a chosen COS config into settingViewModel.cosConfigState, except the config with id 1,
 * which is refused with a toast.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState

/**
 * 编辑 COS 配置
 */
internal class EditCosConfigFunction(private val receiver: CosConfigActivity) : (CosConfig) -> Unit {
  override fun invoke(p1: CosConfig) {
    with(receiver) {
      // 默认配置不允许编辑
      if (p1.id == 1L) {
        showToast(getString(R.string.default_config_forbid_hint))
        return@with
      }
      // The state holds a copy, a separate object from the p1 passed in.
      settingViewModel.cosConfigState.value = CosConfigState(p1.copy())
    }
  }
}
