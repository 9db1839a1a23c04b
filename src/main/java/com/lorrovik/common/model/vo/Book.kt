/*
 * Book model that holds a book's stored metadata, its reading progress, its selection state and
 * the content staged for import. Display strings, timestamps and the progress percentage are
 * computed from the fields on every access, so setting a field is enough to refresh what the UI
 * reads. The interface overrides map list, sort, home-screen and search calls onto the same
 * fields. The selection methods keep the book's isChecked flag in step with the isChecked flags of
 * its notes. equals and hashCode share one fixed field list, so the two stay consistent.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.base.IHomeScreenData
import com.lorrovik.common.model.dto.api.SendBookDto
import com.lorrovik.common.model.dto.weread_web.WeReadBookReadInfo
import com.lorrovik.common.model.vo.search.ISearchData
import reading2.BookSource
import reading2.SourceNames
import app.util7.ErrorReporter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 书籍
 */
class Book : BookItem(), SortableItem, ReadingSummaryItem, ISearchData, IHomeScreenData {

    companion object

    /**
     * Zero is the default, and isEdit treats zero as not yet edited; getKey and getItemId expose
     * this value.
     */
    var id: Long = 0
    // 豆瓣编号
    var doubanId: Int = 0
    //微信读书唯一id
    var weReadBookId: String = ""
    var weReadBookType: Int = 0
    // 书籍名
    var name: String = ""
    //真实书籍名
    var rawName: String = ""
    // 书籍封面
    var cover: String = ""
    // 作者
    var author: String = ""
    // 作者简介
    var authorIntro: String = ""
    // 译者
    var translator: String = ""
    // 摘要
    var summary: String = ""
    // ISBN
    var isbn: String = ""
    // 出版社
    var press: String = ""
    // 出版日期，yyyy-MM-dd 格式的日期会被转换为 yyyy-MM
    var pubDate: String = ""
        set(value) {
            // Starts as the raw input, so any value the yyyy-MM-dd parser rejects is stored
            // unchanged.
            var newValue = value
            try {
                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                // For example, "2012-08-15" parses here and is stored as "2012-08", while "2012-8"
                // throws and is kept as it is.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
                newValue = sdf.format(date)
            } catch (e: ParseException) {
                // 日期格式不符时保持原样
            }
            field = newValue
        }
    //书籍总位置信息
    var totalPosition: Int = 0
    //电子书总页数
    var totalPagination: Int = 0
    //书籍类型: 纸质书：0, 电子书：1
    var type: Int = 0
    //最新阅读进度类型
    var currentPositionUnit: Int = 2
    //page 纸质书阅读进度：页; 电子书阅读进度: 页，百分比
    var readPosition: Double = 0.0
    //用户偏好的进度单位
    var positionUnit: Int = 2
    //购入时间
    var purchaseDate: Long = 0
    //价格
    var price: Float = 0f
    // 分组排序
    var order: Int = 0
    // 是否选中
    var isChecked: Boolean = false
    //笔记数量
    var noteCount: Int = 0
    //书摘数量
    var ideaCount: Int = 0
    //关联数量
    var relevantCount: Int = 0
    //书评数量
    var reviewCount: Int = 0
    // 书籍来源账号id
    var source: Long = 1L
    // 书籍来源账号名称
    var sourceName: String = ""
    // 本地、网络搜索
    var bookSearchType: BookSource = BookSource.LOCAL
    // 阅读状态: 未命名(0)、想读(1)、在读(2)、读过(3)、搁置(4)、弃读(5)，超出 1..5 时视为在读
    var readStatusId: Int = 2
        get() = if (field in 1..5) field else 2
    // 阅读状态变化时间
    var readStatusChangedDate: Long = 0
    // 阅读完成次数
    var readDoneCount: Int = 0
    // 阅读完成时间
    var readDoneTime: Long = 0
    // 评分
    var score: Int = 0
    // 目录
    var catalog: String = ""
    // 累计阅读时长
    var totalReadingTime: Long = 0
    // 上次阅读时间
    var lastReadingTime: Long = 0
    // 书籍置顶
    var pinned: Boolean = false
    // 书籍置顶的排序
    var pinOrder: Int = 0

