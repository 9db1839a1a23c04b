/*
 * Wraps one Kindle MTP object as a found result of a device probe.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

internal data class KindleFoundResult(
    val item: KindleMtpObject
) : DeviceProbeResult {
    override fun toString(): String = "Found(item=$item)"
}
