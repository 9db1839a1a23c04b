/*
 * Replaces the view model's cosConfigState with a new CosConfigState whose CosConfig has empty
 * secretId, secretKey, bucket and region.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.viewmodel.setting.CloudSyncViewModel
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState

internal class AddConfigDialogFunction(private val receiver: CloudSyncViewModel) : () -> Unit {
  override fun invoke() {
    with(receiver) {
      cosConfigState.value = CosConfigState(CosConfig(secretId = "", secretKey = "", bucket = "", region = ""))
    }
  }
}
