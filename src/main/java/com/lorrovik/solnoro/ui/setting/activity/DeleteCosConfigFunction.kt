/*
 * Removes a COS config through the activity's cosViewModel, but only when it is not marked as in
 * use.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.R

internal class DeleteCosConfigFunction(private val receiver: CosConfigActivity) : (CosConfig) -> Unit {
  override fun invoke(p1: CosConfig) {
    with(receiver) {

      // 使用中的配置不能删除
      if (p1.isUsing) {
        // An in-use config is refused with a toast and left untouched.
        showToast(getString(R.string.delete_using_config_error_hint))
        return@with
      }
      cosViewModel.removeCosConfig(p1)
    }
  }
}
