/*
 * Reads timeline and calendar data from the note database for a time range: per-day marks for a
 * month calendar, and book-linked item lists for a day's timeline. The put methods fill one
 * caller-owned result map keyed by each CalendarDate's text. putDayActiveInfos writes active marks
 * with a reading progress, while the other put methods only add plain marks for days not yet in
 * the map. The get methods map rows to models, attach each one's Book from a caller-supplied map
 * and drop rows whose book is absent. buildSectionedItems then turns a day-ordered mixed list into
 * per-day ItemInfo rows with first and end flags, and every day boundary comes from the zone
 * zoneProvider gives, or the JVM default.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.haibin.calendarview.Calendar as CalendarDate
import checkin.CheckInRecordMapper
import chapters.ChapterMapper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.DayActiveInfo
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.db.NoteDatabase
import notes.model.ExportScope
import itemdate.ItemDates
import com.example.app.data.mapper.category.CategoryContentMapper
import mapper.ReadStatusRecordMapper
import mapper.ReviewMapper
import app.mapper3.NoteMapper
import app.chapter.ChapterTree
import stat.ReadTimeStat
import app.cache2.ItemInfo
import com.lorrovik.data.dao.getActiveDays
import com.lorrovik.data.dao.getCheckIns
import com.lorrovik.data.dao.getCategoryContents
import com.lorrovik.data.dao.getRecordsInRange
import com.lorrovik.data.dao.getAllReadDays
import com.lorrovik.data.dao.getPosterReadDays
import com.lorrovik.data.dao.getDailyReadTimes
import com.lorrovik.data.dao.getReadGoals
import com.lorrovik.data.dao.getStatusChangeDates
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import java.util.TimeZone

/**
 * Every DAO below is taken from the holder superclass's database cast to NoteDatabase, so
 * construction throws ClassCastException if that database is of another type.
 */
