/*
 * Clears exportDone half a second after being called, suspending until then.
 */
package com.lorrovik.solnoro.viewmodel.setting

import kotlinx.coroutines.delay

/**
 * 延迟半秒后关闭 exportDone。
 */
private suspend fun ApiSendStyleViewModel.resetExportDoneAfterDelay() {
    delay(500L)
    exportDone.value = false
}
