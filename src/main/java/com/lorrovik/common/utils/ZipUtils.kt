/*
 * Writes files into a flat zip archive and extracts archives into a directory. Extraction rejects
 * entries that resolve outside the target and stops when a caller-set entry-count or total-size
 * limit is passed. The File extension and the directory overload both reach the stream-based
 * unzip, with the limits turned off. The object also launches an image picker for an activity or
 * fragment and colors keyword matches in text.
 */
package com.lorrovik.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.lorrovik.common.R
import com.lorrovik.common.widget.glide.Glide4Engine
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * @desc : Zip压缩/解压工具
 */
object ZipUtils {

/**
 * Each entry is named only by file.name, so two files with the same name from different folders
 * produce a duplicate entry and ZipOutputStream throws. Closing the zip stream through use also
 * closes outStream.
 */
fun zipFiles(files: List<File>, outStream: OutputStream) {
    outStream.use { fos ->
        ZipOutputStream(fos).use { zos ->
            files.forEach { file ->
                val buffer = ByteArray(1024)
                val zipEntry = ZipEntry(file.name)
                zos.putNextEntry(zipEntry);
                FileInputStream(file).use { fis ->
                    var length: Int
                    // The also block stores the count before the comparison, and read returns -1
                    // only at end of file.
                    while (fis.read(buffer).also { length = it } != -1) {
                        zos.write(buffer, 0, length)
                    }
                    zos.closeEntry()
                }
            }
        }
    }
}

/** Unpacks the archive [zipFile] into [destDir], as [unzipFile] does. */
fun unzip(zipFile: File, destDir: File) = zipFile.unzipFile(destDir)

/** The files directly in [directory] (not its sub-folders), zipped into [outStream] as [zipFiles] does. */
fun zip(directory: File, outStream: OutputStream) =
    zipFiles(directory.listFiles()?.filter { it.isFile }.orEmpty(), outStream)

@Throws(IOException::class)
fun unzip(
    inputStream: InputStream,
    destinationPath: String,
    maxEntryCount: Int,
    maxTotalBytes: Long
) {
    // Both limits must be positive, which gives the unlimited wrapper below its own meaning
    // through the MAX_VALUE arguments.
    require(maxEntryCount > 0) { "压缩包条目上限必须大于 0" }
    require(maxTotalBytes > 0) { "压缩包解压大小上限必须大于 0" }

    // The canonical form resolves ".." and symlinks, so the prefix check below compares two paths
    // in the same form.
    val destinationDir = File(destinationPath).canonicalFile
    if (!destinationDir.exists()) destinationDir.mkdirs()
    // The trailing separator stops a sibling such as "/data/out2" from passing as being inside
    // "/data/out".
    val canonicalDestinationPath = destinationDir.path + File.separator
    val buffer = ByteArray(1024)

    ZipInputStream(inputStream).use { zipInputStream ->
        var entryCount = 0
        // This counts bytes actually inflated across all entries, not the sizes the archive
        // declares.
        var totalBytes = 0L
        var zipEntry = zipInputStream.nextEntry
        while (zipEntry != null) {
            entryCount += 1
            // With a limit of 3, the fourth entry throws, and the three files already extracted
            // stay on disk.
            if (entryCount > maxEntryCount) {
                throw IllegalArgumentException("压缩包文件数量过多")
            }

            // 用规范路径校验 Zip Slip：包含 .. 或绝对路径的条目拒绝解压。
            val entryDestination = File(destinationDir, zipEntry.name).canonicalFile
            // An entry such as "../x" or an absolute path resolves outside the destination and
            // stops the whole extraction.
            if (!entryDestination.path.startsWith(canonicalDestinationPath)) {
                throw IllegalArgumentException("压缩包包含非法文件路径")
            }

            if (zipEntry.isDirectory) {
                entryDestination.mkdirs()
            } else {
                entryDestination.parent?.let { parent -> File(parent).mkdirs() }

                FileOutputStream(entryDestination).use { fos ->
                    var len: Int
                    while (zipInputStream.read(buffer).also { len = it } > 0) {
                        totalBytes += len
                        // The check runs before the write, so the chunk that crosses the limit is
                        // not written, but earlier chunks of the file remain.
                        if (totalBytes > maxTotalBytes) {
                            throw IllegalArgumentException("压缩包解压后文件过大")
                        }
                        fos.write(buffer, 0, len)
                    }
                }
            }
            zipInputStream.closeEntry()
            zipEntry = zipInputStream.nextEntry
        }
    }
}

/**
 * Both limits are effectively off here, and the FileInputStream is closed when unzip closes the
 * ZipInputStream.
 */
@Throws(IOException::class)
fun File.unzipFile(destDir: File) =
    unzip(FileInputStream(this), destDir.path, Int.MAX_VALUE, Long.MAX_VALUE)


fun openPicker(
    activity: FragmentActivity? = null,
    fragment: androidx.fragment.app.Fragment? = null,
    maxSelectable: Int,
    captureSaveDirectory: Boolean,
) {
    // An activity takes precedence; when it is null, fragment must be non-null or the !! throws.
    val picker = if (activity != null) {
        Matisse.from(activity)
    } else {
        Matisse.from(fragment!!)
    }
    picker
        .choose(MimeType.ofImage())
        .maxSelectable(maxSelectable)
        .captureStrategy(
            CaptureStrategy(
                "com.lorrovik.solnoro",
            )
        )
        .imageEngine(Glide4Engine())
        .capture(captureSaveDirectory)
        .thumbnailScale(0.85f)
        .theme(R.style.Matisse_Dracula)
        .forResult(24)
}

/**
 * 对目标字符串中与keyword匹配的关键字进行高亮显示
 */
fun highlight(highlightColor: Int, text: String, keyword: String): SpannableString {
    val builder = SpannableString(text)
    val highlight = SpannableString(text)
    // A blank keyword returns an uncolored copy of the text.
    if (keyword.isBlank()) {
        return highlight
    }
    // This is a cheap case-insensitive pre-check. Pattern.quote then makes regex characters in the
    // keyword match literally.
    if (text.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))) {
        try {
            val p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher = p.matcher(highlight)
            // Each non-overlapping match gets its own span. For example, "Abcabc" with the keyword
            // "bc" colors positions [1,3) and [4,6).
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val spannableString = ForegroundColorSpan(highlightColor)
                highlight.setSpan(spannableString, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            return highlight
        }
    }
    return highlight
}
}
