/*
 * Holds one book record: catalogue metadata, reading progress and status, price and purchase data,
 * and lists of notes, chapter entries and tags. Setters normalise input: the publication date is
 * cut to year and month, and author names are trimmed and joined. The book's checked flag is tied
 * to its notes through selectAllNotes, cancelSelectAllNotes and updateBookSelectState: once notes
 * exist, the book counts as checked whenever any note is. copy makes a deep copy by serialising
 * and deserialising the object, and equals and hashCode compare nearly every field by value.
 */
package common.model.vo

import android.annotation.SuppressLint
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import common.constants.AppConstant
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat

class Book : BaseModel(), BackupSuccessConsumer {
    var id: Long = 0
    var doubanId = 0
    var weReadBookId = ""
    var weReadBookType = 1
    var name: String = ""
    var rawName: String = ""
    var cover: String = ""
    var author: String = ""
    var authorIntro: String = ""
    var translator: String = ""
    var summary: String = ""
    var isbn: String = ""
    var press: String = ""

    /**
     * 2000-10-10 转 2000-10
     */
    var pubDate: String = ""
        set(value) {
            // The local copy stays as the input when parsing fails, so the catch branch needs no
            // assignment of its own.
            var pubDate = value
            try {
                // Both formatters are created on every call, so no SimpleDateFormat instance is
                // shared between threads.
                @SuppressLint("SimpleDateFormat") val _SDF =
                    SimpleDateFormat("yyyy-MM-dd")
                @SuppressLint("SimpleDateFormat") val SDF =
                    SimpleDateFormat("yyyy-MM")
                // For example, "2000-10-10" parses to a date and formats as "2000-10". The parsers
                // are lenient by default, so "2000-13-01" rolls over to "2001-01". A value such as
                // "2000-10" throws ParseException and is kept unchanged.
                pubDate = SDF.format(_SDF.parse(pubDate))
            } catch (e: ParseException) {
                // values not in yyyy-MM-dd form are kept as given
            }
            // Writing the backing field directly avoids calling this setter again.
            field = pubDate
        }
    var readPosition: Int = 0
    var totalPosition: Int = 0
    var totalPagination: Int = 0
    var type: Int = 0
    var currentPositionUnit: Int = 2
    var positionUnit: Int = 2
    var purchaseDate: Long = 0L
    var price: Float = 0f
    var order: Int = 0
    var isChecked: Boolean = false
    var noteCount: Long = 0L
    var source: Long = 1L
    var sourceName: String = ""
    var bookSearchSource = AppConstant.EditorStateEnum.LOCAL
    var readStatusId: Int = 2
    var readStatusChangedDate: Long = 0
    var readDoneCount: Int = 0
    var score: Int = 0
    var catalog: String = ""

    var readTime: Long = 0

    var group: BackupRunnable? = null

    var targetImportBook: Book? = null
    var groups: MutableList<BackupRunnable> = ArrayList()


    /**
     * 去掉每个作者名首尾的空白，再以空格包围拼接
     */
    fun setAuthors(authors: List<String>) {
        // The list is pre-sized to the input count because each author adds exactly one trimmed
        // entry.
        val list = ArrayList<String>(authors.size)
        for (author in authors) {
            var start = 0
            var end: Int = author.length - 1
            var startFound: Boolean = false
            // The loop first moves start forward past leading characters with code 32 or below,
            // then moves end back past trailing ones. For an all-blank name, start passes end and
            // the substring is empty.
            while (start <= end) {
                val c = author[if (!startFound) start else end]
                val whiteSpace = c.code <= 32
                if (!startFound) {
                    if (!whiteSpace) startFound = true else start++
                } else {
                    if (!whiteSpace) break
                    end--
                }
            }
            // For example, "  Ann\t" gives start 2 and end 4, which yields "Ann". An empty name
            // gives end -1, the loop is skipped, and substring(0, 0) is "".
            list.add(author.substring(start, end + 1))
        }
        var author = ""
        for (string in list) {
            // Each name is wrapped in its own pair of spaces, so ["Ann", "Bo"] gives " Ann  Bo ".
            // An empty list leaves author as "".
            author += " $string "
        }
        this.author = author
    }

    fun setNoteAndChapterList(value: List<MultiItemEntity>) {
        // The list is refilled in place instead of being replaced, so anyone holding the same list
        // instance sees the new contents.
        noteAndChapterList.clear()
        noteAndChapterList.addAll(value)
    }

