/*
 * Switches the in-use COS config by finding the current and clicked positions in
 * settingViewModel.uploadQueue, marking p1 pending, then calling cosViewModel.selectCosConfig.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.config.CosConfig

/**
 * 点击选中要使用的configuration
 */
internal class SelectCosConfigFunction(private val receiver: CosConfigActivity) : (CosConfig) -> Unit {
  override fun invoke(p1: CosConfig) {
    with(receiver) {
      // Ignores clicks while loading or while this config's switch is already pending.
      if (loadingState.value == true || pendingTimeState.value == p1.id) {
        return@with
      }
      // 上一次使用的数据源
      val usingTxtPosition = settingViewModel.uploadQueue.indexOfFirst {
        it.isUsing
      }

      val tempPosition = settingViewModel.uploadQueue.indexOfFirst {
        it.id == p1.id
      }
      // 点击了同一个配置文件?
      if (tempPosition == -1 || usingTxtPosition == tempPosition) {
        return@with
      }
      pendingTimeState.value = p1.id
      cosViewModel.selectCosConfig(p1,
          usingTxtPosition,
          tempPosition)
    }
  }
}