    /**
     * Returned by getBookDataLastModifiedDateTime and formatted by formattedLastModifiedDateTime,
     * where zero gives null.
     */
    var lastModifiedDateTime: Long = 0
    var bookmarkModifiedTime: Long = 0
    /**
     * One of the fallback candidates in bookCreatedDateTime and one of the inputs to
     * latestImportContentDateTime.
     */
    var wereadUpdateTime: Long = 0

    // 当前书籍的分组信息
    var group: Group? = null
    // 当前书籍的多个分组信息
    var groups: List<Group> = mutableListOf()
    // 当前书籍包含的笔记列表
    val noteList: MutableList<Note> = mutableListOf()
    // 笔记与章节混合列表，用于ui层的展示
    val noteAndChapterList: MutableList<MultiItemEntity> = mutableListOf()
    // 当前书籍包含的标签列表
    val tags: MutableList<Tag> = mutableListOf()
    //导入的目标书籍
    var targetImportBook: Book? = null
    // API 导入的书籍封面
    var apiImportCoverBase64: String = ""
    // API 导入的书评
    val apiImportReviews: MutableList<Review> = mutableListOf()
    // API 导入的章节信息
    val apiImportChapterList: MutableList<Chapter> = mutableListOf()
    // 微信读书导入的章节信息
    var weReadChapterList: MutableList<Chapter> = mutableListOf()
    /**
     * readDate is multiplied by 1000 wherever it is used, so it is treated as seconds.
     */
    var weReadBookReadInfoList: MutableList<WeReadBookReadInfo> = mutableListOf()
    /**
     * Null and empty both give a zero candidate in bookCreatedDateTime and
     * latestImportContentDateTime.
     */
    var preciseReadingDurations: List<SendBookDto.PreciseReadingDuration>? = null
    var fuzzyReadingDurations: List<SendBookDto.FuzzyReadingDuration>? = null
    /**
     * Null makes formattedWordCount return an empty string.
     */
    var wordCount: Int? = null
    /**
     * Returned as the multi-item type, so the adapter can choose a layout per book; the default is
     * 1.
     */
    var rvItemType: Int = 1

    override fun getBookDataName(): String = this.name

    override fun getBookDataCreatedDateTime(): Long = this.createdDateTime

    override fun getBookDataLastModifiedDateTime(): Long = this.lastModifiedDateTime

    override fun getBookSourceName(): String = this.sourceName

    override fun isPinned(): Boolean = this.pinned

    override fun pinnedOrder(): Int = this.pinOrder

    override fun sortOrder(): Int = this.order


    override fun getItemType(): Int = rvItemType

    override fun getItemOrder(): Int = this.order

    override fun getItemId(): Long = this.id

    override fun getItemName(): String = this.name

    /**
     * A non-zero createdDateTime wins outright. Otherwise the smallest non-zero value among six
     * import-derived times is used, and the current time is the result when all six are zero. For
     * example, with a zero createdDateTime, the earliest note at 1,700,000,000,000 and a WeRead
     * readDate of 1,650,000,000 seconds, the result is 1,650,000,000,000.
     */
    val bookCreatedDateTime: Long
        get() {
            // 优先返回基本信息中书籍的创建时间
            if (this.createdDateTime != 0L) {
                return this.createdDateTime
            }
            // 其次取精准阅读记录中的最小开始时间
            val preciseReadingMinCreatedTime = this.preciseReadingDurations?.minOfOrNull { it.startTime ?: 0L } ?: 0L
            //然后取模糊阅读时长中的最小日期
            val fuzzyReadingMinCreatedTime = this.fuzzyReadingDurations?.minOfOrNull { it.date ?: 0L } ?: 0L
            // 然后尝试返回内部笔记的最小创建时间
            val noteMinCreatedTime = this.noteList.minOfOrNull { it.createdDateTime } ?: 0L
            // 然后尝试返回内部书评的最小创建时间
            val reviewMinCreatedTime = this.apiImportReviews.minOfOrNull { it.createdDateTime } ?: 0L

            // The zero filter below drops this candidate when it is unset.
            val wereadUpdateTime = this.wereadUpdateTime

            // 从微信读书中导入的阅读数据
            val wereadBookReadDate = this.weReadBookReadInfoList.minByOrNull { it.readDate }?.readDate?.toLong()?.times(1000) ?: 0L

            // 取上述非零最小值为书籍的创建时间
            return arrayListOf(
                preciseReadingMinCreatedTime, fuzzyReadingMinCreatedTime,
                noteMinCreatedTime, reviewMinCreatedTime, wereadUpdateTime, wereadBookReadDate
            ).filter { it != 0L }.minOrNull() ?: System.currentTimeMillis()
        }

