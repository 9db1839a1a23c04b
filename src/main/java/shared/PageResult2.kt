/*
 * Groups unrelated helpers behind one object whose untyped delegate decides which of them can run:
 * a ByteArrayOutputStream for the tag-length-value writers, a Gson for the widget-config mapping,
 * an ActivityOptions or Parcel for the thin wrappers, and an ArrayList for addSpread. Each
 * instance method casts the delegate on every call, so a method that doesn't match the current
 * delegate fails. The byte writers all funnel into writeRawByte and writeRawBytes. The companion's
 * size functions predict how many bytes writeTag, writeLength and writeEncoded emit, and
 * collectFontFiles walks a directory tree on its own.
 */
package shared

import android.app.ActivityOptions
import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import com.lorrovik.common.model.vo.RecordFilterConfig as NoteWidgetItem
import com.lorrovik.common.model.vo.StatisticsConfig as StatisticsWidgetItem
import com.lorrovik.common.model.vo.WidgetConfig as WidgetItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * Shared callback and helper object; [kind] selects the behaviour and [delegate] is the
 * object that the callbacks and helpers work on.
 */
class PageResult2 {

    /**
     * Fixed at construction: the capacity constructor passes 24 and buildQuery passes 20.
     */
    @JvmField
    val kind: Int
    /**
     * Must hold the type the called method casts it to; a null or mismatched value makes that
     * method throw.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null, so no delegate-based method can run until delegate is assigned; marker
     * is not stored.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Starts with an empty ArrayList presized to capacity, the form addSpread casts to.
     */
    constructor(capacity: Int)
        : this(24, ArrayList<Any?>(capacity))

    @Throws(IOException::class)
    fun writeIdentifier(tag: Int, withTag: Boolean) {
        // Without a tag only the length and content follow; the tag goes out as one raw byte, so
        // only its low eight bits reach the stream.
        if (withTag) {
            writeRawByte(tag)
        }
    }

    // Tag numbers of 31 and above use the high-tag-number form in base 128.
    @Throws(IOException::class)
    fun writeTag(flags: Int, tagNo: Int) {
        if (tagNo < 31) {
            writeRawByte(flags or tagNo)
            return
        }
        var tagNo = tagNo
        val bytes = ByteArray(6)
        var pos = 5
        // Fills the buffer from the end: for tagNo 200 it stores 0x48 at index 5, then 0x81 at
        // index 4, then the flags byte at index 3, and writes those 3 bytes.
        bytes[5] = (tagNo and 0x7f).toByte()
        while (tagNo > 127) {
            tagNo = tagNo ushr 7
            pos--
            bytes[pos] = (tagNo and 0x7f or 0x80).toByte()
        }
        // The leading byte carries the flags plus the 0x1f marker saying the tag number follows.
        pos--
        bytes[pos] = (flags or 0x1f).toByte()
        writeRawBytes(bytes, pos, 6 - pos)
    }

    @Throws(IOException::class)
    fun writeEncoded(withTag: Boolean, tag: Int, bytes: ByteArray) {
        // Identifier, length and content must go in this order; computeFieldSize gives the total
        // this writes.
        writeIdentifier(tag, withTag)
        writeLength(bytes.size)
        writeRawBytes(bytes, 0, bytes.size)
    }

