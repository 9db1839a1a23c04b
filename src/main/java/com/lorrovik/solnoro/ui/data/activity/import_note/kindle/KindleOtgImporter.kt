/*
 * Copies a Kindle "My Clippings.txt" file into a temporary local file and reports the outcome as
 * an ImportState. The file comes either over MTP from a USB device or from a document tree the
 * user picked. readClippingsFromDevice opens the device, searches its storages with
 * searchClippingFiles and copies the file in chunks through copyFileWithLimit. loadClippings walks
 * the tree with searchClippingsTree and copies through a content stream. The open MtpDevice is
 * shared through an atomic reference so closeDevice can close it from another call, and a chosen
 * directory's URI and device identity live in preferences alongside a persisted read grant.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.mtp.MtpDevice
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class KindleOtgImporter(
    internal val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    internal val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    internal val preferences = context.getSharedPreferences("kindle_otg", Context.MODE_PRIVATE)
    /**
     * Holds the MtpDevice opened by readClippingsFromDevice, or null; closeDevice takes and closes
     * it from outside the import.
     */
    private val mtpDevice = AtomicReference<MtpDevice?>()

    /**
     * Returns AccessError when the device cannot be opened or read, FileMissing when no clippings
     * file is found, FileTooLarge or InsufficientStorage2 from the copy, and otherwise Ready2
     * wrapping the temp file.
     */
    suspend fun readClippingsFromDevice(device: UsbDevice, fallbackName: String): ImportState {
        val connection = usbManager.openDevice(device)
            ?: return AccessError(device.deviceId, fallbackName)
        val mtp = MtpDevice(device)
        // Nothing else owns the USB connection yet, so it is closed here when the MTP session
        // cannot start.
        if (!mtp.open(connection)) {
            runCatching { connection.close() }
            return AccessError(device.deviceId, fallbackName)
        }
        // Registers this session and closes any earlier one still stored; the identity check keeps
        // the new device from being closed by its own swap.
        mtpDevice.getAndSet(mtp)?.takeIf { it !== mtp }?.let { previous -> runCatching { previous.close() } }
        try {
            // Checks for cancellation before any MTP traffic starts.
            coroutineContext.ensureActive()
            // A failed, null or blank model name falls back to fallbackName.
            val deviceName = runCatching { mtp.deviceInfo?.model }.getOrNull()
                ?.takeUnless { it.isBlank() } ?: fallbackName
            val storageIds = mtp.storageIds ?: return AccessError(device.deviceId, deviceName)
            // The lambdas give the search a per-storage handle lookup, a child listing under a
            // parent handle and per-handle object info; the !! turns a null handle array into a
            // failed Result.
            val entry = when (
                val search = searchClippingFiles(
                    storageIds,
                    { storageId -> MtpObjectLookup(mtp, 0)(storageId) as Result<IntArray> },
                    { storageId, parent -> runCatching { mtp.getObjectHandles(storageId, 0, parent)!! } },
                    { handle -> MtpObjectLookup(mtp, 1)(handle) as Result<KindleMtpObject> },
                )
            ) {
                is KindleFoundResult -> search.item
                KindleSearchResult.Absent -> return FileMissing(deviceName, device.deviceId)
                KindleSearchResult.Failure -> return AccessError(device.deviceId, deviceName)
            }
            val file = createTempClippingFile(context)
            val copied = try {
                // A size of zero or less is passed as null, meaning unknown; usableSpace lets the
                // copy check free space; each chunk reads length bytes at offset into buffer and
                // returns the count read as an Int.
                copyFileWithLimit(file, entry.sizeBytes.takeIf { it > 0L }, { file.usableSpace }) { offset, buffer, length ->
                    mtp.getPartialObject(entry.handle, offset, length.toLong(), buffer).toInt()
                }
            } catch (e: ClippingFileTooLargeException) {
                return FileTooLarge(deviceName, device.deviceId)
            } catch (e: InsufficientStorageException) {
                return InsufficientStorage2(deviceName, device.deviceId)
            }
            return Ready2(
                KindleOtgFile(
                    deviceName,
                    entry.name ?: "My Clippings.txt",
                    copied,
                    entry.modifiedAtMillis,
                    file,
                    device.deviceId,
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is not turned into an AccessError by the
            // catch below.
            throw e
        } catch (e: Throwable) {
            // If the failure happened while the coroutine was being cancelled, this throws
            // cancellation instead; fallbackName is used because the device name may not have been
            // resolved yet.
            coroutineContext.ensureActive()
            return AccessError(device.deviceId, fallbackName)
        } finally {
            // Clears the shared reference only if it still holds this session, so a session
            // registered by a newer call is not lost; this session is closed in every case.
            mtpDevice.compareAndSet(mtp, null)
            runCatching { mtp.close() }
        }
    }

    /**
     * saveDirectory asks for the tree grant and device identity to be persisted;
     * fromSavedDirectory marks a source loaded from preferences, where unreadable trees clear the
     * saved directory and request permission again instead of reporting a selection error.
     */
    suspend fun loadClippings(
        source: Uri,
        target: KindleOtgDirectoryContext,
        saveDirectory: Boolean,
        fromSavedDirectory: Boolean,
    ): ImportState {
        // A throwing fromTreeUri is handled the same way as a null root or a root that is not a
        // directory.
        val root = runCatching { DocumentFile.fromTreeUri(context, source) }.getOrNull()
        if (root == null || !root.isDirectory) {
            if (fromSavedDirectory) {
                clearDirectory(true)
                return DirectoryPermissionRequired(target.deviceName, target.usbDeviceId ?: 0, target.deviceKey)
            }
            return DirectorySelectionError2(target.deviceName, target.usbDeviceId, target.deviceKey)
        }
        val search = searchClippingsTree(root, { it.name }, { it.isDirectory }) { document ->
            runCatching { document.listFiles().toList() }
        }
        val clippings = when (search) {
            is Found<*> -> search.node as DocumentFile
            // The directory is still persisted when asked even though no file was found; a failed
            // persist is reported in place of FileMissing.
            TreeSearchNotFound -> {
                if (saveDirectory && !takeUri(source, target.deviceKey)) {
                    return DirectoryPermissionPersistError2(target.deviceName, target.usbDeviceId, target.deviceKey)
                }
                return FileMissing(target.deviceName, target.usbDeviceId)
            }
            // A tree with no Documents folder, or a search cut short, is treated like an
            // unreadable selection.
            TreeSearchNoDocuments, TreeSearchIncomplete -> {
                if (fromSavedDirectory) {
                    clearDirectory(true)
                    return DirectoryPermissionRequired(target.deviceName, target.usbDeviceId ?: 0, target.deviceKey)
                }
                return DirectorySelectionError2(target.deviceName, target.usbDeviceId, target.deviceKey)
            }
        }
        // The grant is persisted only after the file has been located.
        if (saveDirectory && !takeUri(source, target.deviceKey)) {
            return DirectoryPermissionPersistError2(target.deviceName, target.usbDeviceId, target.deviceKey)
        }
        val file = createTempClippingFile(context)
        val copied = try {
            // use closes the stream; a null stream throws, is caught below, deletes the temp file
            // and returns AccessError.
            context.contentResolver.openInputStream(clippings.uri).use { input ->
                if (input == null) throw IllegalArgumentException("Kindle clipping file cannot be opened")
                // documentLength gives null for an unknown or zero length; each chunk is read from
                // the same open input stream.
                copyFileWithLimit(file, documentLength(clippings), { file.usableSpace }) { offset, buffer, length ->
                    KindleStreamReader(input)(offset, buffer, length)
                }
            }
        } catch (e: ClippingFileTooLargeException) {
            return FileTooLarge(target.deviceName, target.usbDeviceId)
        } catch (e: InsufficientStorageException) {
            return InsufficientStorage2(target.deviceName, target.usbDeviceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Removes the partially written copy before reporting the failure.
            file.delete()
            return AccessError(target.usbDeviceId, target.deviceName)
        }
        return Ready2(
            KindleOtgFile(
                target.deviceName,
                clippings.name ?: "My Clippings.txt",
                copied,
                runCatching { clippings.lastModified() }.getOrDefault(0L),
                file,
                target.usbDeviceId,
            )
        )
    }

    // Runs the block on the IO dispatcher; a cached file that was produced before cancellation is removed.
    suspend fun runImport(block: suspend () -> ImportState): ImportState {
        // The result is kept so that, if cancellation arrives after block has returned a Ready2,
        // its temp file can still be deleted before rethrowing.
        var result: ImportState? = null
        return try {
            withContext(ioDispatcher) { block().also { result = it } }
        } catch (e: CancellationException) {
            (result as? Ready2)?.file?.localFile?.let { deleteTempClippingFile(context, it) }
            throw e
        }
    }

    suspend fun runFileRequest(request: KindleFileRequest): KindleOtgFile {
        // Tracks the loaded file so it can be deleted if cancellation lands after load returns.
        var loadedFile: KindleOtgFile? = null
        return try {
            withContext(ioDispatcher) { request.load().also { loadedFile = it } }
        } catch (e: CancellationException) {
            loadedFile?.localFile?.let { deleteTempClippingFile(context, it) }
            throw e
        }
    }

    /**
     * Forgets the saved directory and its device identity; with releasePermission true, the stored
     * URI's read grant is also given back.
     */
    fun clearDirectory(releasePermission: Boolean) {
        val previous = preferences.getString("directory_uri", null)
        preferences.edit()
            .remove("directory_uri")
            .remove("directory_transport")
            .remove("directory_vendor_id")
            .remove("directory_product_id")
            .apply()
        if (releasePermission && previous != null) {
            runCatching { Uri.parse(previous) }.getOrNull()?.let(::releaseUri)
        }
    }

    fun deleteCacheFile(file: File) {
        deleteTempClippingFile(context, file)
    }

    fun closeDevice() {
        mtpDevice.getAndSet(null)?.let { opened -> runCatching { opened.close() } }
    }

    fun releaseUri(uri: Uri) {
        runCatching { context.contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
    }

    /**
     * Takes the read grant first, then saves the URI and identity with commit so the write result
     * is known; if the write fails, the new grant is released and false is returned.
     */
    fun takeUri(uri: Uri, identity: KindleOtgDeviceKey): Boolean {
        val taken = runCatching {
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.isSuccess
        if (!taken) return false

        val previous = preferences.getString("directory_uri", null)
        val committed = preferences.edit()
            .putString("directory_uri", uri.toString())
            .putString("directory_transport", identity.transport.name)
            .putInt("directory_vendor_id", identity.vendorId)
            .putInt("directory_product_id", identity.productId)
            .commit()
        if (!committed) {
            releaseUri(uri)
            return false
        }
        // The old grant is released only when it differs, because saving the same URI again would
        // otherwise drop the grant just taken.
        previous?.takeIf { it != uri.toString() }
            ?.let { runCatching { Uri.parse(it) }.getOrNull() }
            ?.let(::releaseUri)
        return true
    }

    /**
     * A length of zero or less, or a failing query, becomes null, which the copy treats as unknown
     * size.
     */
    internal fun documentLength(document: DocumentFile): Long? =
        runCatching { document.length() }.getOrNull()?.takeIf { it > 0L }

    // Breadth-first search for the clippings file; once a "Documents" folder is seen only its subtree is searched.
    private fun <T : Any> searchClippingsTree(
        root: T,
        nameOf: (T) -> String?,
        isDirectory: (T) -> Boolean,
        childrenOf: (T) -> Result<List<T>>,
    ): TreeSearchResult {
        // pending holds folders outside any Documents folder and documents holds folders inside
        // one; the loop always drains documents first.
        val pending = ArrayDeque<T>()
        val documents = ArrayDeque<T>()
        // A root whose name cannot be read makes the whole search incomplete.
        val rootName = runCatching { nameOf(root) }
        if (rootName.isFailure) return TreeSearchIncomplete
        var documentsFound: Boolean
        if (rootName.getOrNull().equals("Documents", ignoreCase = true)) {
            documents.addLast(root)
            documentsFound = true
        } else {
            pending.addLast(root)
            documentsFound = false
        }
        // Each phase counts children examined, not folders, with a cap of 3000. For example, a
        // root listing 3001 entries outside Documents stops at the 3001st entry and returns
        // TreeSearchIncomplete.
        var pendingVisited = 0
        var documentsVisited = 0
        var incomplete = false
        while (documents.isNotEmpty() || pending.isNotEmpty()) {
            if (documents.isNotEmpty()) {
                if (documentsVisited >= 3000) {
                    incomplete = true
                    break
                }
                // A listing failure marks the search incomplete but continues with the remaining
                // folders.
                val children = runCatching { childrenOf(documents.removeFirst()).getOrThrow() }
                    .getOrElse {
                        incomplete = true
                        emptyList()
                    }
                for (child in children) {
                    if (documentsVisited >= 3000) {
                        incomplete = true
                        break
                    }
                    documentsVisited++
                    val info = child.toFileInfo(nameOf, isDirectory)
                    // An entry whose name or type cannot be read is skipped and marks the search
                    // incomplete.
                    if (info == null) {
                        incomplete = true
                        continue
                    }
                    if (info.isDirectory) {
                        documents.addLast(child)
                    } else if (info.name.equals("My Clippings.txt", ignoreCase = true)) {
                        return Found(child)
                    }
                }
            } else {
                if (pendingVisited >= 3000) {
                    incomplete = true
                    break
                }
                val children = runCatching { childrenOf(pending.removeFirst()).getOrThrow() }
                    .getOrElse {
                        incomplete = true
                        emptyList()
                    }
                for (child in children) {
                    if (pendingVisited >= 3000) {
                        incomplete = true
                        break
                    }
                    pendingVisited++
                    val info = child.toFileInfo(nameOf, isDirectory)
                    if (info == null) {
                        incomplete = true
                        continue
                    }
                    if (info.isDirectory) {
                        if (info.name.equals("Documents", ignoreCase = true)) {
                            // Finding Documents drops all other pending folders, so the rest of
                            // the search stays within that subtree.
                            pending.clear()
                            documents.addLast(child)
                            documentsFound = true
                            continue
                        }
                        pending.addLast(child)
                    }
                }
            }
        }
        // Incomplete takes priority. For example, if Documents was found but one listing failed,
        // the result is TreeSearchIncomplete, which loadClippings reports as a selection error
        // rather than FileMissing.
        return when {
            incomplete -> TreeSearchIncomplete
            documentsFound -> TreeSearchNotFound
            else -> TreeSearchNoDocuments
        }
    }
}