    /**
     * True only while WeRead chapters are staged; API-imported chapters do not count.
     */
    val isFromWeReadAuthImport : Boolean
        get()  {
            return this.weReadChapterList.isNotEmpty()
        }

    /**
     * Because the readStatusId getter clamps the value to 1..5, the index into the name table is
     * always 0..4.
     */
    val readingStatusName: String
        get() {
            // Status 3 with readDoneCount 2 gives "2 刷"; a count of 0 or 1 falls back to the table
            // name.
            return if (this.readStatusId == 3) {
                if (this.readDoneCount > 1) {
                    "${this.readDoneCount} 刷"
                } else {
                    SourceNames.readStatusNames[this.readStatusId - 1]
                }
            } else if (this.readStatusId == 2) {
                // Status 2 with readDoneCount 1 gives "2 刷中", because the current pass is one more
                // than the finished passes.
                if (this.readDoneCount >= 1) {
                    "${this.readDoneCount + 1} 刷中"
                } else {
                    SourceNames.readStatusNames[this.readStatusId - 1]
                }
            } else {
                SourceNames.readStatusNames[this.readStatusId - 1]
            }
        }
    val progressTypeName: String
        get() {
            // Indexed directly by positionUnit, with no offset.
            return SourceNames.progressModeNames[positionUnit]
        }
    // 书籍信息：作者+出版社+出版时间(eg: 余华 / 人民文学出版社 / 2012-8)
    val bookInfo: String
        get() {
            // Blank parts are skipped, so a book with only an author gives just the author, with
            // no slashes.
            val bookInfo = mutableListOf<String>().apply {
                if (this@Book.author.isNotBlank()) {
                    this.add(this@Book.author.trim())
                }
                if (this@Book.press.isNotBlank()) {
                    this.add(this@Book.press.trim())
                }
                if (this@Book.pubDate.isNotBlank()) {
                    this.add(this@Book.pubDate.trim())
                }
            }.joinToString(" / ")

            return bookInfo
        }
    val bookMark: String
        get() {
            // Unit 0 never shows a bookmark.
            if (currentPositionUnit == 0) {
                return ""
            }
            // Positions below 0.01 count as unread; 0.004 becomes 0.4 and truncates to 0, which
            // gives "".
            if ((readPosition * 100).toInt() == 0) {
                return ""
            }
            // The position is rounded to a whole page, so 11.6 shows as "12 页".
            return when (currentPositionUnit) {
                1 -> "${readPosition.roundToInt()} 页"
                else -> "${readPosition.roundToInt()} 页"
            }
        }
    val typeName: String
        get() {
            // Indexed directly by type, for example 0 for paper and 1 for ebook.
            return SourceNames.categoryNames[type]
        }
    val formattedBookType: String
        get() {
            val paperBookPrefix = "纸质书"
            val ebookPrefix = "电子书"
            // A paper book with 320 pages gives "纸质书 • 320 页"; any non-zero type gives "电子书".
            return if (this.type == 0 && this.totalPagination != 0) {
                "$paperBookPrefix • ${this.totalPagination} 页"
            } else if (this.type == 0) {
                paperBookPrefix
            } else {
                ebookPrefix
            }
        }

    /**
     * Unlike readingStatusName, this ignores readDoneCount and always returns the plain table
     * name.
     */
    override fun getReadStatusName(): String {
            return SourceNames.readStatusNames[this.readStatusId - 1]
        }
    val importReviewCount: Int
        get() = this.apiImportReviews.size
    /**
     * Counts nested sub-chapters too, not only the top-level list.
     */
    val importChapterCount: Int
        get() = countImportChapters(this.apiImportChapterList)