    // Lengths of 128 and above use the long form: a count byte with the high bit set, then the length bytes.
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        if (length < 128) {
            writeRawByte(length)
            return
        }
        var value = length
        var pos = 5
        val bytes = ByteArray(5)
        // Stores length bytes from the end, most significant first; for 300 it puts 0x2C at index
        // 4 and 0x01 at index 3, then 0x82 at index 2, and writes 0x82 0x01 0x2C.
        while (true) {
            val next = pos - 1
            bytes[next] = value.toByte()
            value = value ushr 8
            if (value == 0) {
                pos -= 2
                // 5 - next is the number of length bytes stored so far.
                bytes[pos] = ((5 - next) or 0x80).toByte()
                writeRawBytes(bytes, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    /**
     * Needs a ByteArrayOutputStream delegate and appends to whatever it already holds.
     */
    @Throws(IOException::class)
    fun writeRawBytes(bArr: ByteArray?, i: Int, i2: Int) {
        (this.delegate as ByteArrayOutputStream).write(bArr, i, i2);
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low byte of the argument.
     */
    @Throws(IOException::class)
    fun writeRawByte(mPath: Int) {
        (this.delegate as ByteArrayOutputStream).write(mPath);
    }

    fun toEntity(item: WidgetItem): app.model2.WidgetConfigEntity {
        // The Gson delegate serialises the book and tag id lists.
        val gson = this.delegate as Gson
        // Note items map to type 0 with every filter field; anything else is cast to the
        // statistics config, so any other WidgetItem throws ClassCastException, and maps to type
        // 1.
        if (item is NoteWidgetItem) {
            val entity = app.model2.WidgetConfigEntity()
            entity.id = item.id
            entity.widgetId = item.widgetId
            entity.refreshInterval = item.refreshInterval
            entity.sortType = item.sortType
            entity.fontSize = item.fontSize
            entity.themeId = item.themeId
            entity.patternId = item.patternId
            // Booleans are stored as 1 or 0.
            entity.isProtected = if (item.isProtected) 1 else 0
            entity.transparent = item.transparent
            entity.filterRuleIsOr = if (item.isOr) 1 else 0
            // A new row (no id yet) is created now, a stored one keeps its creation time; update
            // time is set on every call.
            entity.createdDate = if (entity.id == 0L) System.currentTimeMillis() else item.createdDateTime
            entity.updatedDate = System.currentTimeMillis()
            entity.type = 0
            var tagIdsJson = ""
            // An empty list leaves entity.bookIds untouched; a serialisation failure stores an
            // empty string instead.
            if (!item.bookIds.isEmpty()) {
                val bookIds = item.bookIds
                var bookIdsJson: String
                try {
                    bookIdsJson = gson.toJson(bookIds)
                } catch (e: Exception) {
                    bookIdsJson = ""
                }
                entity.bookIds = bookIdsJson
            }
            // As with bookIds, a failed toJson leaves tagIdsJson at its empty start value, which
            // is then stored.
            if (!item.tagIds.isEmpty()) {
                val tagIds = item.tagIds
                try {
                    val json = gson.toJson(tagIds)
                    tagIdsJson = json
                } catch (e: Exception) {
                }
                entity.tagIds = tagIdsJson
            }
            entity.displayElements = item.displayElements
            return entity
        }
        // This branch copies only id, widget id, protection, data type, theme, transparency and
        // update time; createdDate and the filter fields keep whatever a new entity holds.
        val entity = app.model2.WidgetConfigEntity()
        entity.id = item.id
        val statisticsItem = item as StatisticsWidgetItem
        entity.widgetId = statisticsItem.widgetId
        entity.isProtected = if (item.isProtected) 1 else 0
        entity.statisticsDataType = statisticsItem.statisticsDataType
        entity.themeId = item.themeId
        entity.type = 1
        entity.transparent = item.transparent
        entity.updatedDate = System.currentTimeMillis()
        return entity
    }

    /** The widget config as its widget_config row: toEntity with a Gson of its own (the insert and update calls). */
    fun buildQuery(item: WidgetItem): app.model2.WidgetConfigEntity = PageResult2(20, Gson()).toEntity(item)

    /**
     * Needs an ActivityOptions delegate.
     */
    fun toBundle2(): Bundle? {
        return (this.delegate as ActivityOptions).toBundle();
    }

    /**
     * Both Parcel wrappers need a Parcel delegate and write at its current position.
     */
    fun writeFloat2(param0: Float) {
        (this.delegate as Parcel).writeFloat(param0);
    }

    fun writeByteValue(param0: Byte) {
        (this.delegate as Parcel).writeByte(param0);
    }

    // Appends the elements of an array, collection, iterable or iterator.
    fun addSpread(container: Any?) {
        // Null input adds nothing, as does an empty array, which falls through without adding.
        val list = this.delegate as ArrayList<Any?>
        if (container != null) {
            if (container is Array<*>) {
                if (container.size > 0) {
                    // Grows the backing array once before copying all elements.
                    list.ensureCapacity(list.size + container.size)
                    Collections.addAll(list, *container)
                    return
                }
            } else {
                if (container is Collection<*>) {
                    list.addAll(container)
                    return
                }
                if (container is Iterable<*>) {
                    for (element in container) {
                        list.add(element)
                    }
                } else {
                    // An iterator is drained, so the caller cannot reuse it; maps and other
                    // non-iterable objects are rejected.
                    if (container !is Iterator<*>) {
                        throw UnsupportedOperationException("Don't know how to spread " + container.javaClass)
                    }
                    while (container.hasNext()) {
                        list.add(container.next())
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun collectFontFiles(path: File, fonts: ArrayList<Any?>) {
            // A path that is not a directory, or whose listing returns null, adds nothing.
            if(path.isDirectory) {
                val files = path.listFiles()
                if(files != null) {
                    for (child in files) {
                        if (child.isDirectory) {
                            // Directories whose names start with a dot are skipped with everything
                            // under them.
                            if (!child.name.startsWith(".")) {
                                collectFontFiles(child, fonts)
                            }
                        } else {
                            // Lowercasing with Locale.US makes the extension check
                            // case-insensitive whatever the device locale, so ARIAL.TTF matches.
                            val name = child.name.lowercase(Locale.US)
                            if (name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".pfb")
                                    || name.endsWith(".ttc")) {
                                // Names beginning with fonts. are excluded despite a font
                                // extension; matches are added as file URIs.
                                if (!name.startsWith("fonts.")) {
                                    fonts.add(child.toURI())
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun computeVarint32Size(value: Int): Int {
            // Byte count writeTag emits for a tag number: 1 below 31, otherwise the flags byte
            // plus one byte per seven bits, so 31 gives 2 and 200 gives 3.
            if (value < 31) {
                return 1;
            }
            var value = value;
            var i = 2;
            while (true) {
                value = value ushr 7;
                if (value == 0) {
                    return i;
                }
                i++;
            }
        }
        @JvmStatic
        fun computeFieldSize(param0: Int, param1: Boolean): Int {
            // Total bytes writeEncoded produces for param0 content bytes, param1 adding the
            // one-byte tag; 300 bytes with a tag give 1 + 300 + 3 = 304.
            return ((if(param1) 1 else 0) + param0) + computeLengthPrefixSize(param0);
        }
        @JvmStatic
        fun computeLengthPrefixSize(value: Int): Int {
            // Matches writeLength: 1 byte below 128, otherwise the count byte plus one per eight
            // bits, so 300 gives 3.
            if (value < 128) {
                return 1;
            }
            var value = value;
            var i = 2;
            while (true) {
                value = value ushr 8;
                if (value == 0) {
                    return i;
                }
                i++;
            }
        }
    }
}
