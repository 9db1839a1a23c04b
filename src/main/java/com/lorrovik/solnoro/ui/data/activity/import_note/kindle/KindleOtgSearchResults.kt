package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import java.io.IOException

// Written from their callers (KindleOtgImporter and the MTP search in KindleOtgKt).

/** What the MTP search for the clippings file ends with: KindleFoundResult or one of KindleSearchResult's. */
sealed interface DeviceProbeResult

object KindleSearchResult {
    /** Every folder was read and no clippings file is there. */
    object Absent : DeviceProbeResult

    /** A folder or the search's budget could not be read through. */
    object Failure : DeviceProbeResult
}

/** What the document-tree search ends with: Found (the file) or one of these. */
sealed interface TreeSearchResult

/** A Documents folder was searched and holds no clippings file. */
object TreeSearchNotFound : TreeSearchResult

/** The tree has no Documents folder. */
object TreeSearchNoDocuments : TreeSearchResult

/** A folder could not be listed, or the search's budget ran out. */
object TreeSearchIncomplete : TreeSearchResult

/** The clippings file is larger than the copy allows (32 MiB). */
class ClippingFileTooLargeException : IOException()

/** The copy would leave less free space than it keeps in reserve. */
class InsufficientStorageException : IOException()

/** Loads one picked clippings file into the cache. */
fun interface KindleFileRequest {
    suspend fun load(): KindleOtgFile
}

/** The USB step's outcomes that find no Kindle to read. */
enum class ImportStatus : ImportState {
    /** The phone cannot act as a USB host. */
    NO_USB_HOST,

    /** No storage device is attached. */
    NO_DEVICE,
}