    /**
     * Goes through publishTimestamp, so pubDate "2012-08" gives "2012年8月", or "2012 年 8 月" when
     * chineseDateFormat is true; an unparsable pubDate gives null.
     */
    fun formattedPubDate(chineseDateFormat: Boolean = false): String? {
        if (publishTimestamp == 0L) {
            return null
        }
        val formatStr = if (chineseDateFormat) "yyyy 年 M 月" else "yyyy年M月"
        return SimpleDateFormat(formatStr, Locale.getDefault()).format(Date(publishTimestamp))
    }

    val formattedWordCount: String
        get() {
            // A null wordCount returns early with an empty string.
            val wordCount = this.wordCount ?: return ""
            return when {
                // Exact multiples drop the decimal: 120000 gives "12万字", while 125600 gives
                // "12.6万字" through one-decimal formatting in the default locale.
                wordCount >= 10000 -> {
                    val tenThousands = wordCount / 10000
                    val remainder = wordCount % 10000
                    if (remainder == 0) "${tenThousands}万字"
                    else String.format("%.1f", wordCount / 10000.0) + "万字"
                }

                // 3000 gives "3千字" and 3450 gives "3.5千字"; values below 1000, such as 999, give
                // "999字".
                wordCount >= 1000 -> {
                    val thousands = wordCount / 1000
                    val remainder = wordCount % 1000
                    if (remainder == 0) "${thousands}千字"
                    else String.format("%.1f", wordCount / 1000.0) + "千字"
                }

                else -> "${wordCount}字"
            }
        }
    /**
     * The latest of the same import-derived sources that bookCreatedDateTime uses, but with
     * reading end times in place of start times; createdDateTime is not considered, and the result
     * is 0 when every source is empty.
     */
    val latestImportContentDateTime: Long
        get() = arrayListOf(
            this.noteList.maxOfOrNull { it.createdDateTime } ?: 0L,
            this.apiImportReviews.maxOfOrNull { it.createdDateTime } ?: 0L,
            this.preciseReadingDurations?.maxOfOrNull { it.endTime ?: 0L } ?: 0L,
            this.fuzzyReadingDurations?.maxOfOrNull { it.date ?: 0L } ?: 0L,
            this.wereadUpdateTime,
            this.weReadBookReadInfoList.maxByOrNull { it.readDate }?.readDate?.toLong()?.times(1000) ?: 0L
        ).maxOrNull() ?: 0L

    // 格式化后的阅读进度百分比，结果为 0 时返回空字符串
    val formattedReadingProgress: String
        get() {
            // Unit 1 divides by totalPosition, unit 2 divides by totalPagination, and any other
            // unit treats readPosition as a percentage already.
            return when (currentPositionUnit) {
                1 -> {
                    // A zero total returns "" before dividing, which also avoids an Infinity or
                    // NaN result.
                    if (totalPosition == 0) {
                        return ""
                    }
                    val percentage = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        readPosition / totalPosition * 100
                    )
                    // Commas are swapped for dots only for these comparisons, so locales with a
                    // comma decimal still match; for example, 299.9 of 300 formats to 100.0 and
                    // shows "100%".
                    if (percentage.replace(',', '.') == "100.0") {
                        "100%"
                    } else if (percentage.replace(',', '.') == "0.0") {
                        ""
                    } else {
                        "$percentage%"
                    }
                }

                // For example, readPosition 45 with totalPagination 300 gives 15.0 and shows
                // "15.0%".
                2 -> {
                    if (totalPagination == 0) {
                        return ""
                    }
                    val percentage = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        readPosition / totalPagination * 100
                    )
                    if (percentage.replace(',', '.') == "100.0") {
                        "100%"
                    } else if (percentage.replace(',', '.') == "0.0") {
                        ""
                    } else {
                        "$percentage%"
                    }
                }