    fun setNoteList(value: MutableList<NoteEntry>) {
        noteList.clear()
        noteList.addAll(value)
    }

    /**
     * With notes present, only the notes are unchecked, and the book flag is then worked out from
     * them below. Without notes, the book flag is cleared directly.
     */
    fun cancelSelectAllNotes() {
        if (noteList.isNotEmpty()) {
            for (entry in noteList) entry.isChecked = false
        } else {
            isChecked = false
        }
        updateBookSelectState()
    }


    val readStatusName: String
        get() {
            // readStatusId is 1-based here: the default 2 reads READ_STATUS_NAMES[1]. Ids outside
            // the array's range throw.
            if (readStatusId != 3) return AppConstant.READ_STATUS_NAMES[readStatusId - 1]
            // Status 3 with more than one completed read shows the count followed by a suffix, for
            // example readDoneCount 2 gives "2 刷". A count of 0 or 1 falls back to the plain name.
            return if (readDoneCount > 1) "$readDoneCount 刷"
            else AppConstant.READ_STATUS_NAMES[readStatusId - 1]
        }

    fun setSelectedState(isChecked: Boolean) {
        // The flag is set first because selectAllNotes does not touch it when notes exist.
        this.isChecked = isChecked
        if (isChecked) {
            selectAllNotes()
        } else {
            // Unchecking also ends in updateBookSelectState, which leaves isChecked false after
            // every note is cleared.
            cancelSelectAllNotes()
        }
    }

    fun setTags(value: List<TagItem>) {
        tags.clear()
        tags.addAll(value)
    }

    /**
     * type is used directly as a 0-based index into BOOK_TYPE_NAMES.
     */
    val typeName: String
        get() = AppConstant.BOOK_TYPE_NAMES[type]


    /**
     * This reads positionUnit, not currentPositionUnit.
     */
    val progressTypeName: String
        get() = AppConstant.E_BOOK_LOCATION_TYPE_NAMES[positionUnit]

    /**
     * A fresh instance has id 0, so only a book with a nonzero id counts as being edited.
     */
    val isEdit: Boolean
        get() = id != 0L

    /**
     * 笔记列表
     */
    val noteList: MutableList<NoteEntry> = ArrayList()

    /**
     * Notes and chapter entries are kept here as adapter items, separately from noteList.
     */
    val noteAndChapterList: MutableList<MultiItemEntity> = ArrayList()

    val tags: MutableList<TagItem> = ArrayList()

