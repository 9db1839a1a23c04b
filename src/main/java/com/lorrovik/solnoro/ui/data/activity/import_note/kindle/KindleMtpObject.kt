/*
 * Holds one MTP entry's handle, optional name, directory flag, byte size and modification time in
 * milliseconds.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

internal data class KindleMtpObject(
    val handle: Int,
    val name: String?,
    val isDirectory: Boolean,
    val sizeBytes: Long,
    val modifiedAtMillis: Long
)
