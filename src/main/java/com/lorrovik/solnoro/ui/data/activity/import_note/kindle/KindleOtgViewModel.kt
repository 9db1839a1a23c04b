package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.ui.data.activity.import_note.DefaultKindleImportParseGateway

class KindleOtgViewModel internal constructor(
    internal val repository: KindleOtgImporter,
    private val parseGateway: DefaultKindleImportParseGateway,
) : ViewModel() {

    /** The screen's state card; the USB receivers and the pickers' callbacks set it too. */
    val uiStateFlow = MutableStateFlow<KindleOtgUiState>(OtgIdle)
    var connectedDeviceId: Int? = null
    var pendingReconnect = false
    var importJob: Job? = null
    var sessionId = 0L
    var selectedFile: KindleOtgFile? = null
    var loading = false

    fun nextRequestId(): Long {
        sessionId += 1
        return sessionId
    }

    fun isCurrentSession(id: Long) = id == sessionId

    /** A new search starts only when no import is running. */
    fun shouldLaunchImport() = importJob?.isActive != true

    /** Searches the USB devices for a Kindle and reads its clippings file (the USB step). */
    fun launchImport() {
        cancelImport()
        val id = nextRequestId()
        uiStateFlow.value = OtgScanning
        importJob = viewModelScope.launch {
            val result = repository.runImport { repository.importFromUsb() }
            if (isCurrentSession(id)) applyEvent(result) else deleteCachedFile(result)
        }
    }

    fun scan() = launchImport()

    fun reconnect() = launchImport()

    fun cancelImport() {
        importJob?.cancel()
        importJob = null
        repository.closeDevice()
    }

    /** Drops the clippings copy of the state being left. */
    fun reset() {
        (uiStateFlow.value as? Ready)?.let { repository.deleteCacheFile(it.file.localFile) }
        selectedFile = null
    }

    /** Keeps the connected device's id from the states that name one. */
    suspend fun observeEvents() {
        uiStateFlow.collect { state -> deviceIdOf(state)?.let { connectedDeviceId = it } }
    }

    suspend fun importFromDirectory(uri: Uri, device: KindleOtgDirectoryContext, requestId: Long, startNanos: Long) {
        val result = repository.runImport { KindleUriImport(repository, uri, device)() }
        if (isCurrentSession(requestId)) applyEvent(result) else deleteCachedFile(result)
    }

    suspend fun importFromFile(uri: Uri, requestId: Long, previousState: KindleOtgUiState) {
        val result = runCatching { repository.runFileRequest { repository.importClippings(uri) } }
        if (!isCurrentSession(requestId)) {
            result.getOrNull()?.let { repository.deleteCacheFile(it.localFile) }
            return
        }
        uiStateFlow.value = result.map { Ready(it, false) as KindleOtgUiState }.getOrElse { error ->
            if (error is CancellationException) throw error
            previousState
        }
    }

    /** Shows the USB step's result as the screen's state. */
    fun applyEvent(result: ImportState) {
        uiStateFlow.value = when (result) {
            is Ready2 -> Ready(result.file, false).also { selectedFile = result.file }
            is UsbPermissionRequired2 -> UsbPermissionRequired(result.usbDevice, result.deviceName, false)
            is DirectoryPermissionRequired -> DirectoryPermissionRequiredError(result.deviceName, result.usbDeviceId, result.deviceKey)
            is DirectorySelectionError2 -> DirectorySelectionError(result.deviceName, result.usbDeviceId, result.deviceKey)
            is DirectoryPermissionPersistError2 -> DirectoryPermissionPersistError(result.deviceName, result.usbDeviceId, result.deviceKey)
            is FileMissing -> FileMissingError(result.usbDeviceId, result.deviceName)
            is FileTooLarge -> FileTooLargeError(result.usbDeviceId, result.deviceName)
            is InsufficientStorage2 -> InsufficientStorage(result.deviceName, result.usbDeviceId)
            is AccessError -> result
            else -> OtgIdle
        }
    }

    fun deleteCachedFile(result: ImportState) {
        (result as? Ready2)?.let { repository.deleteCacheFile(it.file.localFile) }
    }

    companion object {
        fun deviceIdOf(state: KindleOtgUiState): Int? = when (state) {
            is UsbPermissionRequired -> state.device.deviceId
            is Ready -> state.file.usbDeviceId
            is DirectoryPermissionRequiredError -> state.usbDeviceId
            is DirectorySelectionError -> state.usbDeviceId
            is DirectoryPermissionPersistError -> state.usbDeviceId
            is FileMissingError -> state.usbDeviceId
            is FileTooLargeError -> state.usbDeviceId
            is InsufficientStorage -> state.usbDeviceId
            is AccessError -> state.usbDeviceId
            else -> null
        }
    }

    class Factory(context: Context) : ViewModelProvider.Factory {
        /**
         * Only the application context is kept, so the importer and gateway created below do not
         * hold the activity.
         */
        private val appContext = context.applicationContext

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails here with IllegalArgumentException before the
            // unchecked cast.
            require(modelClass.isAssignableFrom(KindleOtgViewModel::class.java))
            return KindleOtgViewModel(
                repository = KindleOtgImporter(appContext),
                parseGateway = DefaultKindleImportParseGateway(appContext),
            ) as T
        }
    }
}