                else -> {
                    // readPosition 37.25 formats to "37.3" in a dot locale and shows "37.3%"; a
                    // value under 0.05 formats to "0.0" and gives "".
                    val percentage = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        readPosition
                    )
                    if (percentage.replace(',', '.') == "100.0") {
                        "100%"
                    } else if (percentage.replace(',', '.') == "0.0") {
                        ""
                    } else {
                        "$percentage%"
                    }
                }
            }
        }

    // 书籍的创建时间
    fun formattedCreatedDateTime(chineseDateFormat: Boolean = false): String? {
        // Zero means no creation time was set, so there is nothing to format.
        if (createdDateTime == 0L) {
            return null
        }
        val formatStr = if (chineseDateFormat) "yyyy 年 M 月 d 日" else "yyyy年M月d日"
        return SimpleDateFormat(formatStr, Locale.getDefault()).format(
            Date(
                createdDateTime
            )
        )
    }

    // 书籍的修改时间
    fun formattedLastModifiedDateTime(chineseDateFormat: Boolean = false): String? {
        // Zero means the book has not been modified, and null is returned.
        if (lastModifiedDateTime == 0L) {
            return null
        }
        val formatStr = if (chineseDateFormat) "yyyy 年 M 月 d 日" else "yyyy年M月d日"
        return SimpleDateFormat(
            formatStr,
            Locale.getDefault()
        ).format(Date(lastModifiedDateTime))
    }

    /**
     * Formats the finish date with the same patterns as creation; zero means not finished.
     */
    fun formattedReadDoneTime(chineseDateFormat: Boolean = false): String? {
        if (this.readDoneTime == 0L) {
            return null
        }
        val formatStr = if (chineseDateFormat) "yyyy 年 M 月 d 日" else "yyyy年M月d日"
        return SimpleDateFormat(
            formatStr,
            Locale.getDefault()
        ).format(Date(this.readDoneTime))
    }


    /**
     * Each chapter counts once, plus all of its descendants; one chapter with two sub-chapters,
     * one of which has a sub-chapter of its own, gives 4.
     */
    private fun countImportChapters(chapters: List<Chapter>): Int {
        var count = 0
        chapters.forEach { chapter ->
            count += 1
            count += countImportChapters(chapter.subChapterList)
        }
        return count
    }

    fun setAuthors(authors: List<String>) {
        // Each name loses leading and trailing characters up to and including space and is wrapped
        // in single spaces, then the names are joined with no separator, so ["A ", "B"] becomes "
        // A  B ".
        this.author = authors
            .asSequence()
            .map { sequence ->
                sequence.trim { it <= ' ' }
            }
            .joinToString(separator = "") { author ->
                " $author "
            }
    }

    /**
     * 获取书籍的出版时间戳, 数据库只存储 yyyy-M 的时间格式。
     */
    val publishTimestamp: Long get() {
        // Matches pubDate as the setter leaves it, so "2012-08" parses to 1 August 2012 at local
        // midnight in the default time zone.
        val dateFormat = SimpleDateFormat("yyyy-M")
        val publishDate = try {
            // An empty or malformed pubDate throws here, and the catch turns that into a null
            // date.
            dateFormat.parse(this.pubDate)
        } catch (e: Exception) {
            null
        }
        if (publishDate == null) {
            return 0L
        }
        // The Calendar round trip returns the same instant as the parsed date.
        val calendar = Calendar.getInstance()
        calendar.time = publishDate
        return calendar.timeInMillis
    }

    /**
     * 获取阅读进度数值
     */
    fun getReadingProgress(): Float? {
        // Reuses the formatted string, so the same zero, empty and 100 rules apply; "15.0%"
        // becomes 15.0f.
        val progress = formattedReadingProgress
        if (progress.isBlank()) {
            return null
        }
        // 部分语言环境下小数点被格式化为逗号
        return progress.split("%")[0].replace(',', '.').toFloat()
    }

    /**
     * Clears every note flag and the book flag; an empty note list leaves only the book flag to
     * change.
     */
    fun cancelSelectAllNotes() {
        if (noteList.isNotEmpty()) {
            noteList.forEach { note ->
                note.isChecked = false
            }
        }
        this.isChecked = false
    }

    /**
     * The counterpart of cancelSelectAllNotes: it sets every note flag and the book flag.
     */
    fun selectAllNotes() {
        if (this.noteList.isNotEmpty()) {
            this.noteList.forEach { note ->
                note.isChecked = true
            }
        }
        this.isChecked = true
    }

    /**
     * Runs only when notes exist, and then any checked note marks the book as checked. With no
     * note checked, the book is unchecked only if it has no API reviews or chapters, so staged
     * import content keeps its current flag. With an empty note list, the flag is left untouched.
     */
    fun updateBookSelectState() {
        if (this.noteList.isNotEmpty()) {
            val anySelected = this.noteList.any { it.isChecked }
            if (anySelected) {
                this.isChecked = true
                return
            }
            if (!hasApiImportReviews() && !hasApiImportChapters()) {
                this.isChecked = false
            }
        }
    }

    /**
     * True when any of the three import sources has items; WeRead chapters are not considered.
     */
    fun hasImportableContent(): Boolean {
        return noteList.isNotEmpty() || hasApiImportReviews() || hasApiImportChapters()
    }

    fun hasApiImportReviews(): Boolean = apiImportReviews.isNotEmpty()

    fun hasApiImportChapters(): Boolean = apiImportChapterList.isNotEmpty()

    /**
     * The setters below clear and refill the existing val lists, so references already held
     * elsewhere see the new content.
     */
    fun setNoteAndChapterList(value: List<MultiItemEntity>) {
        this.noteAndChapterList.clear()
        this.noteAndChapterList.addAll(value)
    }

    fun setNoteList(value: List<Note>) {
        this.noteList.clear()
        this.noteList.addAll(value)
    }

    fun setTags(value: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(value)
    }

    fun setApiImportReviews(value: List<Review>) {
        this.apiImportReviews.clear()
        this.apiImportReviews.addAll(value)
    }

    fun setApiImportChapterList(value: List<Chapter>) {
        this.apiImportChapterList.clear()
        this.apiImportChapterList.addAll(value)
    }

    /**
     * True once id is non-zero; a new book keeps the default 0.
     */
    fun isEdit(): Boolean {
        return id != 0L
    }

    /** Sets the bookmark as a page (the older note list's bookmark): the reading position in pages. */
    fun setBookMark(page: String) {
        // Text that is not a number gives 0.0, and bookMark then shows an empty string.
        readPosition = page.toDoubleOrNull() ?: 0.0
        currentPositionUnit = 1
    }

    /**
     * Depends only on readDoneTime, not on readStatusId.
     */
    fun isReadDone(): Boolean {
        return readDoneTime != 0L
    }

    /**
     * The flag is also set inside selectAllNotes and cancelSelectAllNotes, so the notes always
     * follow the book's state.
     */
    fun setSelectedState(isSelected: Boolean) {
        this.isChecked = isSelected
        if (isSelected) {
            selectAllNotes()
        } else {
            cancelSelectAllNotes()
        }
    }

    /**
     * A book with id 42 gives "book:42".
     */
    override fun getKey(): String {
        return "book:${this.id}"
    }

    /*创建一份深拷贝*/
    fun copy(): Book {
        // 深拷贝后从原笔记恢复导入用的临时状态
        return ErrorReporter.deepCopy(this).apply {
            // Notes are paired by position, and zip stops at the shorter list, so extra notes on
            // either side get no restore call.
            noteList.zip(this@Book.noteList).forEach { (copyNote, sourceNote) ->
                copyNote.restoreTransientImportStateFrom(sourceNote)
            }
        }
    }

    /**
     * Compares a fixed set of fields. The counts other than noteCount, the pin fields,
     * readDoneTime, the timestamps, the WeRead read info, the reading durations, rvItemType and
     * the inherited fields are left out. readStatusId is read through its clamping getter, so
     * stored values 0 and 7 both compare as 2.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Book
        return id == other.id &&
                doubanId == other.doubanId &&
                weReadBookId == other.weReadBookId &&
                weReadBookType == other.weReadBookType &&
                name == other.name &&
                rawName == other.rawName &&
                cover == other.cover &&
                author == other.author &&
                authorIntro == other.authorIntro &&
                translator == other.translator &&
                summary == other.summary &&
                isbn == other.isbn &&
                press == other.press &&
                pubDate == other.pubDate &&
                readPosition == other.readPosition &&
                totalPosition == other.totalPosition &&
                totalPagination == other.totalPagination &&
                type == other.type &&
                currentPositionUnit == other.currentPositionUnit &&
                positionUnit == other.positionUnit &&
                purchaseDate == other.purchaseDate &&
                price == other.price &&
                order == other.order &&
                isChecked == other.isChecked &&
                noteCount == other.noteCount &&
                source == other.source &&
                sourceName == other.sourceName &&
                bookSearchType == other.bookSearchType &&
                readStatusId == other.readStatusId &&
                readStatusChangedDate == other.readStatusChangedDate &&
                readDoneCount == other.readDoneCount &&
                score == other.score &&
                catalog == other.catalog &&
                totalReadingTime == other.totalReadingTime &&
                lastReadingTime == other.lastReadingTime &&
                group == other.group &&
                groups == other.groups &&
                noteList == other.noteList &&
                noteAndChapterList == other.noteAndChapterList &&
                tags == other.tags &&
                targetImportBook == other.targetImportBook &&
                apiImportCoverBase64 == other.apiImportCoverBase64 &&
                apiImportReviews == other.apiImportReviews &&
                apiImportChapterList == other.apiImportChapterList &&
                weReadChapterList == other.weReadChapterList &&
                wordCount == other.wordCount
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31 and 0 for nulls, so
     * books that are equal also hash equally; mutating any listed field changes the hash.
     */
    override fun hashCode(): Int {
        return listOf(
            id,
            doubanId,
            weReadBookId,
            weReadBookType,
            name,
            rawName,
            cover,
            author,
            authorIntro,
            translator,
            summary,
            isbn,
            press,
            pubDate,
            readPosition,
            totalPosition,
            totalPagination,
            type,
            currentPositionUnit,
            positionUnit,
            purchaseDate,
            price,
            order,
            isChecked,
            noteCount,
            source,
            sourceName,
            bookSearchType,
            readStatusId,
            readStatusChangedDate,
            readDoneCount,
            score,
            catalog,
            totalReadingTime,
            lastReadingTime,
            group,
            groups,
            noteList,
            noteAndChapterList,
            tags,
            targetImportBook,
            apiImportCoverBase64,
            apiImportReviews,
            apiImportChapterList,
            weReadChapterList,
            wordCount,
        ).fold(0) { acc, value -> 31 * acc + (value?.hashCode() ?: 0) }
    }

    /**
     * The labels bookSearchSource and readTime differ from the field names bookSearchType and
     * totalReadingTime; nested lists and books print through their own toString.
     */
    override fun toString(): String {
        return "Book(id=$id, doubanId=$doubanId, weReadBookId='$weReadBookId', weReadBookType=$weReadBookType, " +
                "name='$name', rawName='$rawName', cover='$cover', author='$author', authorIntro='$authorIntro', " +
                "translator='$translator', summary='$summary', isbn='$isbn', press='$press', pubDate='$pubDate', " +
                "readPosition=$readPosition, totalPosition=$totalPosition, totalPagination=$totalPagination, " +
                "type=$type, currentPositionUnit=$currentPositionUnit, positionUnit=$positionUnit, purchaseDate=$purchaseDate, " +
                "price=$price, order=$order, isChecked=$isChecked, noteCount=$noteCount, source=$source, " +
                "sourceName='$sourceName', bookSearchSource=$bookSearchType, readStatusId=$readStatusId, " +
                "readStatusChangedDate=$readStatusChangedDate, readDoneCount=$readDoneCount, score=$score, " +
                "catalog='$catalog', readTime=$totalReadingTime, lastReadingTime=$lastReadingTime, group=$group, " +
                "groups=$groups, noteList=$noteList, noteAndChapterList=$noteAndChapterList, tags=$tags, " +
                "targetImportBook=$targetImportBook, apiImportCoverBase64='$apiImportCoverBase64', " +
                "apiImportReviews=$apiImportReviews, apiImportChapterList=$apiImportChapterList, " +
                "weReadChapterList=$weReadChapterList, wordCount=$wordCount)"
    }
}