class DayActiveRepository(app: Application, val zoneProvider: HomeReadTime?, val bookId: Int?) :
    DatabaseHolder(app) {

    /**
     * bookDao and checkInDao are public for use outside the class; the private DAOs serve only the
     * methods below.
     */
    val bookDao = (database as NoteDatabase).bookDao()
    private val noteDao = (database as NoteDatabase).noteDao()
    private val readRecordDao = (database as NoteDatabase).readRecordDao()
    private val readStatusDao = (database as NoteDatabase).readStatusDao()
    private val categoryContentDao = (database as NoteDatabase).categoryContentDao()
    private val reviewDao = (database as NoteDatabase).reviewDao()
    val checkInDao = (database as NoteDatabase).checkInDao()
    /** The category table's DAO, as the timeline's loader lists the categories through it. */
    val categories = (database as NoteDatabase).shelfDao2()
    /** The sign style the timeline's loads mark items with; null takes the stored setting. */
    var categorySignStyle: Int? = null
    /**
     * Created on first use; getNotes reads notes and chapters through it.
     */
    private val dayActiveMap by lazy { NoteRepository(app) }
    private val recordInfoMap by lazy(RepositoryFactory(app, 7))
    private val noteInfoMap by lazy(RepositoryFactory(app, 8))
    private val bookInfoMap by lazy(RepositoryFactory(app, 9))
    private val chapterInfoMap by lazy(RepositoryFactory(app, 10))
    /**
     * Created on first use; getDayActiveDao hands it out, and the read-time queries of
     * putDayActiveInfos and getReadTimeRecords go through it.
     */
    private val markInfoMap by lazy { ReadTimeRecordRepository(app) }

    companion object {

        /**
         * 标注SectionEnd属性
         *
         * @param markEntity
         */
        @JvmStatic
        fun markSectionEnd(markEntity: MultiItemEntity) {
            // Types not listed are left untouched, so any MultiItemEntity may be passed.
            when (markEntity) {
                is Note -> markEntity.isSectionEnd = true
                is ReadTimeRecord -> markEntity.isSectionEnd = true
                is BookReadStatusRecord -> markEntity.isSectionEnd = true
                is CategoryContent2 -> markEntity.isSectionEnd = true
                is Review -> markEntity.isSectionEnd = true
                is CheckInRecord -> markEntity.isSectionEnd = true
            }
        }

        /**
         * 判断指定的阅读时间记录是否符合 [ExportScope]
         */
        @JvmStatic
        fun matchesInsightFilter(record: ReadTimeRecord, filter: ExportScope): Boolean {
            // The when covers every ExportScope value with no else branch, so a new enum value
            // stops this compiling until it is handled here.
            return when (filter) {
                ExportScope.ALL -> true
                ExportScope.WITH_INSIGHT -> record.hasInsight
                ExportScope.WITHOUT_INSIGHT -> !record.hasInsight
            }
        }
    }

    /**
     * 将给定的 Date 按 zoneProvider 提供的时区格式化成字符串，
     * 没有时区时回落到 JVM 默认时区。
     */
    fun homeFormatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.CHINA).apply {
            // A new formatter is built per call, so no SimpleDateFormat instance is shared between
            // the IO threads that call this; a zone id TimeZone does not know yields GMT, not the
            // default zone.
            timeZone = zoneProvider?.zone?.let { TimeZone.getTimeZone(it) }
                ?: TimeZone.getDefault()
        }.format(date)

    /**
     * Returns the lazily created ReadTimeRecordRepository; the first call creates it.
     */
    fun getDayActiveDao(): ReadTimeRecordRepository = markInfoMap

    /** The days the timeline's calendar may show (the first given monthRange), read off the main thread. */
    suspend fun loadDateRange(time: HomeReadTime): Pair<Calendar, Calendar> = withContext(Dispatchers.IO) { monthRange(time) }

    /**
     * The timeline's items for [date] (the day, or the range [todayRange] picks when it is today)
     * of [category], read by the first commit's loader (timingInsight) off the main thread, as the
     * database allows: the items and their sectioned item infos.
     */
    suspend fun loadTimingInsight(
        date: Date,
        category: Int,
        timingInsightFilter: ExportScope,
        todayRange: Int,
        time: HomeReadTime,
    ): Pair<List<Any>, List<Any?>> = withContext(Dispatchers.IO) {
        // The item infos are widened to List<Any?> to fit the declared return type; the items pass
        // through unchanged.
        val (items, itemInfos) = timingInsight(this@DayActiveRepository, date, category, timingInsightFilter, todayRange, time)
        Pair(items, itemInfos as List<Any?>)
    }

    /**
     * The calendar scheme of [startTime]..[endTime] for [category] (the statistics page's month): one mark per
     * day with activity, keyed by its text, read by the first commit's TimingInsightLoader off the main thread.
     */
    suspend fun loadReadTimeByScale(
        startTime: Long,
        endTime: Long,
        category: Int,
        timingInsightFilter: ExportScope,
    ): Map<String, CalendarDate> = withContext(Dispatchers.IO) {
        // A fresh loader is built per call, so nothing is cached between ranges.
        TimingInsightLoader(this@DayActiveRepository, startTime, endTime, category, timingInsightFilter).load()
    }

    /**
     * Fills resultMap for startTime..endTime in three passes: it seeds an empty mark for every
     * reading day, sums durations per day, then overwrites each active day's entry with its
     * progress. Because that last pass overwrites while the other put methods only add missing
     * keys, the active mark wins whichever order they are called in.
     */
    fun putDayActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Target durations keyed yyyyMMdd; a stored null stays null here and is replaced by the
        // default when progress is computed.
        val readDurationConfig = HashMap<String, Long?>()
        val allReadDays = getDayActiveDao().readTimeRecordDao.getAllReadDays(startTime, endTime)
        val posterDays = getDayActiveDao().readTimeRecordDao.getPosterReadDays(startTime, endTime)
        // Both day lists are joined; a day found in both just meets the containsKey check a second
        // time.
        val startReadDays = allReadDays + posterDays
        // Seeding gives each reading day a mark even if the aggregation below finds no duration
        // for it.
        startReadDays.forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            // 仅对不存在的key进行初始化
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }

        /*
           按日期记录的目标阅读时长，用于计算阅读进度
         */
        readRecordDao.getReadGoals().forEach {
            // If two goals fall on the same day, the later one in the DAO's order wins.
            val timeInfo = Date(it.date)
            val timeKey = homeFormatDate("yyyyMMdd", timeInfo)
            readDurationConfig[timeKey] = it.targetDuration
        }

        // Durations are summed per yyyy-MM-dd day: the first record seen for a day is stored and
        // later ones add their duration to it in place, so that ReadTimeStat object itself is
        // changed.
        val activeDays = HashMap<String, ReadTimeStat>()
        getDayActiveDao()
            .getBookReadStatusTimes(startTime, endTime)
            .forEach {
                val record = it
                val timeInfo = Date(it.time)
                val timeKey = homeFormatDate("yyyy-MM-dd", timeInfo)
                if (activeDays[timeKey] == null) {
                    activeDays[timeKey] = record
                } else {
                    activeDays[timeKey]?.let { r -> r.duration += record.duration }
                }
            }
        // Daily reading times go into the same per-day totals, so a day's total is its status-time
        // durations plus its reading-time durations.
        val chapterDays = getDayActiveDao().readTimeRecordDao.getDailyReadTimes(startTime, endTime)
        chapterDays.forEach {
            val timeInfo = Date(it.time)
            val timeKey = homeFormatDate("yyyy-MM-dd", timeInfo)
            if (activeDays[timeKey] == null) {
                activeDays[timeKey] = it
            } else {
                activeDays[timeKey]?.let { active -> active.duration += it.duration }
            }
        }

        val activeDaysList = ArrayList<ReadTimeStat>()
        activeDays.forEach { (_, r) ->
            activeDaysList.add(r)
        }
        activeDaysList.forEach {
            val timeInfo = Date(it.time)
            val timeKey = homeFormatDate("yyyyMMdd", timeInfo)
            // A day without a goal uses 3600. With 1800 read, progress is 1800 / 3600 * 100 = 50;
            // with 20 read, 0.55 truncates to 0 and is raised to 1; with 7200 read it is 200, as
            // nothing caps it at 100. A goal of 0 gives 0 without dividing.
            val duration = readDurationConfig[timeKey] ?: 3600L
            val active = DayActiveInfo()
            active.isActive = true
            val percent = if (duration == 0L) {
                0
            } else {
                val progress = (it.duration.toFloat() * 1.0f / duration * 100).toInt()
                // 有阅读时长时进度至少显示为 1
                if (it.duration != 0L && progress < 1) 1 else progress
            }
            active.readingProgress = percent
            // The record's own time picks the calendar day, so this key matches the ones the
            // seeding pass and the other put methods build for that day.
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(active))
            // Overwrites any seeded or plain entry for the same day.
            resultMap[calendarDate.toString()] = calendarDate
        }
    }

    fun putReviewActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Adds a plain mark for each day with a review, leaving existing entries, active ones
        // included, as they are.
        reviewDao.getActiveDays(startTime, endTime).forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }
    }

    fun putCategoryContentActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Same rule as the review pass, for days with category contents.
        categoryContentDao.getActiveDays(startTime, endTime).forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }
    }

    fun putNoteActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Same rule, for days with notes.
        noteDao.getActiveDays(startTime, endTime).forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }
    }

    fun putCheckInActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Same rule, for days with check-ins.
        checkInDao.getActiveDays(startTime, endTime).forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }
    }

    fun putReadStatusActiveInfos(
        resultMap: HashMap<String, CalendarDate>,
        startTime: Long,
        endTime: Long,
    ) {
        // Same rule, for days with reading status changes.
        readStatusDao.getActiveDays(startTime, endTime).forEach {
            val calendarDate = buildCalendarDate(it.time, Gson().toJson(DayActiveInfo()))
            if (!resultMap.containsKey(calendarDate.toString())) {
                resultMap[calendarDate.toString()] = calendarDate
            }
        }
    }

    /**
     * The day is taken in the zone homeFormatDate uses, so these keys and the yyyy-MM-dd strings
     * agree on which day a time falls on.
     */
    fun buildCalendarDate(date: Long, scheme: String) = with(CalendarDate()) {
        val zone = zoneProvider?.zone?.let { java.util.TimeZone.getTimeZone(it) }
            ?: java.util.TimeZone.getDefault()
        val dateInfo = Calendar.getInstance(zone).apply { timeInMillis = date }
        this.year = dateInfo[Calendar.YEAR]
        // Java's Calendar counts months from 0, so a time in March reads 2 here and is stored as
        // 3.
        this.month = dateInfo[Calendar.MONTH] + 1
        this.day = dateInfo[Calendar.DAY_OF_MONTH]
        this.scheme = scheme
        this
    }

    /**
     * Reviews whose bookId is not in bookMap are dropped; the kept ones carry their Book.
     */
    fun getReviews(bookMap: HashMap<Long, Book>, startTime: Long, endTime: Long): ArrayList<Review> =
        ReviewMapper.toReviews(reviewDao.getReviews(startTime, endTime))
            .map {
                it.book = bookMap[it.bookId]
                it
            }
            .filterTo(ArrayList()) { it.book != null }

    /**
     * Records are first linked to their books, those without one are dropped, and the rest are
     * kept or dropped by matchesInsightFilter.
     */
    fun getReadTimeRecords(
        startTime: Long,
        endTime: Long,
        bookMap: HashMap<Long, Book>,
        filter: ExportScope,
    ): ArrayList<ReadTimeRecord> =
        getDayActiveDao().getRecordsInRange(startTime, endTime)
            .map {
                it.book = bookMap[it.bookId]
                it
            }
            .filter { it.book != null }
            .filterTo(ArrayList()) { matchesInsightFilter(it, filter) }

    fun getReadStatusRecords(
        bookMap: HashMap<Long, Book>,
        startTime: Long,
        endTime: Long,
    ): List<BookReadStatusRecord> {
        val dao = readStatusDao
        // Records without a book in bookMap are dropped before their change dates are looked up.
        val records = ReadStatusRecordMapper.toRecords(dao.getRecordsInRange(startTime, endTime))
            .map {
                it.book = bookMap[it.bookId]
                it
            }
            .filterTo(ArrayList()) { it.book != null }
        // Returning early keeps the status-change query from running with no ids.
        if (records.isEmpty()) {
            return emptyList()
        }
        // 按 500 个一批查询，避免 SQL 参数过多
        val changeDates = records.map { it.bookId }
            .distinct()
            .chunked(500)
            .flatMap { dao.getStatusChangeDates(it, endTime) }
        // The 500-id chunks only split the query; the change dates of all chunks, up to endTime,
        // reach ChapterUtils as one list together with the records.
        ChapterUtils.assignReadDoneCounts(records, ArrayList(changeDates))
        return records
    }

    fun getNotes(bookMap: HashMap<Long, Book>, startTime: Long, endTime: Long): ArrayList<Note> {
        val noteRepository = dayActiveMap
        val entities = noteRepository.getNoteDao().getNotes(startTime, endTime)
        val notes = NoteMapper.toNoteList(entities).toMutableList()
        noteRepository.fillNoteDetails(notes)
        // Chapters are later attached by index, pairing entities[index] with notes[index], so
        // mapping and detail filling must keep count and order; a mismatch throws
        // IllegalStateException here instead.
        check(entities.size == notes.size) { "Note entities and models must retain the same order" }
        // Only notes with a nonzero chapterId need chapters, and each such book id is collected
        // once.
        val bookIds = entities.asSequence()
            .filter { it.chapterId != 0L }
            .map { it.bookId }
            .distinct()
            .toList()
        if (bookIds.isNotEmpty()) {
            val chapterDao = noteRepository.getChapterDao()
            // Chapters are fetched in batches of 500 book ids and the rows of all batches are
            // merged.
            val chapterEntities = bookIds.chunked(500)
                .flatMap { chapterDao.getChaptersByBookIds(it) }
            // 书籍 id -> (章节 id -> 章节)
            val chaptersByBook = chapterEntities.groupBy { it.bookId }
                .mapValues { (_, group) ->
                    val chapters = ChapterTree.buildTree(
                        ChapterTree.buildChapterTree(ChapterMapper.toChapters(group))
                    )
                    chapters.forEach { NoteRepository.prepareChapter(it) }
                    // Each book's chapters are built into a tree, prepared, then indexed by id, so
                    // a note's chapter is found by book id and then by chapter id.
                    chapters.associateBy { it.id }
                }
            entities.forEachIndexed { index, entity ->
                if (entity.chapterId != 0L) {
                    // A chapter absent from the loaded set leaves the note's chapter unset.
                    chaptersByBook[entity.bookId]?.get(entity.chapterId)?.let {
                        notes[index].chapter = it
                    }
                }
            }
        }
        // A note whose book is not in bookMap gets an empty title and is removed by the final
        // filter, as is one whose book has a blank name.
        return notes.map {
            it.bookTitle = bookMap[it.bookId]?.name ?: ""
            it.bookId = bookMap[it.bookId]?.id ?: 0L
            it.belongBook = bookMap[it.bookId] ?: Book()
            it
        }.filterTo(ArrayList()) { it.bookTitle.isNotBlank() }
    }

    fun getCheckInRecords(
        bookMap: HashMap<Long, Book>,
        startTime: Long,
        endTime: Long,
    ): ArrayList<CheckInRecord> =
        CheckInRecordMapper.toRecords(checkInDao.getCheckIns(startTime, endTime))
            .map {
                // Check-ins without a known book are dropped, as the reviews are.
                it.book = bookMap[it.bookId]
                it
            }
            .filterTo(ArrayList()) { it.book != null }

    fun getCategoryContents(
        startTime: Long,
        endTime: Long,
        bookMap: HashMap<Long, Book>,
        categoryMap: HashMap<Long, Category>,
    ): ArrayList<CategoryContent2> {
        val contents = CategoryContentMapper.toContents(
            categoryContentDao.getCategoryContents(startTime, endTime)
        )
        // Type 9 is set only when the linked content book is found; a nonzero contentBookId with
        // no book in bookMap keeps whatever type the mapper gave, and a contentBookId of 0 gets
        // type 8.
        contents.forEach {
            if (it.contentBookId != 0L) {
                val contentBook = bookMap[it.contentBookId]
                if (contentBook != null) {
                    it.contentBook = contentBook
                    it.rvItemType = 9
                }
            } else {
                it.rvItemType = 8
            }
            it.book = bookMap[it.bookId]
            it.categoryTitle = categoryMap[it.categoryId]?.title ?: ""
        }
        // A content needs its own book and a nonblank category title; a category missing from
        // categoryMap gives an empty title and so removes the item.
        return contents.filterTo(ArrayList()) {
            it.book != null && it.categoryTitle.isNotBlank()
        }
    }

    /**
     * 将一批数据进行分组
     */
    fun buildSectionedItems(groups: List<*>, iconType: Int, checkIn: Boolean): ArrayList<ItemInfo> {
        // Yields one ItemInfo per entry, in the same order. Sections come only from comparing
        // neighbours' yyyy-MM-dd days, so entries of one day must sit together. An empty list
        // gives an empty result, as 0..-1 is an empty range.
        val items = ArrayList<ItemInfo>()
        val size = groups.size - 1
        // No formatted date equals the empty start value, so the first entry always opens a
        // section.
        var current: String? = ""
        for (i in 0..size) {
            val info = ItemInfo()
            // iconType 1 picks drawable ids for the light and dark themes; any other value sets an
            // emoji sign instead.
            when (groups[i]) {
                is Note -> {
                    if (iconType == 1) {
                        info.iconResourceId = 2131231078
                        info.iconDarkResourceId = 2131231079
                    } else {
                        info.emojiSign = "\uD83D\uDCDD"
                    }
                }

                is ReadTimeRecord -> {
                    if (iconType == 1) {
                        info.iconResourceId = 2131231082
                        info.iconDarkResourceId = 2131231083
                    } else {
                        info.emojiSign = "\u231B\uFE0F"
                    }
                }

                is CategoryContent2 -> {
                    if (iconType == 1) {
                        info.iconResourceId = 2131231072
                        info.iconDarkResourceId = 2131231073
                    } else {
                        info.emojiSign = "\uD83D\uDDC2"
                    }
                }

                is Review -> {
                    if (iconType == 1) {
                        info.iconResourceId = 2131231076
                        info.iconDarkResourceId = 2131231077
                    } else {
                        info.emojiSign = "\u270F\uFE0F\uFE0F"
                    }
                }

                is CheckInRecord -> {
                    if (iconType == 1) {
                        info.iconResourceId = 2131231074
                        info.iconDarkResourceId = 2131231075
                    } else {
                        info.emojiSign = "\uD83D\uDCC5"
                    }
                }

                else -> {
                    // Any type not matched above is cast to BookReadStatusRecord, so another type
                    // throws ClassCastException.
                    val record = groups[i] as BookReadStatusRecord
                    // 按阅读状态 id 取对应的图标或 emoji
                    val iconList = intArrayOf(
                        2131231382,
                        2131231381,
                        2131231379,
                        2131231378,
                        2131231380
                    )
                    val emojiList = arrayListOf(
                        "\uD83D\uDE0D",
                        "\uD83D\uDC41",
                        "\uD83C\uDF8A",
                        "\uD83D\uDE35\u200D",
                        "\uD83D\uDCE6"
                    )
                    // statusId is used 1-based, so only ids 1 to 5 index the five entries and
                    // other ids throw; status icons use one id for both themes.
                    if (iconType == 1) {
                        info.iconResourceId = iconList[record.statusId - 1]
                        info.iconDarkResourceId = info.iconResourceId
                    } else {
                        info.emojiSign = emojiList[record.statusId - 1]
                    }
                }
            }
            // Example: entries on 03-01, 03-01 and 03-02 give first and not end, then not first
            // and end, then first and end; with checkIn set, the entities get the same section
            // flags.
            val endTime = homeFormatDate("yyyy-MM-dd", ItemDates.getDate(groups[i] as MultiItemEntity))
            if (endTime != current) {
                info.markAsFirst()
                if (checkIn) {
                    markSectionFirst(groups[i] as MultiItemEntity)
                }
            }
            // The last entry always closes its section.
            if (i + 1 >= groups.size) {
                info.isEnd = true
                if (checkIn) {
                    markSectionEnd(groups[i] as MultiItemEntity)
                }
            } else {
                val nextEndTime =
                    homeFormatDate("yyyy-MM-dd", ItemDates.getDate(groups[i + 1] as MultiItemEntity))
                info.isEnd = endTime != nextEndTime
                if (info.isEnd && checkIn) {
                    markSectionEnd(groups[i] as MultiItemEntity)
                }
            }
            current = endTime
            // Only the day of the month is shown, so the fifth gives 05.
            val dayEnd = homeFormatDate("dd", ItemDates.getDate(groups[i] as MultiItemEntity))
            info.date = dayEnd
            items.add(info)
        }
        return items
    }

    /**
     * Mirrors markSectionEnd: entities of other types are left untouched, and a null entity
     * matches no branch.
     */
    private fun markSectionFirst(entity: MultiItemEntity?) {
        when (entity) {
            is Note -> entity.isSectionFirst = true
            is ReadTimeRecord -> entity.isSectionFirst = true
            is BookReadStatusRecord -> entity.isSectionFirst = true
            is CategoryContent2 -> entity.isSectionFirst = true
            is Review -> entity.isSectionFirst = true
            is CheckInRecord -> entity.isSectionFirst = true
        }
    }

}