    /**
     * 获取复制备份对象
     *
     * @return [Book]
     */
    fun copy(): Book {
        // The whole object graph reachable from this book, including notes, tags, group and
        // targetImportBook, is written to memory and read back as new objects.
        val bytesOut = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bytesOut)
        oos.writeObject(this)
        oos.close()
        val bytesIn = ByteArrayInputStream(bytesOut.toByteArray())
        val ois = ObjectInputStream(bytesIn)
        // Any reachable object that is not Serializable makes writeObject throw
        // NotSerializableException.
        return ois.readObject() as Book
    }


    /**
     * 如果没有一条笔记被选中则不选中书籍
     */
    fun updateBookSelectState() {
        // With no notes, the flag is left as it is, because there is nothing to derive it from.
        if (noteList.isNotEmpty()) {
            for (noteEntry in noteList) {
                if (noteEntry.isChecked) {
                    isChecked = true
                    return
                }
            }
            // This is reached only when no note is checked.
            isChecked = false
        }
    }

    /**
     * 多选所有笔记
     */
    fun selectAllNotes() {
        // When notes exist, only the notes are marked. Callers such as setSelectedState set the
        // book flag themselves.
        if (noteList.isNotEmpty()) {
            for (noteEntry in noteList) {
                noteEntry.isChecked = true
            }
        } else {
            isChecked = true
        }
    }


    /**
     * A Book is always reported as item type 1 to the multi-item adapter.
     */
    override fun getItemType(): Int {
        return 1
    }

    override fun toString(): String {
        return "Book(" +
                "id=$id, " +
                "doubanId=$doubanId, " +
                "weReadBookId='$weReadBookId', " +
                "weReadBookType=$weReadBookType, " +
                "name='$name', " +
                "rawName='$rawName', " +
                "cover='$cover', " +
                "author='$author', " +
                "authorIntro='$authorIntro', " +
                "translator='$translator', " +
                "summary='$summary', " +
                "isbn='$isbn', " +
                "press='$press', " +
                "pubDate='$pubDate', " +
                "readPosition=$readPosition, " +
                "totalPosition=$totalPosition, " +
                "totalPagination=$totalPagination, " +
                "type=$type, " +
                "currentPositionUnit=$currentPositionUnit, " +
                "positionUnit=$positionUnit, " +
                "purchaseDate=$purchaseDate, " +
                "price=$price, " +
                "order=$order, " +
                "isChecked=$isChecked, " +
                "noteCount=$noteCount, " +
                "source=$source, " +
                "sourceName='$sourceName', " +
                "bookSearchSource=$bookSearchSource, " +
                "readStatusId=$readStatusId, " +
                "readStatusChangedDate=$readStatusChangedDate, " +
                "readDoneCount=$readDoneCount, " +
                "score=$score, " +
                "catalog='$catalog', " +
                "readTime=$readTime, " +
                "group=$group, " +
                "noteList=$noteList, " +
                "noteAndChapterList=$noteAndChapterList, " +
                "tags=$tags, " +
                "targetImportBook=$targetImportBook" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime class means an instance of a subclass never equals a plain Book.
        if (javaClass != other?.javaClass) return false

        other as Book

        if (id != other.id) return false
        if (doubanId != other.doubanId) return false
        if (weReadBookId != other.weReadBookId) return false
        if (weReadBookType != other.weReadBookType) return false
        if (name != other.name) return false
        if (rawName != other.rawName) return false
        if (cover != other.cover) return false
        if (author != other.author) return false
        if (authorIntro != other.authorIntro) return false
        if (translator != other.translator) return false
        if (summary != other.summary) return false
        if (isbn != other.isbn) return false
        if (press != other.press) return false
        if (pubDate != other.pubDate) return false
        if (readPosition != other.readPosition) return false
        if (totalPosition != other.totalPosition) return false
        if (totalPagination != other.totalPagination) return false
        if (type != other.type) return false
        if (currentPositionUnit != other.currentPositionUnit) return false
        if (positionUnit != other.positionUnit) return false
        if (purchaseDate != other.purchaseDate) return false
        if (price != other.price) return false
        if (order != other.order) return false
        if (isChecked != other.isChecked) return false
        if (noteCount != other.noteCount) return false
        if (source != other.source) return false
        if (sourceName != other.sourceName) return false
        if (bookSearchSource != other.bookSearchSource) return false
        if (readStatusId != other.readStatusId) return false
        if (readStatusChangedDate != other.readStatusChangedDate) return false
        if (readDoneCount != other.readDoneCount) return false
        if (score != other.score) return false
        if (catalog != other.catalog) return false
        if (readTime != other.readTime) return false
        if (group != other.group) return false
        // Lists are compared element by element, so notes, chapter entries and tags must also
        // match by equals.
        if (noteList != other.noteList) return false
        if (noteAndChapterList != other.noteAndChapterList) return false
        if (tags != other.tags) return false
        if (targetImportBook != other.targetImportBook) return false

        return true
    }

    /**
     * This hashes the same fields equals compares, combining them with the usual multiply-by-31
     * step. Int fields are added directly, and null references add 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + doubanId
        result = 31 * result + weReadBookId.hashCode()
        result = 31 * result + weReadBookType
        result = 31 * result + name.hashCode()
        result = 31 * result + rawName.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + authorIntro.hashCode()
        result = 31 * result + translator.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + isbn.hashCode()
        result = 31 * result + press.hashCode()
        result = 31 * result + pubDate.hashCode()
        result = 31 * result + readPosition
        result = 31 * result + totalPosition
        result = 31 * result + totalPagination
        result = 31 * result + type
        result = 31 * result + currentPositionUnit
        result = 31 * result + positionUnit
        result = 31 * result + purchaseDate.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + order
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + noteCount.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + sourceName.hashCode()
        result = 31 * result + bookSearchSource.hashCode()
        result = 31 * result + readStatusId
        result = 31 * result + readStatusChangedDate.hashCode()
        result = 31 * result + readDoneCount
        result = 31 * result + score
        result = 31 * result + catalog.hashCode()
        result = 31 * result + readTime.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + noteList.hashCode()
        result = 31 * result + noteAndChapterList.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (targetImportBook?.hashCode() ?: 0)
        return result
    }
}
