/*
 * Handles activity results for the Kindle OTG screen, with kind choosing the branch. Kind 0 takes
 * a launched activity's result: RESULT_OK finishes the activity, and any other code runs one
 * reconnect if a reconnect is pending. Kind 1 takes a picked directory Uri and starts a directory
 * import, but only when the current UI state carries device details. Any other kind takes a picked
 * file Uri and starts a file import. Both import paths take a fresh request id, set the state to
 * OtgScanning, and launch the import in the view model scope, keeping the job in importJob.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind selects which activity result this callback handles
internal class KindleOtgCallback(
    private val activity: KindleOtgActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive an ActivityResult; any other value type throws
                // ClassCastException here.
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                } else {
                    val viewModel = activity.viewModel
                    if (viewModel.pendingReconnect) {
                        // The flag is cleared before reconnecting, so a later non-OK result
                        // reconnects again only if something sets the flag anew.
                        viewModel.pendingReconnect = false
                        viewModel.reconnect()
                    }
                }
            }

            1 -> {
                // A null Uri leaves the state and importJob untouched.
                val uri = value as Uri?
                if (uri != null) {
                    val viewModel = activity.viewModel
                    val state = viewModel.uiStateFlow
                    // Only states that carry device information can start a directory import
                    val device = when (val current = state.value) {
                        is DirectoryPermissionRequiredError -> KindleOtgDirectoryContext(current.deviceName, current.usbDeviceId, current.deviceKey)
                        is DirectorySelectionError -> KindleOtgDirectoryContext(current.deviceName, current.usbDeviceId, current.deviceKey)
                        is DirectoryPermissionPersistError -> KindleOtgDirectoryContext(current.deviceName, current.usbDeviceId, current.deviceKey)
                        else -> return
                    }
                    val requestId = viewModel.nextRequestId()
                    state.value = OtgScanning
                    val startNanos = System.nanoTime()
                    viewModel.importJob = viewModel.viewModelScope.launch {
                        viewModel.importFromDirectory(uri, device, requestId, startNanos)
                    }
                }
            }

            else -> {
                val uri = value as Uri?
                if (uri != null) {
                    val viewModel = activity.viewModel
                    val state = viewModel.uiStateFlow
                    // Captured before the switch to OtgScanning, so the file import receives the
                    // state that was shown before the pick.
                    val previousState = state.value
                    val requestId = viewModel.nextRequestId()
                    state.value = OtgScanning
                    viewModel.importJob = viewModel.viewModelScope.launch {
                        viewModel.importFromFile(uri, requestId, previousState)
                    }
                }
            }
        }
    }
}
