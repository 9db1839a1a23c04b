/*
 * Bundles an abstract set of view-drag callbacks with a companion of static helpers that share no
 * state except the nullable assetManager field, which isAssetManagerSet reads. Subclasses must
 * decide capture, clamping, release and state handling, and can leave ranges and edge events at
 * their defaults. The helpers stand alone: big-endian byte writing, conversion of a TextFieldValue
 * for input methods, resource-id lookup for reading actions, indentation counting, argument
 * checks, gzip round trips, a reflective system-property read and a synchronized counter kept
 * through StoredStrings.
 */
package app.util7

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import java.io.OutputStream as ByteWriter
import app.prefs.StoredStrings
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Only the six abstract drag callbacks must be implemented; the open members below have defaults.
 */
abstract class AppHelpers {
    abstract fun clampViewPositionHorizontal(left: Int, child: View): Int

    abstract fun clampViewPositionVertical(top: Int, child: View): Int

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    /**
     * Default drag offset limit of 0; override to allow a positive offset.
     */
    open fun getMaxDragOffset(): Int {
        return 0
    }

    /**
     * Reports a range of 0 for every child unless overridden.
     */
    open fun getViewDragRange(child: View): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    open fun onEdgeTouched(edgeFlags: Int) {}

    companion object {
        @JvmField
        var assetManager: AssetManager? = null

        @JvmField
        @Volatile
        var initialized = true

        /** Writes the lowest [count] bytes of [num], most significant byte first. */
        @JvmStatic
        @Throws(IOException::class)
        fun writeUnsignedBytes(out: ByteWriter, num: Long, count: Int) {
            // A count of 0 writes nothing; a negative count makes the array allocation throw.
            val bytes = ByteArray(count)
            var n = num
            for (i in 0..<count) {
                // Bytes fill least significant first; bits above count * 8 are dropped. Because
                // shr keeps the sign, a negative num yields 0xFF in the upper bytes.
                bytes[i] = (n and 0xFF).toInt().toByte()
                n = n shr 8
            }
            // Writing in reverse gives big-endian order: num 0x1234 with count 3 fills {0x34,
            // 0x12, 0x00} and writes 00 12 34.
            for (i in bytes.indices.reversed()) {
                out.write(bytes[i].toInt())
            }
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            return ExtractedText().apply {
                text = value.annotatedString.text
                startOffset = 0
                // The whole text is always reported, so the partial range covers all of it.
                partialEndOffset = text.length
                // A partialStartOffset of -1 marks the extract as the full text rather than a
                // partial change.
                partialStartOffset = -1
                selectionStart = value.selection.start
                selectionEnd = value.selection.end
                // Text with no newline is flagged single-line; any newline clears the flags.
                flags = if ('\n' in value.annotatedString.text) {
                    0
                } else {
                    ExtractedText.FLAG_SINGLE_LINE
                }
            }
        }

        /** Returns the string resource id for a reading action id. */
        @JvmStatic
        fun getActionLabelRes(id: String, isPinned: Boolean): Int {
            // Keys here match those in getActionIconRes, so a new action needs an entry in both;
            // an unknown id falls to the else value and "pin" picks by isPinned.
            return when (id) {
                "update_progress" -> 2131889313
                "edit_book" -> 2131887686
                "move_group" -> 2131888141
                "edit_tags" -> 2131887693
                "chapter_catalog" -> 2131887205
                "delete_book" -> 2131887519
                "reading_records" -> 2131888719
                "reading_detail" -> 2131886691
                "reading_status" -> 2131887105
                "add_note" -> 2131886817
                "export_notes" -> 2131888192
                "start_timing" -> 2131889140
                "organize_books" -> 2131888272
                "supplement_reading" -> 2131889178
                "weread" -> 2131889528
                "pin" -> if (isPinned) 2131887182 else 2131887095
                else -> 2131889302
            }
        }

        /** Each tab, pair of spaces or pair of ideographic spaces adds one level. */
        @JvmStatic
        fun getIndentLevel(s: String): Int {
            // Counting starts at 1, so an empty or unindented string returns 1.
            var level = 1
            var index = 0
            while (index < s.length) {
                when {
                    // The paired ideographic check must precede the single-character case, or a
                    // pair would be skipped without adding a level.
                    s.startsWith("　　", index) -> {
                        level++
                        index += 2
                    }

                    s[index] == '\t' -> {
                        level++
                        index++
                    }

                    // Example: "\t  x" gives 1 + 1 for the tab + 1 for the two spaces = 3, then
                    // stops at 'x'.
                    s.startsWith("  ", index) -> {
                        level++
                        index += 2
                    }

                    // A lone space or ideographic space not followed by its pair is skipped
                    // without a level: " \tx" skips the space, counts the tab and returns 2.
                    s[index] == ' ' || s[index] == '　' -> {
                        index++
                    }

                    else -> {
                        // The first character that is not whitespace ends the scan; later
                        // whitespace is ignored.
                        break
                    }
                }

            }
            return level
        }

        @JvmStatic
        fun requireNotNullWithMessage(value: Any?, lazyMessage: String) {
            if (value == null) {
                throw IllegalArgumentException(lazyMessage)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw IllegalArgumentException("Object must not be null")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(value: String?, lazyMessage: String) {
            if (value.isNullOrEmpty()) {
                throw IllegalArgumentException(lazyMessage)
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?) {
            if (value.isNullOrEmpty()) {
                throw IllegalArgumentException("String must not be empty")
            }
        }

        /** Replaces non-breaking spaces with spaces and drops zero-width joiners. */
        @JvmStatic
        fun normalizeText(text: String): String {
            // Only these two characters change; all other text passes through unchanged.
            return text.replace("\u00a0", " ").replace("\u200d", "")
        }

        @JvmStatic
        fun extractLine(start: Int, text: String): String {
            // Searching from start finds the end of the line that start lies in.
            val end = text.indexOf('\n', start)
            // With no later newline, the rest of the text is returned: start 3 in "ab\ncd" yields
            // "cd". A start past the text length makes substring throw.
            return text.substring(start, if (end == -1) text.length else end)
        }

        @JvmStatic
        fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException("Must be true")
            }
        }

        @JvmStatic
        fun requireTrueWithMessage(message: String, value: Boolean) {
            // Kotlin require throws IllegalArgumentException carrying message.
            require(value) { message }
        }

        @JvmStatic
        fun isAssetManagerSet(): Boolean {
            return assetManager != null
        }

        @JvmStatic
        fun isDeleteBookAction(id: String): Boolean {
            return id == "delete_book"
        }

        /** Returns the drawable resource id for a reading action id. */
        @JvmStatic
        fun getActionIconRes(id: String, isPinned: Boolean): Int {
            return when (id) {
                "update_progress" -> 2131230968
                "edit_book" -> 2131231364
                "move_group" -> 2131231137
                "edit_tags" -> 2131231373
                "chapter_catalog" -> 2131231000
                "delete_book" -> 2131231388
                "reading_records" -> 2131231012
                "reading_detail" -> 2131231028
                "reading_status" -> 2131231338
                "add_note" -> 2131231263
                "export_notes" -> 2131231122
                "start_timing" -> 2131231052
                "organize_books" -> 2131231203
                "supplement_reading" -> 2131231017
                "weread" -> 2131231431
                "pin" -> if (isPinned) 2131231026 else 2131231269
                else -> 2131231196
            }
        }

        @JvmStatic
        fun createActivityOptionsBundle(): Bundle? {
            val sdk = Build.VERSION.SDK_INT
            // From API 35 a plain basic bundle is returned with no start mode set.
            return if (sdk >= 35) {
                ActivityOptions.makeBasic().toBundle()
            } else if (sdk > 33) {
                ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(
                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                ).toBundle()
            } else {
                // At API 33 and below callers get null and must handle it.
                null
            }
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun cancelChannel(
            channel: ReceiveChannel<*>,
            cause: Throwable?
        ) {
            // A null cause stays null; a CancellationException is passed on as it is; any other
            // throwable is wrapped so the channel gets a CancellationException whose cause is the
            // original.
            val actualCause = cause?.let { origin ->
                (origin as? CancellationException)
                    ?: CancellationException("Channel was consumed, consumer had failed", origin)
            }
            channel.cancel(actualCause)

        }

        @JvmStatic
        @Throws(IOException::class)
        fun gzipDecompress(compressed: ByteArray): ByteArray {
            // Input that is not valid gzip makes GZIPInputStream throw IOException, which
            // propagates to the caller.
            ByteArrayInputStream(compressed).use { bis ->
                GZIPInputStream(bis).use { gis ->
                    ByteArrayOutputStream().use { bos ->
                        val buf = ByteArray(4096)
                        var n: Int
                        // Reads 4096-byte chunks until read returns -1 at the end of the
                        // compressed stream.
                        while ((gis.read(buf, 0, 4096).also { n = it }) != -1) {
                            bos.write(buf, 0, n)
                        }
                        bos.flush()
                        // Returning inside the use blocks still closes all three streams.
                        return bos.toByteArray()
                    }
                }
            }
        }

        @JvmStatic
        fun appendChar(dest: Appendable, ch: Char) {
            try {
                dest.append(ch)
            } catch (e: IOException) {
                // Rethrows IOException unchecked so callers need not declare it.
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun gzipCompress(raw: ByteArray): ByteArray {
            ByteArrayInputStream(raw).use { bis ->
                ByteArrayOutputStream().use { bos ->
                    GZIPOutputStream(bos).use { gos ->
                        val buf = ByteArray(4096)
                        var n: Int
                        while ((bis.read(buf).also { n = it }) != -1) {
                            gos.write(buf, 0, n)
                        }
                        gos.flush()
                        // finish writes the gzip trailer; without it the bytes would not
                        // decompress as complete gzip.
                        gos.finish()
                    }
                    // This runs after gos is closed, which also closes bos; ByteArrayOutputStream
                    // keeps its bytes after close, so toByteArray still returns the full output.
                    return bos.toByteArray()
                }
            }
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        fun getSystemProperty(key: String): String {
            return try {
                // The class is reached by reflection; any failure to find or call it returns an
                // empty string.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val method = systemProperties.getMethod("get", String::class.java, String::class.java)
                // The receiver is ignored because get is static; the empty second argument is the
                // default returned for a key with no value.
                method.invoke(systemProperties, key, "") as String
            } catch (_: Exception) {
                ""
            }
        }

        @JvmStatic
        @Synchronized
        fun incrementStoredCounter(ctx: Context, fileName: String): Long {
            var current: Long
            try {
                val `val` = StoredStrings.read(ctx, fileName, null, null)
                if (!TextUtils.isEmpty(`val`)) {
                    // Example: a stored "41" returns 42 and writes "42". Non-numeric content
                    // throws NumberFormatException, caught below, so the count restarts and
                    // returns 1.
                    current = `val`!!.toLong()
                } else {
                    current = 0
                }
            } catch (t: Throwable) {
                // Any read failure counts as a stored value of 0.
                current = 0
            }
            val next = current + 1
            try {
                // A failed write is ignored, so the returned value may not be persisted and the
                // next call can return it again.
                StoredStrings.write(ctx, fileName, next.toString(), null)
            } catch (t: Throwable) {
            }
            return next
        }

    }
}
