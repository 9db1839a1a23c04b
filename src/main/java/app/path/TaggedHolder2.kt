/*
 * A tagged holder whose untyped value is read differently by each method: as an HTTP entity for
 * body reading, as the last heading path for title formatting, as a Parcel for writes, as a toggle
 * group or as a map. The constructor that is called picks the initial value, and callers must only
 * use methods that match it, since every cast throws ClassCastException otherwise. string() reads
 * through stream(), which unwraps gzip bodies, and decodes with the charset from contentType().
 */
package app.path

import android.os.Parcel
import com.google.android.material.button.MaterialButtonToggleGroup
import com.lorrovik.common.model.vo.Chapter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.zip.GZIPInputStream
import org.apache.httpcore.HttpEntity
import com.yanzhenjie.andserver.util.MediaType

class TaggedHolder2

{
    @JvmField
    val tag: Int
    @JvmField
    var value: Any? = null

    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.value = value
    }

    // The value stays null here, whatever the flag is.
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(bArr: ByteArray) {
        tag = 27
        // The copy keeps later writes to the caller's array from showing through the value.
        val thisArr = bArr.copyOfRange(0, bArr.size)
        value = thisArr
    }

    constructor(tag: Int) {
        this.tag = tag
        // Tag 23 starts with an empty list, which formatPathTitles needs as its first previous
        // path.
        when (tag) {

            23 -> {
                value = emptyList<Any?>()
            }

            else -> {
                value = HashMap<Any?, Any?>()
            }
        }

    }

    private fun ignoreError(t: Throwable) {

    }

    fun string(): String {
        // Without a declared charset, the String constructor below decodes with the platform
        // default charset. Both branches read the whole body into memory.
        val charset = contentType()?.charset
        if (charset == null) {
            val `in` = stream()
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var read = 0
            while ((`in`.read(buffer).also { read = it }) != -1) {
                out.write(buffer, 0, read)
                out.flush()
            }
            out.close()
            `in`.close()
            return String(out.toByteArray())
        }

        val `in` = stream()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var read = 0
        while ((`in`.read(buffer).also { read = it }) != -1) {
            out.write(buffer, 0, read)
            out.flush()
        }
        out.close()
        `in`.close()
        return String(out.toByteArray(), charset)
    }

    @Throws(IOException::class)
    fun stream(): InputStream {
        val entity = value as HttpEntity
        val content = entity.content
        val contentEncoding = entity.contentEncoding

        // The content encoding is matched case-insensitively. A missing content encoding counts as an
        // empty string, so the raw stream is returned.
        if ((if (contentEncoding == null) "" else contentEncoding.value).lowercase(Locale.getDefault()).contains("gzip")) {
            return GZIPInputStream(content)
        }

        return content
    }

    /**
     * Returns markdown headings for the part of the chapter's title path that differs
     * from the path passed last time, and remembers the new path.
     */
    fun formatPathTitles(chapter: Chapter?): String {

        val path: List<String> = if (chapter == null) {
            emptyList()
        } else {
            // Titles fall back to the chapter title, have whitespace runs collapsed to one space,
            // drop blank entries and keep at most five levels.
            val pathTitles = chapter.pathTitles.takeIf { it.isNotEmpty() } ?: listOf(chapter.title)
            pathTitles
                .map { Regex("\\s+").replace(it.trim(), " ") }
                .filter { !it.isBlank() }
                .take(5)
        }

        // An empty path returns early and keeps the previously stored path.
        if (path.isEmpty()) return ""

        val previous = value as List<*>

        // Counts the leading titles shared with the previous path; only the titles after them are
        // emitted. For example, previous [A, B, C] and path [A, D] give common 1 and output "###
        // D".
        var common = 0
        val limit = minOf(previous.size, path.size)
        while (common < limit && previous[common] == path[common]) {
            common++
        }

        // The path equals the previous one or is a prefix of it, so no heading is new.
        if (common == path.size) {
            value = path
            return ""
        }

        val s = path.drop(common)
            .mapIndexed { index, title -> "#".repeat(index + common + 2) + " " + title }
            .joinToString("\n")

        value = path
        return s
    }

    fun invalidateToggleGroup() {
        (value as MaterialButtonToggleGroup).invalidate()
    }

    fun writePackedValue(v: Long) {
        // The low six bits hold an id; ids from 16 upwards are stored one lower.
        val id = 0x3fL and v
        // For example, v = 0x54 has id 20 and is written as 0x53, while an id of 5 is written
        // unchanged.
        val encoded = if (java.lang.Long.compareUnsigned(id, 16L) >= 0) (v and 0x3fL.inv()) or (id - 1L) else v
        (value as Parcel).writeLong(encoded)
    }

    fun writeFloat(f: Float) {
        (this.value as Parcel).writeFloat(f)
    }

    fun writeByte(b: Byte) {
        (this.value as Parcel).writeByte(b)
    }

    fun contentType(): MediaType? {

        val entity = (value as HttpEntity)
        val contentType = entity.contentType ?: return null
        return MediaType.valueOf(contentType.value)
    }

    override fun toString(): String {
        when (tag) {
            0 -> {
                // Only tag 0 prints the map contents; other tags use the default Object text.
                return TaggedHolder2::class.java.name + "[entries=" + (value as HashMap<*, *>) + "]"
            }
            else -> {
                return super.toString()
            }
        }
    }

}
