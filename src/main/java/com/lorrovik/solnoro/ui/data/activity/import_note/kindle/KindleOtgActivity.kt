/*
 * Runs the Kindle OTG import screen: Compose renders the view model's state and routes each button
 * to a picker, a setup action or a view model call. onCreate starts two coroutines in
 * lifecycleScope, one for the view model's events and one for the UI state. Two broadcast
 * receivers are registered in onStart and released in onStop through
 * releaseVolatileRuntimeResources. Two flags keep each receiver registered at most once. onStart
 * also launches a new import whenever none is active, so each return to the foreground searches
 * again.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Locale
import app.ui3.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts

class KindleOtgActivity : BaseActivity() {

    val viewModel: KindleOtgViewModel by viewModels { KindleOtgViewModel.Factory(this) }
    /**
     * These flags mirror the receivers' registration, so onStart never registers a receiver twice
     * and unregisterReceiver runs only for a registered one.
     */
    private var permissionReceiverRegistered = false
    private var usbReceiverRegistered = false
    private val romVendor by lazy { detectRomVendor() }
    val lazyState = lazy(KindleOtgSetupProvider(this, 1))
    /**
     * The launchers are fields because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KindleOtgCallback(this, 0))
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), KindleOtgCallback(this, 1))
    val importKindleNoteLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), KindleOtgCallback(this, 2))
    private val kindlePermissionReceiver = KindleUsbReceiver(this, 1)
    private val usbStateReceiver = KindleUsbReceiver(this, 0)


    /**
     * 释放 Kindle OTG 当前持有的瞬时系统资源，不更改页面或设备持久状态。
     */
    private fun releaseVolatileRuntimeResources() {
        if (permissionReceiverRegistered) {
            // The flag is cleared even if unregistering throws, so the next onStart registers the
            // receiver again.
            runCatching { unregisterReceiver(kindlePermissionReceiver) }
            permissionReceiverRegistered = false
        }
        if (usbReceiverRegistered) {
            runCatching { unregisterReceiver(usbStateReceiver) }
            usbReceiverRegistered = false
        }
    }

    // 根据设备厂商判断 ROM 类型
    private fun detectRomVendor(): RomVendor {
        // A null manufacturer becomes an empty string and falls to DEFAULT. Locale.ROOT keeps the
        // device locale's case rules out of the match. Branches are tried in order, e.g. "HONOR"
        // becomes "honor" and gives HUAWEI_HONOR.
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
        return when {
            manufacturer.contains("huawei") || manufacturer.contains("honor") -> RomVendor.HUAWEI_HONOR
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> RomVendor.XIAOMI
            manufacturer.contains("vivo") || manufacturer.contains("iqoo") -> RomVendor.VIVO
            manufacturer.contains("oppo") || manufacturer.contains("oneplus") || manufacturer.contains("realme") -> RomVendor.OPPO
            else -> RomVendor.DEFAULT
        }
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // remember keeps the first result, so recompositions do not re-read the manufacturer.
        val vendor = remember { detectRomVendor() }
        ImportGuideScreen(
            uiState,
            vendor,
            onOpenSystemSettings = { KindleOtgSetupProvider(this, 5)() },
            onRetry = viewModel::launchImport,
            onBack = ::finish,
            onChooseDirectory = { KindleOtgSetupProvider(this, 3)() },
            onAllowUsb = RequestUsbPermission(this),
            onImport = ImportReadyFile(viewModel),
            onChooseFile = { KindleOtgSetupProvider(this, 4)() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both coroutines run side by side; observeEvents keeps looping over the event channel
        // until lifecycleScope is cancelled.
        lifecycleScope.launch { viewModel.observeEvents() }
        lifecycleScope.launch { observeUiState() }
    }

    /** Keeps the connected device's id from the states that name one (observeUiState). */
    fun render(state: KindleOtgUiState) {
        // States that name no device return null, and the last known id is kept.
        KindleOtgViewModel.deviceIdOf(state)?.let { viewModel.connectedDeviceId = it }
    }

    override fun onStart() {
        super.onStart()
        if (!permissionReceiverRegistered) {
            // Not exported, so only broadcasts sent from this app reach the permission receiver.
            val permissionFilter = IntentFilter("com.example.solnoro.action.KINDLE_USB_PERMISSION")
            ContextCompat.registerReceiver(
                this,
                kindlePermissionReceiver,
                permissionFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            permissionReceiverRegistered = true
        }
        try {
            if (!usbReceiverRegistered) {
                val usbStateFilter = IntentFilter().apply {
                    addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                    addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                }
                // Attach and detach broadcasts come from the system, so this receiver is
                // registered as exported.
                ContextCompat.registerReceiver(
                    this,
                    usbStateReceiver,
                    usbStateFilter,
                    ContextCompat.RECEIVER_EXPORTED
                )
                usbReceiverRegistered = true
            }
        } catch (e: Throwable) {
            // If the second registration fails, the first receiver is released before rethrowing,
            // so no registration outlives the failed start.
            releaseVolatileRuntimeResources()
            throw e
        }
        // 当前没有进行中的导入任务时，启动新一轮导入。
        if (viewModel.shouldLaunchImport()) {
            viewModel.launchImport()
        }
    }

    override fun onStop() {
        // Receivers are released before super.onStop, and the flags are reset for the next
        // onStart.
        releaseVolatileRuntimeResources()
        super.onStop()
    }

    companion object {
        /** The class's stability flags (Compose's `$stable`), as its compiled openers read them. */
        const val INITIAL_STATE = 0

        fun getUsbDevice(activity: KindleOtgActivity, intent: Intent): UsbDevice? {
            // API 34 and above use the typed getter. Older versions cast the untyped result, and
            // as? gives null when the extra is missing or not a UsbDevice.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as? UsbDevice
            }
        }
    }
}
