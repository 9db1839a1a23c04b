/*
 * Finds an attached USB device that looks like a Kindle and returns the next import state for it.
 * It first checks that the phone supports USB host mode, then takes a snapshot of each connected
 * device's IDs, classes and names. It keeps devices with MTP or mass-storage interfaces and picks
 * one. MTP devices are read directly once USB permission is granted. Mass-storage devices reuse a
 * saved document-tree URI from preferences only if the stored transport, vendor and product match
 * the chosen device. Otherwise a directory-permission state is returned.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.pm.PackageManager
import android.hardware.usb.UsbConstants
import android.net.Uri
import com.lorrovik.solnoro.R

internal suspend fun KindleOtgImporter.importFromUsb(): ImportState {
    // Without the USB host feature, the device list cannot be used, so this exits before touching
    // usbManager.
    if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
        return ImportStatus.NO_USB_HOST
    }
    // 1. 读取已连接设备，兼容不同设备协商后暴露的接口类型。
    val connectedDevices = usbManager.deviceList.values.toList()
    // The name getters can throw on some devices, so a failure becomes null instead of ending the
    // scan.
    val connectedDeviceDescriptors = connectedDevices.map { device ->
        UsbDeviceDescriptor(
            deviceId = device.deviceId,
            vendorId = device.vendorId,
            productId = device.productId,
            deviceClass = device.deviceClass,
            interfaceClasses = List(device.interfaceCount) { index -> device.getInterface(index).interfaceClass },
            manufacturerName = runCatching { device.manufacturerName }.getOrNull(),
            productName = runCatching { device.productName }.getOrNull(),
        )
    }
    // 2. 先按设备类归一成候选，再选择真正要处理的那一台 Kindle。
    val candidates = connectedDeviceDescriptors.mapNotNull { descriptor ->
        val effectiveInterfaceClasses = descriptor.interfaceClasses + descriptor.deviceClass
        // The device-level class is added to the interface classes, so a device that declares its
        // class only at device level still matches. Still-image is tested first, so a device
        // exposing both classes is treated as MTP.
        val transport = when {
            UsbConstants.USB_CLASS_STILL_IMAGE in effectiveInterfaceClasses -> Transport.MTP
            UsbConstants.USB_CLASS_MASS_STORAGE in effectiveInterfaceClasses -> Transport.MASS_STORAGE
            else -> return@mapNotNull null
        }
        // The match ignores case. When both names are missing, the joined string is empty and the
        // device is not a likely Kindle.
        val isLikelyKindle = listOfNotNull(descriptor.manufacturerName, descriptor.productName)
            .joinToString(" ")
            .lowercase()
            .let { normalizedName -> "kindle" in normalizedName || "amazon" in normalizedName }
        KindleUsbCandidate(
            deviceId = descriptor.deviceId,
            transport = transport,
            deviceKey = KindleOtgDeviceKey(
                transport = transport,
                vendorId = descriptor.vendorId,
                productId = descriptor.productId,
            ),
            likelyKindle = isLikelyKindle,
        )
    }
    // A named Kindle wins. Otherwise the last storage candidate is used. For example, with
    // [unnamed drive A, unnamed MTP device B], B is chosen.
    val candidate = candidates.firstOrNull { it.likelyKindle }
        ?: candidates.lastOrNull()
        ?: return ImportStatus.NO_DEVICE
    val candidateDeviceKey = candidate.deviceKey
    // The live UsbDevice is looked up again by ID, because permission checks and reads need the
    // device object, not the descriptor.
    val connectedDevice = connectedDevices.firstOrNull { it.deviceId == candidate.deviceId } ?: return ImportStatus.NO_DEVICE
    // Blank names count as missing, so the fallback reaches the string resource.
    val deviceName = runCatching { connectedDevice.productName }.getOrNull()?.takeIf { it.isNotBlank() }
        ?: runCatching { connectedDevice.manufacturerName }.getOrNull()?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.label_data_manager_kindle_auto_sync_name)

    // 3. MTP 与 mass storage 命中后分别走不同读取路径。
    return when (candidate.transport) {
        Transport.MTP -> {
            if (!usbManager.hasPermission(connectedDevice)) {
                UsbPermissionRequired2(connectedDevice, deviceName)
            } else {
                readClippingsFromDevice(connectedDevice, deviceName)
            }
        }

        Transport.MASS_STORAGE -> {
            // The saved tree is tied to one device through its transport, vendor ID and product
            // ID.
            val persistedTreeUriText = preferences.getString("directory_uri", null)
            val persistedTransport = preferences.getString("directory_transport", null)
                ?.let { persistedKeyText -> runCatching { Transport.valueOf(persistedKeyText) }.getOrNull() }
            // A key is built only when both IDs were stored. An unknown transport name also gives
            // null, which never equals the candidate key.
            val persistedDeviceKey = persistedTransport
                ?.takeIf { preferences.contains("directory_vendor_id") && preferences.contains("directory_product_id") }
                ?.let {
                    KindleOtgDeviceKey(
                        transport = it,
                        vendorId = preferences.getInt("directory_vendor_id", -1),
                        productId = preferences.getInt("directory_product_id", -1),
                    )
                }
            val persistedTreeUri = persistedTreeUriText?.let { savedTreeUriText ->
                if (persistedDeviceKey != candidateDeviceKey) {
                    clearDirectory(true)
                    return@let null
                }
                // The URI must still appear among the app's persisted read grants. Otherwise the
                // grant was lost and the user must pick the directory again.
                val hasPersistedPermission = context.contentResolver.persistedUriPermissions.any { permission ->
                    permission.isReadPermission && permission.uri.toString() == savedTreeUriText
                }
                if (!hasPersistedPermission || persistedDeviceKey != candidateDeviceKey) {
                    clearDirectory(false)
                    return@let null
                }
                runCatching { Uri.parse(savedTreeUriText) }.getOrElse {
                    clearDirectory(true)
                    return@let null
                }
            }
            if (persistedTreeUri == null) {
                // The device ID and key are carried along, so the granted directory can be saved
                // against this device.
                DirectoryPermissionRequired(deviceName, candidate.deviceId, candidateDeviceKey)
            } else {
                loadClippings(
                    persistedTreeUri,
                    KindleOtgDirectoryContext(deviceName, candidate.deviceId, candidateDeviceKey),
                    false,
                    true,
                )
            }
        }
    }
}
