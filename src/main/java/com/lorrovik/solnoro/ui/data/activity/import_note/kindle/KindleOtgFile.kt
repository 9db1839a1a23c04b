/*
 * Describes one file by device name, nullable file name, byte size, modification time in
 * milliseconds, a local File and a nullable USB device ID.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import java.io.File

data class KindleOtgFile(
    val deviceName: String,
    val fileName: String?,
    val sizeBytes: Long,
    val modifiedAtMillis: Long,
    val localFile: File,
    val usbDeviceId: Int?,
)
