/*
 * Runs an import of the Ready state's file, skipping the call unless the state is Ready and not
 * already importing; success returns the state to OtgIdle, and a non-cancellation failure sets
 * AccessError.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 *@description: 导入已选中的Text文件(重复点击导入, 忽略)
 */
class ImportReadyFile(
    private val receiver: KindleOtgViewModel
) : () -> Unit {
    override fun invoke() {
        val vm = receiver
        val uiStateFlow = vm.uiStateFlow
        val readyState = uiStateFlow.value as? Ready ?: return
        if (readyState.isImporting) {
            return
        }
        vm.repository.clear()
        vm.importJob?.cancel()
        // A fresh session number makes a late result from a cancelled or replaced job fail
        // isCurrentSession, so that result leaves the state alone.
        vm.sessionId += 1
        val sessionId = vm.sessionId
        vm.selectedFile = null
        vm.loading = false
        uiStateFlow.value = readyState.copy(isImporting = true)
        vm.importJob = vm.viewModelScope.launch {
            runCatching {
                vm.repository.kindleOTGImport(readyState)
            }.onSuccess {
                if (vm.isCurrentSession(sessionId)) {
                    uiStateFlow.value = OtgIdle
                }
            }.onFailure { throwable ->
                if (throwable !is CancellationException && vm.isCurrentSession(sessionId)) {
                    uiStateFlow.value = AccessError(readyState.file.usbDeviceId, readyState.file.deviceName)
                }
            }
        }
    }
}
