/*
 * Finds a clippings file on a connected Kindle, copies it into the app cache and draws parts of
 * the Kindle import screen. searchClippingFiles walks device object handles only through the
 * callbacks it is given, so it holds no device state of its own. The copy path runs in order:
 * createTempClippingFile makes a unique file in the kindle_otg cache folder, copyFileWithLimit
 * fills it in chunks from a download callback, and deleteTempClippingFile removes it later. The
 * two composables render an import option row and a bottom sheet.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import java.io.BufferedOutputStream
import java.io.File
import java.util.ArrayDeque
import java.util.LinkedHashSet
import kotlin.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import typography.defaultTextStyle as baseTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Each root gets its own cap for each phase, so one root can visit up to 5000 handles before
 * Documents is found and 5000 more inside it. Reaching a cap counts as a failure for that root.
 */
internal const val MaxSearchCapacity = 5000

/**
 * Breadth-first search for "My Clippings.txt". Once a "Documents" folder is met,
 * the remaining top-level queue is dropped and only that subtree is scanned.
 */
internal fun searchClippingFiles(
    roots: IntArray,
    childIds: (Int) -> Result<IntArray>,
    listChildIds: (Int, Int) -> Result<IntArray>,
    getFileInfo: (Int) -> Result<KindleMtpObject>
): DeviceProbeResult {
    // Carried across all roots so that one failed root turns an otherwise empty search into
    // Failure instead of Absent.
    var hadMetadataFailure = false

    for (root in roots) {
        // Both queues and the visited set are rebuilt for each root. The visited set is shared by
        // the two phases, so a handle seen before Documents is not scanned again inside it.
        val documentQueue = ArrayDeque<Int>()
        val fullScanQueue = ArrayDeque<Int>()
        val visitedHandles = LinkedHashSet<Int>()
        val rootChildrenResult = childIds(root)
        // A root whose children cannot be listed is skipped, and the remaining roots are still
        // searched.
        if (rootChildrenResult.isFailure) {
            hadMetadataFailure = true
            continue
        }
        rootChildrenResult.getOrThrow().forEach(documentQueue::addLast)
        var visitedCount = 0
        var fullScanCount = 0
        var rootListFailed = false

        // The full-scan queue is always drained before the document queue. Once Documents is
        // found, the document queue has been cleared, so the rest of the loop scans only that
        // subtree.
        while (fullScanQueue.isNotEmpty() || documentQueue.isNotEmpty()) {
            if (fullScanQueue.isNotEmpty()) {
                if (fullScanCount >= MaxSearchCapacity) {
                    rootListFailed = true
                    break
                }
                val handle = fullScanQueue.removeFirst()
                // Duplicate handles are dropped before counting, so they do not use up the cap.
                if (!visitedHandles.add(handle)) {
                    continue
                }
                fullScanCount++
                val fileInfoResult = getFileInfo(handle)
                if (fileInfoResult.isFailure) {
                    rootListFailed = true
                    continue
                }
                val fileInfo = fileInfoResult.getOrThrow()
                // A match is returned only from the full-scan phase. A "My Clippings.txt" outside
                // a Documents folder is never returned.
                if (
                    !fileInfo.isDirectory &&
                    fileInfo.name.equals("My Clippings.txt", ignoreCase = true)
                ) {
                    return KindleFoundResult(fileInfo)
                }
                if (fileInfo.isDirectory) {
                    // A failed listing marks the root as failed but keeps scanning the branches
                    // already queued.
                    listChildIds(root, handle).getOrElse {
                        rootListFailed = true
                        IntArray(0)
                    }.forEach(fullScanQueue::addLast)
                }
                continue
            }

            if (visitedCount >= MaxSearchCapacity) {
                rootListFailed = true
                break
            }
            val handle = documentQueue.removeFirst()
            if (!visitedHandles.add(handle)) {
                continue
            }
            visitedCount++
            val fileInfoResult = getFileInfo(handle)
            if (fileInfoResult.isFailure) {
                rootListFailed = true
                continue
            }
            val fileInfo = fileInfoResult.getOrThrow()
            // Plain files met before Documents are ignored, and only folders are expanded.
            if (fileInfo.isDirectory) {
                val children = listChildIds(root, handle).getOrElse {
                    rootListFailed = true
                    IntArray(0)
                }
                // For the queue [A, Documents, B], meeting Documents clears B, so only its
                // children are searched from then on.
                if (fileInfo.name.equals("Documents", ignoreCase = true)) {
                    documentQueue.clear()
                    children.forEach(fullScanQueue::addLast)
                } else {
                    children.forEach(documentQueue::addLast)
                }
            }
        }

        if (rootListFailed) {
            hadMetadataFailure = true
        }
    }

    // Reached only when no root produced a match.
    return if (hadMetadataFailure) {
        KindleSearchResult.Failure
    } else {
        KindleSearchResult.Absent
    }
}

/**
 * Any exception thrown by either accessor is turned into a null result instead of being passed on.
 */
fun <FileInfo : Any> FileInfo.toFileInfo(
    getName: FileInfo.() -> String?,
    getIsDirectory: FileInfo.() -> Boolean
): KindleDocumentTreeNodeInfo? =
    runCatching {
        KindleDocumentTreeNodeInfo(
            name = getName(),
            isDirectory = getIsDirectory(),
        )
    }.getOrNull()

/**
 * Deletes the given file only when it sits directly inside the kindle_otg cache directory.
 */
