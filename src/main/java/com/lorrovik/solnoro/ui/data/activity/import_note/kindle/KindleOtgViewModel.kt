package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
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

    /** The screen's one-off events (a message to show, ShowMessage); observeEvents shows them. */
    val eventChannel = Channel<ChapterAlignmentMap>(Channel.BUFFERED)

    /** The clock the searching card's shown time is read on: System.nanoTime, as the directory pick's start time. */
    val timeSource = NanoTimeSource { System.nanoTime() }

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
        importJob = viewModelScope.launch { KindleSearchCoroutine(this@KindleOtgViewModel, id)(this) }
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

    /** Shows the screen's messages (the import's feedback) as toasts. */
    suspend fun observeEvents() {
        for (event in eventChannel) {
            if (event is ShowMessage) Toast.makeText(repository.context, event.messageRes, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun importFromDirectory(uri: Uri, device: KindleOtgDirectoryContext, requestId: Long, startNanos: Long) =
        LoadPreviewCoroutine(this, uri, device, requestId, startNanos)()

    suspend fun importFromFile(uri: Uri, requestId: Long, previousState: KindleOtgUiState) =
        KindleImportLoadCoroutine(this, uri, requestId, previousState)()

    /**
     * Imports a loaded clippings copy as the Ready card's import does (ImportReadyFile), while the session that
     * loaded it is current: its books and notes are stored, and the card goes back to idle.
     */
    suspend fun importFile(generation: Long, parsedFile: KindleOtgFile?) {
        val file = parsedFile ?: return
        if (!isCurrentSession(generation)) return
        val ready = Ready(file, true)
        uiStateFlow.value = ready
        runCatching { repository.kindleOTGImport(ready) }
            .onSuccess { if (isCurrentSession(generation)) uiStateFlow.value = OtgIdle }
            .onFailure { error ->
                if (error is CancellationException) throw error
                if (isCurrentSession(generation)) uiStateFlow.value = AccessError(file.usbDeviceId, file.deviceName)
            }
    }

    /** Keeps the searching card up at least as long as the search waits before showing it (250 ms). */
    suspend fun ensureMinDelay(shownAtNanos: Long?) {
        val shownAt = shownAtNanos ?: return
        val remainingMillis = 250L - (timeSource.nanoTime() - shownAt) / 1_000_000L
        if (remainingMillis > 0) delay(remainingMillis)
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
        /** importFile as its Java continuation (ImportFileContinuation) re-enters it. */
        @JvmStatic
        suspend fun importFile(viewModel: KindleOtgViewModel, generation: Long, parsedFile: KindleOtgFile?) =
            viewModel.importFile(generation, parsedFile)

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

/** A clock read in nanoseconds. */
fun interface NanoTimeSource {
    fun nanoTime(): Long
}