fun deleteTempClippingFile(
    context: Context,
    file: File
) {
    // Canonical paths resolve ".." parts and symbolic links, so a path that only appears to be in
    // the cache folder fails the check. Any error while resolving is treated as being outside the
    // folder, and the file is kept.
    val isInCacheBucket = runCatching {
        val tempParent = file.canonicalFile.parentFile
        // Files in subfolders of kindle_otg do not match, because only the direct parent is
        // compared.
        val kindleOtgCacheDir = File(context.cacheDir, "kindle_otg").apply { mkdirs() }
        tempParent == kindleOtgCacheDir.canonicalFile
    }.getOrDefault(false)
    if (!isInCacheBucket) {
        return
    }
    if (file.exists()) {
        file.delete()
    }
}

fun createTempClippingFile(context: Context): File {
    val cacheDir = File(context.cacheDir, "kindle_otg")
    cacheDir.mkdirs()
    // A single timestamp is used for the whole sweep. If listFiles returns null, the cleanup is
    // skipped.
    val now = System.currentTimeMillis()
    // Drop leftover temp files older than one day.
    cacheDir.listFiles()
        ?.filter { file ->
            file.isFile && now - file.lastModified() > 86_400_000L
        }
        ?.forEach { it.delete() }
    // The random name part keeps concurrent imports from sharing a file.
    return File.createTempFile("kindle_otg_", ".txt", cacheDir)
}

/**
 * Copies at most 32 MiB into [tempFile], keeping 4 MiB of free space in reserve.
 * The file is deleted when anything fails. Returns the number of bytes written.
 */
suspend fun copyFileWithLimit(
    tempFile: File,
    expectedSize: Long?,
    availableSpaceBytes: () -> Long,
    partialDownload: suspend (offset: Long, buffer: ByteArray, length: Int) -> Int
): Long {
    // A negative expected size is treated as unknown.
    val expectedSizeLimit = expectedSize?.takeIf { it >= 0L }
    var destinationSize = 0L
    try {
        if (expectedSizeLimit != null && expectedSizeLimit > 33_554_432L) {
            throw ClippingFileTooLargeException()
        }
        val availableSize = availableSpaceBytes()
        // The 4 MiB reserve must remain after the expected size. With 10 MiB free and an expected
        // 7 MiB, 10 - 4 = 6 < 7, so the copy is refused. An unknown size only needs 1 byte beyond
        // the reserve.
        if (availableSize - 4_194_304L < (expectedSizeLimit ?: 1L)) {
            throw InsufficientStorageException()
        }
        val buffer = ByteArray(65_536)
        BufferedOutputStream(
            tempFile.outputStream(),
            8 * 1024
        ).use { destinationStream ->
            while (true) {
                // Cancellation is checked on both sides of the download call. The
                // CancellationException goes through the catch below, so the partial file is
                // deleted.
                coroutineContext.ensureActive()
                // One byte past the limit so an oversized source is detected.
                val maxLength = minOf(buffer.size.toLong(), 33_554_433L - destinationSize).toInt()
                // The current size serves as the read offset, so each call continues where the
                // previous chunk ended.
                val readLength = partialDownload(destinationSize, buffer, maxLength)
                coroutineContext.ensureActive()
                if (readLength <= 0) {
                    break
                }
                // At exactly 33,554,432 bytes, maxLength is 1. A source that ends there returns 0
                // and the copy succeeds, while any extra byte fails the check. A callback that
                // returns more than it was asked for is also rejected.
                if (readLength > maxLength || destinationSize + readLength > 33_554_432L) {
                    throw ClippingFileTooLargeException()
                }
                // Free space is checked again before each write, since other writers can use up
                // space during a long copy.
                if (availableSpaceBytes() - 4_194_304L < readLength) {
                    throw InsufficientStorageException()
                }
                destinationStream.write(buffer, 0, readLength)
                destinationSize += readLength.toLong()
            }
        }
        return destinationSize
    } catch (transferException: Throwable) {
        // The use block has already closed the stream when this runs, so the delete is not blocked
        // by an open handle. Errors from either limit check are deleted the same way and then
        // rethrown.
        tempFile.delete()
        throw transferException
    }
}

@Composable
fun KindleImportOptionItem(
    icon: Int,
    title: String,
    subtitle: String,
    testTag: String,
    onClick: () -> Unit
) {
    // The background is clipped to the item shape before the click handler is attached, and the
    // padding comes after clickable, so the whole padded area responds to touches.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(2131165738))
            .clip(AppTheme.itemShape)
            .background(appColors().itemBackground)
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(2131165461),
                vertical = dimensionResource(2131165439)
            )
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the icon as decorative, so only the title and
        // subtitle are read aloud.
        Icon(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165552)),
            tint = appColors().iconTint
        )
        Spacer(Modifier.width(dimensionResource(2131165439)))
        // The weight lets the text column fill the width left after the icon and spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = appColors().titleText,
                fontSize = AppTheme.titleFontSize,
                fontWeight = FontWeight.Medium,
                style = baseTextStyle()
            )
            Spacer(Modifier.height(dimensionResource(2131165694)))
            Text(
                text = subtitle,
                color = appColors().subtitleText,
                fontSize = AppTheme.subtitleFontSize,
                lineHeight = 18.sp,
                style = baseTextStyle()
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KindleConnectSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onConnectedKindle: () -> Unit,
    onChooseFile: () -> Unit
) {

    // The title, sheet state and dismiss handler are passed straight through to
    // BottomSheetContainer.
    BottomSheetContainer(
        stringResource(2131888003),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest
    ) {
    }
}
