/*
 * Manages books through the app's Room database and the WeRead web API. The local methods read and
 * write book rows, read-status history, shelf sort orders and reading statistics. The remote
 * methods look after the login cookie and import books, notes, reviews and chapter trees. A remote
 * import follows one path: refreshCookie and getValidCookie check or renew the cookie, book ids
 * come from the bookshelf API or the shelf page, convertSyncBooks turns them into Book objects,
 * and refreshReadingInfo fills each book's notes and reading info. The chapter backfill
 * (collectChapterSources, loadBookList, matchBooks, syncBookNotes) compares local and remote
 * chapters so that local chapters can take their remote uid, while saveUserSession and
 * clearUserSession keep PreferenceStore and the static CommonUtils cookie and user vid in step.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.dao.getReadDoneRecords
import com.lorrovik.web.service.deleteBookTask
import android.app.Application
import android.content.Context
import app.book.storage.dao.DatabaseHolder
import app.chapter.ChapterTree
import app.error.ApiException
import app.network2.AppUtils
import app.remote.ApiResult
import app.remote.EmptyCookie
import app.remote.LoginExpired
import app.remote.NetworkFailure
import app.remote.RenewSuccess
import app.remote.SessionCookies
import app.remote.UnexpectedResponse
import app.remote.WeReadWebService
import app.settings.PreferenceStore
import com.google.gson.Gson
import com.lorrovik.common.model.dto.weread_web.ChapterInfosDto
import com.lorrovik.common.model.dto.weread_web.MarkListDto
import com.lorrovik.common.model.dto.weread_web.RawIndex
import com.lorrovik.common.model.dto.weread_web.ReadingInfoDto
import com.lorrovik.common.model.dto.weread_web.ReviewListDto
import com.lorrovik.common.model.dto.weread_web.SyncBookDto
import com.lorrovik.common.model.vo.Book
import app.model2.BookEntity
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.dao.NoteQueryDao
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.getAllRecords
import com.lorrovik.data.dao.getRecordsInRange
import com.lorrovik.data.dao.applyChapterUpdates
import app.model2.ReadStatusRecord
import com.lorrovik.data.dao.listBookChapterSourceUid
import exception.SyncException
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import util3.CommonUtils
import okhttp3.MediaType.Companion.toMediaType

class BookRepository2(app: Application = com.lorrovik.App.instance) : DatabaseHolder(app) {

    /**
     * Built once per repository instance from AppUtils. The remote methods go through it, except
     * the shelf page, which is read through WeReadWebApi.
     */
    @JvmField
    val weReadApi: WeReadWebService = AppUtils.getWeReadApi()
    /**
     * Both DAOs are resolved on first use by casting the holder's database to NoteDatabase, so
     * that cast must hold for any DAO access to work.
     */
    private val bookDaoLazy = lazy { (database as NoteDatabase).bookDao() }
    val bookDao get() = bookDaoLazy.value
    private val chapterDaoLazy = lazy { (database as NoteDatabase).chapterDao() }

    /**
     * Kept as a Lazy itself, so callers read it through .value, unlike bookDao.
     */
    val noteQueryDao: Lazy<NoteQueryDao> = lazy { (database as NoteDatabase).noteQueryDao() }

    /**
     * Links each parsed book to the stored book of the same name, which the import list shows
     * before notes are picked; books with no stored match keep the target they had.
     */
    /** Every book, for the widget settings' book selector. */
    /** The book [id], read on the io thread and delivered on the main thread; empty when there is none. */
    fun getBookById(id: Long): io.reactivex.Maybe<Book> =
        io.reactivex.Maybe.fromCallable<Book> { bookDao.getBookById(id)?.let { yb.BookMapper.toDomain(it) } }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /** The book of the newest live note (the quick excerpt's default book); empty when there is none. */
    fun getLatestExcerptedBook(): io.reactivex.Maybe<Book> =
        io.reactivex.Maybe.fromCallable<Book> {
            // Both look-ups run inside the callable. A missing latest id or a missing book row
            // makes the callable return null, which a Maybe delivers as empty. No scheduler is set
            // here, so the query runs on the subscribing thread.
            bookDao.getLatestExcerptedBookId()?.let { bookDao.getBookById(it) }?.let { yb.BookMapper.toDomain(it) }
        }

    /** The books of [tag] (BookDisplayPresenter's query), as a query that runs when subscribed. */
    @Suppress("UNCHECKED_CAST")
    fun queryBooksByTag(tag: common.model.vo.TagItem) =
        reactive.stream.BackupStepConsumer(BookRepository(app).observeBooks(tag.id) as io.reactivex.Maybe<List<Book>>)

    /**
     * Switches to Dispatchers.IO and reads through a new BookRepository, so the list is loaded off
     * the caller's dispatcher.
     */
    suspend fun loadAllBooks(): List<Book> = withContext(Dispatchers.IO) { BookRepository(app).getAllDetailedBookList() }

    /** The finished-reading records of the books [bookIds] (the book selector's years), through ReadStatusDao. */
    suspend fun queryBookReadRecords(bookIds: List<Long>): List<app.bookref.BookIdWithReadStatusRecord> =
        (database as NoteDatabase).readStatusDao().getBookReadStatusRecords(bookIds)

    /** The local books whose name holds [keyword], for the book search: BookRepository's name search. */
    suspend fun queryBookListByName(keyword: String): List<Book> = BookRepository(app).searchBooks(keyword)

    /** The book search screen's search of [keyword] on [platform] (through [activity]), as [BookSearchCoroutine] runs it. */
    suspend fun searchBook(keyword: String, platform: Int, activity: androidx.fragment.app.FragmentActivity): List<Book> =
        BookSearchCoroutine(keyword, platform, this, activity).invoke()

    /** The books that WenQu holds for the scanned [isbn], for the batch scan; when it holds none, Douban's book of it. */
    suspend fun fetchBooksAsync(isbn: String): List<Book> = SearchBooksByIsbn(isbn, BookRepository(app)).run()

    /** Whether a live stored book has [book]'s name and author, so the batch scan does not add it twice. */
    suspend fun isBookInReadingList(book: Book): Boolean = withContext(Dispatchers.IO) {
        // Stored books are looked up by id and name, then authors must be exactly equal, with case
        // and spaces counting. This is stricter than hasEntity: "Lu Xun" and "lu xun" match there
        // but not here.
        bookDao.queryBooks(book.id, book.name).any { it.author == book.author }
    }

    /** Pins or unpins the book [id] on the shelf, as the pin toggle of the book API does it. */
    suspend fun setBookPinned(id: Long, pinned: Boolean) {
        com.lorrovik.web.service.BookPinToggler.togglePin(id, null, pinned)
    }

    /** Deletes the books [ids], each through the app's one book delete; that path takes no notes choice, so [withNotes] is not passed on. */
    suspend fun deleteBooks(ids: List<Long>, withNotes: Boolean) {
        // Books are deleted one after another; an exception from one delete stops the loop and
        // leaves the later ids untouched.
        ids.forEach { deleteBookTask(it) }
    }

    /** Deletes the book [id] through the app's one book delete (the batch delete of the web service calls it per book). */
    suspend fun delete(id: Long) = deleteBookTask(id)

    /** Adds the books [bookIds] to the book list [collectionId] (the pick-collection sheet's add), and tells the list's pages. */
    suspend fun addBooks(bookIds: List<Long>, collectionId: Long) {
        // The add runs on Dispatchers.IO and finishes before the LiveEventBus event is posted, so
        // listeners reload after the rows are written.
        withContext(Dispatchers.IO) { AddBooksToCollectionAction(collectionId, bookIds, AnnualReadRepository(app)).invoke() }
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_collection_changed").post("")
    }

    /** The book a widget's note belongs to (the note widgets show its name, author and cover). */
    suspend fun loadBookCategories(bookId: Long): Book = BookRepository4(app).loadBook(bookId) ?: Book()

    /**
     * Every stored book is read on Dispatchers.IO and only BookEntity rows are kept. The parsed
     * books are changed in place; the stored rows are only read.
     */
    suspend fun insertBooks(books: List<Book>) = withContext(Dispatchers.IO) {
        val stored = bookDaoLazy.value.getAllBooks().filterIsInstance<BookEntity>()
        // The name match is exact: a stored "Walden" links a parsed "Walden", but not "walden" or
        // "《Walden》". When several stored books share the name, the first one returned wins, and
        // the target is a new Book holding only the stored id and name.
        books.forEach { book ->
            stored.firstOrNull { it.name == book.name }?.let { entity -> book.targetImportBook = Book().apply { id = entity.id; name = entity.name } }
        }
    }

    /**
     * The web import's step after a reading app's export is parsed, as [insertBooks] is the import screens':
     * with [matchStored], each parsed book is linked to the stored book of the same name (its import target).
     */
    suspend fun saveBookFromSourceApp(books: List<Book>, matchStored: Boolean) {
        // Without matchStored nothing is done to the books.
        if (matchStored) insertBooks(books)
    }

    /** The source table's DAO, for the source checks of the book lists. */
    val sourceDao get() = (database as NoteDatabase).sourceDao()

    /** The book_read_status_record DAO, under the name the add-book task reads it by. */
    val statDao: com.lorrovik.data.dao.ReadStatusDao get() = (database as NoteDatabase).readStatusDao()

    /** The group_book DAO: a book's links to its shelf groups. */
    val groupBookDao: com.lorrovik.data.dao.GroupBookDao get() = (database as NoteDatabase).groupBookDao()

    /**
     * Records on the book row the reading status and its change date from the book's newest live status record
     * (latest change date, then latest id); a book without one keeps its own. The number of book rows changed.
     */
    fun recordReadDate(bookId: Long): Int =
        androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val latest = "from book_read_status_record where book_id=? and is_deleted=0 order by changed_date desc, id desc limit 1"
            // Runs in a writable, transactional connection. Both subselects use the same ordering,
            // so the status and the date come from the same record. The exists clause keeps a book
            // with no live record from having both columns set to null.
            val stmt = connection.prepare(
                "update book set read_status_id=(select read_status_id $latest), " +
                    "read_status_changed_date=(select changed_date $latest) " +
                    "where id=? and exists(select 1 from book_read_status_record where book_id=? and is_deleted=0)"
            )
            try {
                // All four placeholders take the book id: the two subselects, the row's id and the
                // exists check.
                for (index in 1..4) stmt.bindLong(index, bookId)
                stmt.step()
                // Reads SQLite's change count on this connection, so it reports the update just
                // stepped: 1 when the book row exists and has a live record, otherwise 0.
                androidx.room.util.getTotalChangedRows(connection)
            } finally {
                // Closed in finally, so the statement is released even when binding or stepping
                // throws.
                stmt.close()
            }
        }

    /** Throws unless each of [bookIds] is a live stored book (the shelf groups' check). */
    fun checkBooksExist(bookIds: List<Long>) = BookGroupRepository(app as com.lorrovik.App).checkBooksExist(bookIds)

    /** Deletes the book (its row is marked deleted, as every read skips such rows) if it is still live; the rows changed. */
    fun deleteBookIfEligible(bookId: Long): Int =
        androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val stmt = connection.prepare("update book set is_deleted=1, updated_date=? where id=? and is_deleted=0")
            try {
                // The deletion time is written to updated_date. Rows already marked deleted are
                // not matched, so a second call for the same book returns 0.
                stmt.bindLong(1, System.currentTimeMillis())
                stmt.bindLong(2, bookId)
                stmt.step()
                androidx.room.util.getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }

    /** Of [bookIds], the ids of live stored books, each once, in the given order. */
    fun checkBookIds(bookIds: List<Long>): List<Long> =
        bookIds.filter { it > 0 }.distinct().filter { bookDao.getReadStatusById(it) == 1 }

    /** Rejects a book id that cannot name a stored book (0 or less), as the statistics repository's check does. */
    fun checkBookId(bookId: Long) {
        // Only the sign is checked: any positive id passes whether or not such a book exists. The
        // message asks the user to pick the book again.
        if (bookId <= 0) {
            throw IllegalArgumentException("书籍信息异常，请重新选择书籍")
        }
    }

    /**
     * Stores a reading-status change of a book: a book_read_status_record row (status, change time) and the book's
     * own status and change time; the number of book rows changed.
     */
    fun saveReadingStatus(record: com.lorrovik.common.model.vo.BookReadStatusRecord): Int {
        // One timestamp is used for the record's created and updated dates and for the book's
        // updated date, so both rows carry the same time.
        val now = System.currentTimeMillis()
        // A record without a change date (0 or less) is dated now; for example, changedDate 0
        // becomes the current milliseconds.
        val changedDate = if (record.changedDate > 0L) record.changedDate else now
        (database as NoteDatabase).readStatusDao().insertReadStatusRecord(ReadStatusRecord().apply {
            bookId = record.bookId
            readStatusId = record.statusId
            this.changedDate = changedDate
            createdDate = now
            updatedDate = now
        })
        // The history row is inserted first, then the book row is updated in its own transaction.
        // A book already marked deleted still gets the history row but returns 0 here.
        return androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val stmt = connection.prepare(
                "update book set read_status_id=?, read_status_changed_date=?, updated_date=? where id=? and is_deleted=0"
            )
            try {
                // Placeholders follow the statement: status, change date, update time, book id.
                // The status is bound as a long.
                stmt.bindLong(1, record.statusId.toLong())
                stmt.bindLong(2, changedDate)
                stmt.bindLong(3, now)
                stmt.bindLong(4, record.bookId)
                stmt.step()
                androidx.room.util.getTotalChangedRows(connection)
            } finally {
                stmt.close()
            }
        }
    }

    /** The smallest order in group [groupId]; for 0, on the shelf's top level (ungrouped books and the groups). */
    fun getMinSortOrder(groupId: Long): Int = sortOrderBound("min", groupId)

    /** The largest order in group [groupId]; for 0, on the shelf's top level. */
    fun getMaxSortOrder(groupId: Long): Int = sortOrderBound("max", groupId)

    /**
     * fn is spliced into the SQL as the aggregate name, and the two callers above pass only "min"
     * and "max".
     */
    private fun sortOrderBound(fn: String, groupId: Long): Int {
        // Group 0 is the top level, where ungrouped live books and live groups share one ordering,
        // so both kinds of order are unioned. For example, ungrouped books at 3 and 7 and a group
        // at 5 give min 3 and max 7. Book id 0 is left out of the union.
        val sql = if (groupId == 0L) {
            "select $fn(o) from (select b.book_order o from book b where b.is_deleted=0 and b.id!=0 and not exists " +
                "(select 1 from group_book gb where gb.book_id=b.id and gb.is_deleted=0) " +
                "union all select group_order o from `group` where is_deleted=0)"
        } else {
            "select $fn(b.book_order) from book b inner join group_book gb on gb.book_id=b.id " +
                "where gb.group_id=? and gb.is_deleted=0 and b.is_deleted=0"
        }
        // Runs read-only and without a transaction.
        return androidx.room.util.performBlocking(database, true, false) { connection: androidx.sqlite.SQLiteConnection ->
            val stmt = connection.prepare(sql)
            try {
                // Only the group query has a placeholder; the top-level query binds nothing.
                if (groupId != 0L) stmt.bindLong(1, groupId)
                // An aggregate over no rows yields NULL, which is returned as 0. An empty group
                // therefore reads the same as one whose orders are all 0.
                if (stmt.step() && !stmt.isNull(0)) stmt.getInt(0) else 0
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * The days on which a book's reading status changed in [year] (every year when 0), newest first: each day holds
     * the status its last change set and the statuses changed that day (the heat chart's flags: want to read,
     * reading, finished, on hold, abandoned); with the range's first and last day.
     */
    fun getReadStatusStatistic(year: Long): Triple<List<com.lorrovik.common.model.vo.DayReadStatistic>, java.util.Date, java.util.Date> {
        val dao = (database as NoteDatabase).readStatusDao()
        val start: Long
        val end: Long
        // Year 0 covers every record. The range starts at the first record with a positive change
        // date, in the DAO's order, or at now when there is none, and ends now.
        val records = if (year == 0L) {
            val all = dao.getAllRecords()
            start = all.firstOrNull { it.changedDate > 0L }?.changedDate ?: System.currentTimeMillis()
            end = System.currentTimeMillis()
            all
        } else {
            val calendar = java.util.Calendar.getInstance()
            calendar.clear()
            // The calendar is cleared first so no time of day leaks in. The range runs from local
            // midnight on 1 January to one millisecond before the next year's first midnight.
            calendar.set(year.toInt(), java.util.Calendar.JANUARY, 1)
            start = calendar.timeInMillis
            calendar.add(java.util.Calendar.YEAR, 1)
            end = calendar.timeInMillis - 1
            dao.getRecordsInRange(start, end)
        }
        // Days enter this map in the order of the sorted records, so the oldest day comes first.
        val days = LinkedHashMap<Long, com.lorrovik.common.model.vo.DayReadStatistic>()
        // Sorting ascending means a day's last change is applied last, which makes
        // currentReadStatus that day's final status.
        records.sortedBy { it.changedDate }.forEach { record ->
            val dayStart = java.util.Calendar.getInstance().apply {
                /**
                 * Each change is truncated to local midnight in the device's time zone to find its
                 * day key.
                 */
                timeInMillis = record.changedDate
                set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis
            val day = days.getOrPut(dayStart) { com.lorrovik.common.model.vo.DayReadStatistic().apply { dateMillis = dayStart } }
            day.currentReadStatus = record.readStatusId
            // Status ids map to flag slots 1→0, 2→1, 3→2, 4→4 and 5→3; other ids set no flag but
            // still set currentReadStatus. For example, a day with a change to 2 at 09:00 and to 3
            // at 21:00 keeps status 3 and sets slots 1 and 2.
            when (record.readStatusId) {
                1 -> day.readStatusFlags[0] = true
                2 -> day.readStatusFlags[1] = true
                3 -> day.readStatusFlags[2] = true
                4 -> day.readStatusFlags[4] = true
                5 -> day.readStatusFlags[3] = true
            }
        }
        // Reversing the oldest-first map puts the newest day first. The two dates are the range
        // bounds, not the first and last days that had a record.
        return Triple(days.values.reversed(), java.util.Date(start), java.util.Date(end))
    }

    /** The read-done times of every finished book (read-done records of live books), keyed by book id. */
    fun getAllBookGroups(): Map<Long, List<Long>> = getBookGroupsInRange(0L, Long.MAX_VALUE)

    /** The read-done times in [startTime]..[endTime], newest first, of each book finished in it, keyed by book id. */
    fun getBookGroupsInRange(startTime: Long, endTime: Long): Map<Long, List<Long>> =
        (database as NoteDatabase).readStatusDao().getReadDoneRecords(startTime, endTime).groupBy({ it.bookId }, { it.changedDate })

    /**
     * The shelf's source list: one group for each book source (hidden ones too), in the sources'
     * order, holding the books of that source.
     */
    suspend fun loadGroupsWithBooks(): List<com.lorrovik.common.model.vo.Group> {
        // Hidden sources are included by passing true, so every source gets a group, even one
        // holding no books.
        val books = loadAllBooks()
        // Group ids are the source ids. A book whose source matches no listed source appears in no
        // group.
        return SourceRepository().getSourceList(true).map { source ->
            com.lorrovik.common.model.vo.Group().apply {
                id = source.id
                name = source.name
                order = source.order
                createdDateTime = source.createdDateTime
                this.books = books.filter { it.source == source.id }.toMutableList()
            }
        }
    }

    /** The tag shelf's source list: one group for each tag the books carry, in tag order, holding its books. */
    suspend fun loadTagGroups(): List<com.lorrovik.common.model.vo.Group> {
        val books = loadAllBooks()
        // Tags are gathered from the books themselves, so a tag carried by no book gets no group.
        // When a tag shows up on several books, the first copy's name and order are used.
        return books.flatMap { it.tags }.distinctBy { it.id }.sortedBy { it.order }.map { tag ->
            com.lorrovik.common.model.vo.Group().apply {
                id = tag.id
                name = tag.name
                order = tag.order
                // A book with several tags appears in the group of each one.
                this.books = books.filter { book -> book.tags.any { it.id == tag.id } }.toMutableList()
            }
        }
    }

    /** The read-status shelf's source list: one group for each read status (1 to 5), holding its books. */
    suspend fun loadReadStatusBooks(): List<com.lorrovik.common.model.vo.Group> {
        val books = loadAllBooks()
        // Group ids are status ids from 1 upward, in the order of readStatusNames. A book whose
        // readStatusId is outside that range appears in no group.
        return reading2.SourceNames.readStatusNames.mapIndexed { index, statusName ->
            com.lorrovik.common.model.vo.Group().apply {
                id = (index + 1).toLong()
                name = statusName
                order = index
                this.books = books.filter { it.readStatusId == index + 1 }.toMutableList()
            }
        }
    }

    /** The book's read-status changes, newest first, read on the calling thread. */
    fun getReadingStatusHistorySync(bookId: Long): List<com.lorrovik.common.model.vo.BookReadStatusRecord> =
        (database as NoteDatabase).readStatusDao().getReadStatusList(bookId)
            .filterIsInstance<app.model2.ReadStatusRecord>()
            .map { row ->
                com.lorrovik.common.model.vo.BookReadStatusRecord().apply {
                    // Rows that are not ReadStatusRecord are dropped by filterIsInstance, and the
                    // DAO's order is kept.
                    id = row.id
                    this.bookId = row.bookId
                    statusId = row.readStatusId
                    changedDate = row.changedDate
                }
            }

    /** The book's reading-time records, oldest first. */
    private suspend fun readTimeRecordsOf(bookId: Long): List<com.lorrovik.common.model.vo.ReadTimeRecord> =
        ReadTimeRecordRepository(app).getReadTimeRecords(bookId).sortedBy { it.startReadTime }

    /** The days the book's reading-time records fall on, each day once, in order. */
    private suspend fun readDaysOf(bookId: Long): List<java.time.LocalDate> =
        readTimeRecordsOf(bookId).map {
            // Start times become local dates in the system default time zone, so a session started
            // at 23:50 and one started at 00:10 count as two days.
            java.time.Instant.ofEpochMilli(it.startReadTime).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        }.distinct().sorted()

    /** How many days the book was read on, and when it was first read (0 when never). */
    suspend fun getReadDaysAndStartTime(bookId: Long): Pair<Int, Long> {
        // The records are fetched here and again inside readDaysOf, so two repository reads are
        // made.
        val records = readTimeRecordsOf(bookId)
        // The records are sorted by start time, so the first one is the earliest reading.
        return Pair(readDaysOf(bookId).size, records.firstOrNull()?.startReadTime ?: 0L)
    }

    /** The book's reading stats: how often it was finished and the minutes it was read. */
    suspend fun getReadStats(bookId: Long): com.lorrovik.common.model.vo.ReadStats {
        val stats = com.lorrovik.common.model.vo.ReadStats()
        // Counts history records with status 3, the status convertSyncBooks gives finished books,
        // so a book finished twice counts 2.
        stats.setReadCount(getReadingStatusHistorySync(bookId).count { it.statusId == 3 })
        // Whole minutes, rounded down: 3,599 seconds give 59.
        stats.setDurationMinutes((readTimeRecordsOf(bookId).sumOf { it.elapsedSeconds } / 60).toInt())
        return stats
    }

    /** The book's total reading seconds, when it was last read and when its last reading ended (0 when never). */
    suspend fun getReadTimeSummary(bookId: Long): Triple<Long, Long, Long> {
        val records = readTimeRecordsOf(bookId)
        // Last start and last end are separate maxima, so they may come from different records.
        return Triple(
            records.sumOf { it.elapsedSeconds },
            records.maxOfOrNull { it.startReadTime } ?: 0L,
            records.maxOfOrNull { it.endTime } ?: 0L,
        )
    }

    /** How many days the book was read on, and the longest run of days in a row among them. */
    suspend fun getReadDayCountAndStreak(bookId: Long): Pair<Int, Int> {
        // The days arrive distinct and sorted, which the run check below relies on.
        val days = readDaysOf(bookId)
        var longest = 0
        var run = 0
        // A run grows when a day directly follows the previous one and restarts at 1 otherwise.
        // Days 1, 2, 3 and 5 give runs 1, 2, 3 and 1, so the streak is 3 and the count 4; with no
        // days both values are 0.
        days.forEachIndexed { i, day ->
            run = if (i > 0 && days[i - 1].plusDays(1) == day) run + 1 else 1
            longest = maxOf(longest, run)
        }
        return Pair(days.size, longest)
    }

    /**
     * Holds the helpers that need no instance state: book matching, session storage in preferences
     * and CommonUtils, request bodies, and the remote book list of the backfill.
     */
    companion object {
        /**
         * Whether the stored book [stored] is the book [book] again: besides the name (which the
         * look-up matched), the author, ignoring case and outer spaces, must be the same.
         */
        @JvmStatic
        fun hasEntity(book: app.model2.BookEntity, stored: app.model2.BookEntity): Boolean =
            book.author.orEmpty().trim().equals(stored.author.orEmpty().trim(), ignoreCase = true)

        /**
         * 递归收集章节及其全部子章节
         *
         * @param list 章节集合
         */
        fun collectChapters(historyChapter: Chapter, list: ArrayList<Chapter>) {
            // Pre-order: a chapter is added before its sub-chapters, so parents always precede
            // their children in the list.
            list.add(historyChapter)
            historyChapter.subChapterList.forEach {
                collectChapters(it, list)
            }
        }


        /**
         * 保存用户登录会话信息
         */
        fun saveUserSession(context: Context, cookie: String, refreshTimeMillis: Long) {
            // The application context is used for the preference store, so it is not tied to the
            // caller's context.
            val appContext = context.applicationContext
            val preferenceStore = PreferenceStore.getInstance(appContext)
            // The user id comes from the cookie's wr_vid entry, falling back to the stored id. A
            // blank result leaves both the stored id and CommonUtils.userVid as they were.
            val userVid = SessionCookies.parseCookies(cookie)["wr_vid"]
                ?: preferenceStore.preferences.getString("wereadUserId", "")
                .orEmpty()
            // The cookie and the refresh time are saved on every call, and CommonUtils gets the
            // same cookie so later requests read the new value.
            preferenceStore.setWeReadCookie(cookie)
            if (userVid.isNotBlank()) {
                preferenceStore.setWeReadUserId(userVid)
            }
            preferenceStore.setWeReadCookieLastRefreshTimeMillis(refreshTimeMillis)
            CommonUtils.cookie = cookie
            if (userVid.isNotBlank()) {
                CommonUtils.userVid = userVid
            }
        }

        fun normalizeBookTitle(title: String): String {
            // Example: " 《Foo Bar》 " becomes "《foo bar》" after trimming and lowercasing,
            // "《foobar》" after whitespace removal, then "foobar". Brackets are removed only at the
            // very ends.
            return title
                .trim()
                .lowercase(Locale.ROOT)
                .replace(Regex("\\s+"), "")
                .removePrefix("《")
                .removeSuffix("》")
        }

        fun isLoginError(httpCode: Int, message: String): Boolean {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val lowerMessage = message.lowercase(Locale.ROOT)
            // The code check also accepts the two negative business codes, so body error codes can
            // be passed in. A message counts too if it holds the Chinese words for login,
            // authorization or authentication, or "cookie", "session" or "skey", so any message
            // that mentions a cookie is read as a login error.
            return httpCode == 401 || httpCode == 403 || httpCode == -2012 || httpCode == -2013 ||
                lowerMessage.contains("登录") ||
                lowerMessage.contains("授权") ||
                lowerMessage.contains("鉴权") ||
                lowerMessage.contains("cookie") ||
                lowerMessage.contains("session") ||
                lowerMessage.contains("skey")
        }

        /**
         * 注销登录
         */
        fun clearUserSession(context: Context, expectedCookie: String?) {
            val preferenceStore = PreferenceStore.getInstance(context)
            // With an expected cookie, the session is cleared only while the stored cookie still
            // equals it, so a probe made with an older cookie leaves a newer login in place. Null
            // clears unconditionally.
            if (expectedCookie != null && preferenceStore.weReadCookie != expectedCookie) {
                return
            }
            // Preferences and CommonUtils are cleared together, so in-memory requests stop using
            // the old session as well.
            preferenceStore.setWeReadCookie("")
            preferenceStore.setWeReadUserId("")
            preferenceStore.setWeReadCookieLastRefreshTimeMillis(0L)
            CommonUtils.cookie = ""
            CommonUtils.userVid = ""
        }

        /**
         * 创建 JSON 请求正文
         */
        @Throws(JSONException::class)
        fun createJsonBody(): RequestBody {
            val jsonObject = JSONObject()
            // rq holds a percent-encoded path as a literal string, and JSONObject sends the %
            // signs as they are.
            jsonObject.put("rq", "%2Fweb%2Fbook%2Fread")
            jsonObject.put("ql", false)
            val jsonStr = jsonObject.toString()
            return jsonStr.toRequestBody(("application/json; charset=UTF-8").toMediaType())
        }

        suspend fun loadBookList(repository: BookRepository2, cookie: String): WeReadBackfillRemoteBooksResult {
            // Each source is wrapped in runCatching so one failing source does not stop the other;
            // the two run one after the other.
            val bookshelfResult = runCatching { repository.parseShelfBookIds(cookie) }
            val noteBookResult = runCatching { repository.fetchBookIds(cookie) }
            val errors = listOfNotNull(bookshelfResult.exceptionOrNull(), noteBookResult.exceptionOrNull())
            // A login failure from either source ends the whole load and takes priority over any
            // result the other source returned.
            val authError = errors.firstOrNull { it.isAuthError() }
            if (authError != null) {
                throw authError
            }
            // Ids from both sources are trimmed, blank ones dropped and duplicates removed, with
            // bookshelf ids first.
            val bookIds = listOfNotNull(bookshelfResult.getOrNull(), noteBookResult.getOrNull())
                .flatten()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .distinct()
            // 两个来源都没有拿到书籍时，抛出第一个失败原因
            if (bookIds.isEmpty() && errors.isNotEmpty()) {
                throw errors.first()
            }
            // A failure counts as partial only when some ids still arrived. For example, 3 shelf
            // ids and a failed notes request give partialFailureCount 1.
            val failureCount = errors.size.takeIf { bookIds.isNotEmpty() } ?: 0
            val remoteBookIds = WeReadBackfillRemoteBookIds(
                bookIds = bookIds,
                partialFailureCount = failureCount
            )
            // No ids and no errors returns an empty result without asking for book details.
            if (remoteBookIds.bookIds.isEmpty()) {
                return WeReadBackfillRemoteBooksResult(
                    remoteBooks = emptyList(),
                    partialFailureCount = remoteBookIds.partialFailureCount
                )
            }
            // Book details come in chunks through convertSyncBooks; its ApiException is not caught
            // here.
            val books = repository.convertSyncBooks(cookie, remoteBookIds.bookIds)
            return WeReadBackfillRemoteBooksResult(
                remoteBooks = books.map {
                    // chapterUids start empty; matchBooks fills them for books whose titles match
                    // local ones.
                    RemoteBook(
                        wereadBookId = it.weReadBookId,
                        title = it.name,
                        author = it.author,
                        wordCount = it.wordCount?.toLong(),
                        chapterUids = emptySet()
                    )
                },
                partialFailureCount = remoteBookIds.partialFailureCount
            )
        }

    }


    suspend fun collectChapterSources(): List<LocalBook> {
        // An empty book table returns early, before the chapter query.
        val books = bookDaoLazy.value.getAllBooks()
        if (books.isEmpty()) {
            return emptyList()
        }
        val bookIds = books.map { it.id }
        // Trimmed chapter source uids per book id, blank ones included
        val chapterSourceLists = chapterDaoLazy.value.listBookChapterSourceUid(bookIds)
            .groupBy(
                keySelector = { it.bookId },
                valueTransform = { it.sourceUid.trim() }
            )
        // Non-blank, trimmed chapter source uids per book id
        val chapterSourceMap = chapterSourceLists
            .mapValues { (_, sourceList) -> sourceList.filter { it.isNotBlank() }.toSet() }

        // hasReadingNotes runs one note query per book inside this map. A book with no chapter
        // rows gets an empty uid set and no missing-uid flag.
        return books.map { book ->
            LocalBook(
                id = book.id,
                wereadBookId = book.wereadBookId,
                name = book.name,
                rawName = book.rawName,
                author = book.author,
                wordCount = book.wordCount,
                chapterSourceUids = chapterSourceMap[book.id].orEmpty(),
                hasMissingChapterSourceUid = chapterSourceLists[book.id].orEmpty().any { it.isBlank() },
                hasReadingNotes = hasReadingNotes(book.id)
            )
        }
    }

    /** A remote chapter uid as matched: trimmed; null when blank or not a positive number. */
    private fun normalizeChapterUid(uid: String?): String? =
        uid?.trim()?.takeIf { it.isNotEmpty() && (it.toLongOrNull() ?: 1L) > 0L }

    /** A chapter's source path as compared: trimmed, lowercase, without whitespace; "" when there is none. */
    private fun normalizeSourcePath(path: String?): String =
        path.orEmpty().trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), "")

    /** What a local and a remote note share when they are the same note: range, text and idea; null when all are blank. */
    private fun noteMatchKey(range: String?, content: String?, idea: String?): String? {
        // Each part is trimmed, and null counts as empty.
        val parts = listOf(range, content, idea).map { it.orEmpty().trim() }
        // Joining with the unit separator keeps the fields apart, so ("ab", "", "") and ("a", "b",
        // "") give different keys. A note with only an idea still gets a key.
        return if (parts.all { it.isEmpty() }) null else parts.joinToString(separator = "\u001f")
    }

    /** Failures that end the whole backfill instead of skipping the book: cancellation and lost login (as matchBooks treats them). */
    private fun shouldRethrow(error: Throwable): Boolean =
        error is kotlinx.coroutines.CancellationException || error.isAuthError()

    // MD5 hex digest of the record's fields joined with the unit separator character
    fun computeSignature(record: LocalBook): String {
        // Any change to the id, the names, the author, the word count, the set of chapter uids or
        // the notes flag changes the signature. The uids are sorted first, so the order the
        // database returns them in does not matter.
        val source = listOf(
            "v2",
            record.id.toString(),
            record.wereadBookId.trim(),
            record.name.trim(),
            record.rawName.trim(),
            record.author.trim(),
            record.wordCount?.toString().orEmpty(),
            record.chapterSourceUids.map { it.trim() }.filter { it.isNotBlank() }.sorted().joinToString(","),
            record.hasReadingNotes.toString()
        ).joinToString(separator = "\u001f")
        // Kotlin's toByteArray uses UTF-8, so titles in any script hash the same on every device.
        val digest = MessageDigest.getInstance("MD5").digest(source.toByteArray())
        // Each byte becomes two lowercase hex digits (10 becomes "0a"), giving a 32-character
        // string.
        return digest.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
    }

    // Links local chapters without a remote uid to remote chapters, using the notes they share,
    // and reports how many chapters were updated and how many were left out.
    suspend fun syncBookNotes(
        imported: WeReadChapterBackfillLocalBook,
        vlToken: String
    ): MatchOutcome {
        // Without local notes nothing can link chapters, so the remote fetch is skipped and every
        // count is 0.
        val localNotes = noteQueryDao.value.listNotesOfBook(imported.id)
        if (localNotes.isEmpty()) {
            return MatchOutcome(0, 0, 0)
        }
        // Failures are captured here and sorted out in fold below rather than thrown.
        val remoteResult = runCatching { fetchBookChapters(imported.wereadBookId, vlToken) }
        return remoteResult.fold(
            onSuccess = { remote ->
                val localChapters = chapterDaoLazy.value.getChapterVosByBookId(imported.id).map {
                    LocalChapter(
                        title = it.title,
                        sourceUid = it.sourceUid,
                        id = it.id,
                        sourceType = it.sourceType,
                        sourcePath = it.sourcePath
                    )
                }
                val local = localNotes.map {
                    LocalNote(
                        id = it.id,
                        chapterId = it.chapterId,
                        range = it.wereadRange,
                        content = it.content,
                        idea = it.idea
                    )
                }
                val remoteChapters = remote.chapters
                val remoteNotes = remote.notes
                val outcome = run {
                    // Only saved chapters of type 0 or 1 that have no remote uid yet can be updated
                    val updatableLocal = localChapters.filter { chapter ->
                        chapter.id != 0L &&
                            (chapter.sourceUid ?: "").trim().isBlank() &&
                            (chapter.sourceType == 0 || chapter.sourceType == 1)
                    }
                    // Keyed by chapter id. Only these chapters can receive a uid; notes in other
                    // chapters are ignored below.
                    val localChaptersByIdForUpdate = updatableLocal.associateBy { it.id }

                    if (localChaptersByIdForUpdate.isEmpty()) {
                        // No updatable chapter gives an empty plan, which still goes through the
                        // transaction below.
                        ChapterMatchPlan(0, 0, emptyList())
                    } else {
                        // Remote chapters are keyed by trimmed uid; when two share a uid, the
                        // later one is kept.
                        val remoteChaptersByUid = remoteChapters
                            .filter { normalizeChapterUid(it.uid) != null }
                            .associateBy { it.uid.trim() }

                        // Maps each note key to the remote chapter uids of the notes carrying it.
                        // Notes without a key or a usable uid are left out, and one key may
                        // collect several uids.
                        val remoteUidsByNoteKey = remoteNotes
                            .mapNotNull { note ->
                                val key = noteMatchKey(note.range, note.content, note.idea)
                                    ?: return@mapNotNull null
                                val uid = normalizeChapterUid(note.chapterUid) ?: return@mapNotNull null
                                key to uid
                            }
                            .groupBy({ it.first }, { it.second })

                        // How often each normalized title occurs on either side
                        val localTitleCounts = localChaptersByIdForUpdate.values
                            .map { normalizeTitle(it.title) }
                            .filter { !it.isBlank() }
                            .groupingBy { it }
                            .eachCount()
                        // The local counts cover only updatable chapters, the remote counts all
                        // chapters. The title fallback below needs a count of exactly 1 on both
                        // sides.
                        val remoteTitleCounts = remoteChapters
                            .map { normalizeTitle(it.title) }
                            .filter { !it.isBlank() }
                            .groupingBy { it }
                            .eachCount()

                        // Remote chapter uids that the notes of each local chapter point to
                        val matchedUidsByChapterId = mutableMapOf<Long, MutableSet<String>>()
                        // Counts every local note whose key points to exactly one known remote
                        // chapter, whatever later happens to that note's chapter.
                        var precisePositionMatchCount = 0
                        for (localNote in local) {
                            // Notes in chapters that already have a uid, or have another source
                            // type, are skipped.
                            if (!localChaptersByIdForUpdate.containsKey(localNote.chapterId)) {
                                continue
                            }
                            val key = noteMatchKey(
                                localNote.range,
                                localNote.content,
                                localNote.idea
                            ) ?: continue
                            val matchedUids = remoteUidsByNoteKey[key]?.distinct() ?: emptyList()
                            // A key shared by notes in several remote chapters is ambiguous and
                            // skipped.
                            if (matchedUids.size != 1) {
                                continue
                            }
                            val uid = matchedUids.first()
                            if (!remoteChaptersByUid.containsKey(uid)) {
                                continue
                            }
                            // The LinkedHashSet collects the distinct uids of a chapter's matched
                            // notes.
                            matchedUidsByChapterId.getOrPut(localNote.chapterId) { LinkedHashSet() }.add(uid)
                            precisePositionMatchCount++
                        }

                        val updates = mutableListOf<ChapterUpdate>()
                        // Candidates are the updatable chapters that hold at least one local note,
                        // each listed once.
                        val candidateChapterIds = local.map { it.chapterId }
                            .filter { localChaptersByIdForUpdate.containsKey(it) }
                            .distinct()
                        for (chapterId in candidateChapterIds) {
                            val matchedUids = matchedUidsByChapterId[chapterId] ?: emptySet()
                            // A chapter qualifies only when all its matched notes agree. Notes
                            // matching uid 120 and 120 give one uid, but 120 and 121 give two, and
                            // the chapter counts as failed, as does a chapter with no matched
                            // note.
                            if (matchedUids.size != 1) {
                                continue
                            }
                            val localChapter = localChaptersByIdForUpdate.getValue(chapterId)
                            val remoteChapter = remoteChaptersByUid[matchedUids.first()] ?: continue
                            val localPath = normalizeSourcePath(localChapter.sourcePath)
                            val remotePath = normalizeSourcePath(remoteChapter.sourcePath)
                            // When both sides have a source path, the paths alone decide.
                            val matches = if (!localPath.isBlank() && !remotePath.isBlank()) {
                                localPath == remotePath
                            } else {
                                // Without paths on both sides, the title has to match and be unique on both sides
                                val localTitle = normalizeTitle(localChapter.title)
                                val remoteTitle = normalizeTitle(remoteChapter.title)
                                // For example, a local and a remote chapter both titled Preface
                                // match only if no other updatable local chapter and no other
                                // remote chapter normalizes to Preface.
                                !localTitle.isBlank() && localTitle == remoteTitle &&
                                    localTitleCounts[localTitle] == 1 &&
                                    remoteTitleCounts[remoteTitle] == 1
                            }
                            if (!matches) {
                                continue
                            }
                            // The update carries the trimmed remote uid and the remote chapter's
                            // source order.
                            updates.add(
                                ChapterUpdate(chapterId, remoteChapter.uid.trim(), remoteChapter.sourceOrder)
                            )
                        }

                        // Candidates that produced no update count as failed or ambiguous;
                        // coerceAtLeast keeps the count from going below 0.
                        ChapterMatchPlan(
                            failedOrAmbiguousCount = (candidateChapterIds.size - updates.size).coerceAtLeast(0),
                            precisePositionMatchCount = precisePositionMatchCount,
                            chapterUpdates = updates
                        )
                    }
                }
                var applied = 0
                (database as NoteDatabase).runInTransaction(Runnable {
                    // All updates go through the DAO in one Room transaction, which returns how
                    // many took effect. Updates it did not apply are added to the failures in the
                    // outcome.
                    applied += chapterDaoLazy.value.applyChapterUpdates(outcome)
                })
                val notApplied = (outcome.chapterUpdates.size - applied).coerceAtLeast(0)
                MatchOutcome(applied, outcome.failedOrAmbiguousCount + notApplied, 0)
            },
            onFailure = { error ->
                if (shouldRethrow(error)) {
                    // Cancellation and lost login propagate. Any other error counts each distinct
                    // chapter that holds a local note as failed.
                    throw error
                }
                MatchOutcome(0, localNotes.map { it.chapterId }.distinct().size, 0)
            }
        )
    }

    /**
     * 统一处理远程书籍与本地书籍的匹配。
     *
     * 1. 只有本地与远端标题同时命中的书才会抓取远端章节列表。
     * 2. 鉴权类异常直接向上抛出，其余异常按单本书记录为失败。
     */
    private suspend fun matchBooks(
        localBooks: List<LocalBook>,
        remoteBooks: List<RemoteBook>,
        cookie: String
    ): RemoteBook.MatchedBooks {
        // Only local books that already have chapter source uids contribute titles. Both the raw
        // and the display name are added, normalized.
        val localTitleSet = localBooks
            .filter { it.chapterSourceUids.isNotEmpty() }
            .flatMap { listOf(it.rawName, it.name) }
            .map { normalizeBookTitle(it) }
            .filter { it.isNotBlank() }
            .toSet()

        if (localTitleSet.isEmpty()) {
            // 本地已经没有可同步远端章节的书时，直接原样返回远端书籍列表。
            return RemoteBook.MatchedBooks(remoteBooks)
        }

        // 仅对本地与远端同时存在的书拉取远端章节列表。
        val overlapRemoteBooks = remoteBooks.filter {
            // A remote title "《Walden》" matches a local name "walden", because both normalize to
            // "walden".
            localTitleSet.contains(normalizeBookTitle(it.title))
        }
        if (overlapRemoteBooks.isEmpty()) {
            // 标题未命中时不发起远端请求。
            return RemoteBook.MatchedBooks(remoteBooks)
        }

        // 按重叠书逐本抓取章节列表，单本的非致命失败不影响其他书。
        val remoteChapterUidStrings = LinkedHashMap<String, Set<String>>()
        // Failed titles are stored normalized, each once, in the order the failures occur.
        val failedBooks = linkedSetOf<String>()
        // Books are fetched one at a time, with no delay between them.
        overlapRemoteBooks.forEach { book ->
            runCatching {
                getUidStringList(book.wereadBookId, cookie)
            }.onSuccess { uidStringSet ->
                remoteChapterUidStrings[book.wereadBookId] = uidStringSet.toSet()
            }.onFailure { error ->
                // 致命错误（如鉴权失效）直接向外抛出。
                if (error.isAuthError()) {
                    throw error
                }
                // 非致命错误按单本重叠书记录其标题。
                failedBooks.add(normalizeBookTitle(book.title))
            }
        }

        // Books that failed, or were never fetched, get an empty chapter uid set. The failure
        // count is the number of distinct failed titles.
        return RemoteBook.MatchedBooks(
            remoteBooks.map { book ->
                // 抓取成功的书回填章节集合，其余书章节集合为空。
                book.copy(chapterUids = remoteChapterUidStrings[book.wereadBookId].orEmpty())
            },
            failedBooks,
            failedBooks.size
        )
    }

    /**
     * 根据wereadBookId集合请求对应书籍所有章节的uid的集合
     */
    private suspend fun requestBookInfos(cookie: String, bookIds: List<String>): SyncBookDto {
        // 严格按照请求方的参数要求，构造post参数
        val map = HashMap<String, Any?>()
        map["bookIds"] = bookIds
        map["count"] = bookIds.size
        map["isArchive"] = null
        map["currentArchiveId"] = null
        map["loadMore"] = true
        // A new Gson serializes the map on every call, and the body is sent with application/json
        // as its media type.
        val requestBody = Gson().toJson(map).toRequestBody("application/json".toMediaType())
        return weReadApi.getBookInfos(requestBody, cookie)
    }

    /**
     * 执行 Cookie 续期：请求 renewal 接口，合并并持久化新 Cookie。
     *
     * [cookie] 当前用于请求的 Cookie 串。
     */
    suspend fun refreshCookie(
        context: Context,
        cookie: String,
        forceRefresh: Boolean
    ): ApiResult {
        // A blank cookie returns EmptyCookie without touching preferences or the network.
        if (cookie.isBlank()) {
            return EmptyCookie
        }
        val appContext = context.applicationContext
        val preferenceStore = PreferenceStore.getInstance(appContext)
        val nowMs = System.currentTimeMillis()
        // 若 1 小时内已刷新且非强制，直接返回当前 cookie
        val lastRefreshTime = preferenceStore.prefs.getLong("wereadCookieLastRefreshTimeMillis", 0L)
        // Within one hour (3,600,000 ms) of the last saved refresh, and unless forced, the cookie
        // is returned as is; a refresh 20 minutes ago skips the request. A stored time of 0 means
        // no refresh was recorded.
        if (!forceRefresh && lastRefreshTime > 0L && nowMs - lastRefreshTime < 3_600_000L) {
            return RenewSuccess(cookie)
        }
        try {
            val response = weReadApi.renewCookie(createJsonBody(), cookie)
            val httpCode = response.raw().code
            // HTTP 层：401/403 时通过探针确认登录是否已失效
            if (!response.isSuccessful) {
                // A 401 or 403 counts as lost login only when checkBookAccess confirms it, and
                // that probe clears the session. Otherwise the status is reported as unexpected.
                return when (httpCode) {
                    401, 403 -> {
                        if (checkBookAccess(appContext, cookie)) LoginExpired
                        else UnexpectedResponse(httpCode)
                    }
                    else -> UnexpectedResponse(httpCode)
                }
            }
            // body 层：根据 body 判断业务错误。
            val dto = response.body()
            // A missing body counts as failure, and its error code falls back to the HTTP code.
            val bodySuccess = dto?.isSuccess() == true
            if (!bodySuccess) {
                val errCode = dto?.errCode ?: httpCode
                val errMsg = dto?.errMsg.orEmpty()
                if (isLoginError(errCode, errMsg)) {
                    // body 层鉴权失败，需探针校验确认是否已失效
                    return if (checkBookAccess(appContext, cookie)) {
                        LoginExpired
                    } else {
                        UnexpectedResponse(httpCode, errCode, errMsg)
                    }
                }
                return UnexpectedResponse(httpCode, errCode, errMsg)
            }
            // 根据响应 Headers 合并 Cookie 后持久化
            val refreshed = SessionCookies.refreshCookie(cookie, response.headers(), nowMs)
                ?: return UnexpectedResponse(httpCode)
            // The merged cookie is saved with nowMs as its refresh time, which starts the next
            // one-hour window. A null merge returns unexpected without saving.
            saveUserSession(appContext, refreshed, nowMs)
            return RenewSuccess(refreshed)
        } catch (e: Exception) {
            // Any exception, including a JSONException from createJsonBody and network errors,
            // becomes NetworkFailure rather than being thrown.
            return NetworkFailure(e)
        }
    }

    /**
     * 获取一个可用的 Cookie（按需自动续期）。
     *
     * 登录已失效时抛出 401 异常；其余续期失败时返回原 Cookie。
     */
    suspend fun getValidCookie(cookie: String, forceRefresh: Boolean): String {
        // The repository's application is the context for the preference store.
        val context = app as Application
        return when (val result = refreshCookie(context, cookie, forceRefresh)) {
            is RenewSuccess -> result.mergedCookie
            // Lost login is raised as ApiException 401. Any other outcome, network failure
            // included, falls back to the cookie passed in, so callers carry on with it.
            LoginExpired -> throw ApiException(
                401,
                "微信读书登录已失效，请重新扫码授权"
            )
            else -> cookie
        }
    }

    suspend fun getUidStringList(cookie: String, bookId: String): List<String> {
        val chapterUids = buildChapterList(cookie, bookId)
        // Only chapters with a positive uid give a string, and each string appears once.
        return ChapterTree.buildTree(chapterUids)
            .mapNotNull { chapter ->
                chapter.uid.takeIf { it > 0 }?.toString()
            }
            .distinct()
    }

    /**
     * Imports the WeRead books [bookIds] of one batch: their details, then each book's notes, and
     * its reading records when [withReadTime] (finished books always get theirs); [progress] gets
     * (books done, total) after each book.
     */
    suspend fun fetchBookChapters(
        cookie: String,
        bookIds: List<*>,
        withReadTime: Boolean,
        progress: (Int, Int) -> Unit
    ): List<Book> {
        // The first call forces a renewal. Calls inside the loop renew only once the hour since
        // the last refresh has passed.
        var validCookie = getValidCookie(cookie, true)
        val books = convertSyncBooks(validCookie, bookIds.map { it.toString() })
        // Books are handled one after another; an exception from any book ends the batch and
        // leaves the rest unfilled.
        books.forEachIndexed { index, book ->
            validCookie = getValidCookie(validCookie, false)
            // withReadTime is passed as isImportCompletedRecord, and no delay is used between
            // requests.
            refreshReadingInfo(book, validCookie, withReadTime, 0L)
            progress(index + 1, books.size)
        }
        return books
    }

    suspend fun fetchBookChapters(summaryId: String, bookId: String): ChapterBundle {
        // A scratch Book carries the WeRead id into syncBookNotes, which fills its chapter list.
        val book = Book().apply { weReadBookId = summaryId }
        // With a delay of zero, the three requests follow one another directly.
        val result = syncBookNotes(book, bookId, 0)
        val sourceTree = book.weReadChapterList
        val flattenedChapters = ArrayList<Chapter>().apply {
            sourceTree.forEach { chapter ->
                ChapterTree.flattenChapters(chapter, this)
            }
        }
        val chapterList = flattenedChapters.mapNotNull { chapter ->
            val wereadChapterUid = chapter.uid.takeIf { it > 0L }?.toString() ?: return@mapNotNull null
            RemoteChapter(
                wereadChapterUid,
                chapter.title,
                chapter.sourcePath,
                // 优先使用来源顺序，无效时退回章节自身的顺序。
                chapter.sourceOrder.takeIf { it > 0L } ?: chapter.order.toLong()
            )
        }
        // Each note keeps its chapter uid as a string. syncBookNotes has already kept only notes
        // whose chapter is in the tree.
        val noteList = result.map {
            RemoteNote(
                it.wereadChapterUid.toString(),
                it.wereadRange,
                it.content,
                it.idea
            )
        }
        return ChapterBundle(chapterList, noteList)
    }

    suspend fun fetchReadingInfo(book: Book, vId: String, throwOnError: Boolean): ReadingInfoDto? {
        return try {
            // A failing cast is caught below like any other exception, so throwOnError decides
            // whether it reaches the caller.
            val info = weReadApi.getReadingInfo(book.weReadBookId, vId) as ReadingInfoDto
            if (!info.isSuccess) {
                if (throwOnError) {
                    throw ApiException(info.errCode, info.errMsg)
                }
                null
            } else {
                info
            }
        } catch (e: Exception) {
            if (throwOnError) {
                throw e
            }
            null
        }
    }

    /**
     * 检测本地是否存在该书的笔记。
     */
    suspend fun hasReadingNotes(bookId: Long): Boolean {
        // The whole note list is loaded just to test whether it is empty.
        val notes = noteQueryDao.value.listNotesOfBook(bookId)
        return notes.isNotEmpty()
    }

    // Syncs a book's bookmarks, reviews and chapter list from WeRead and returns the notes
    // ordered chapter by chapter.
    suspend fun syncBookNotes(
        book: Book,
        token: String,
        requestDelayMs: Long,
    ): List<Note> {
        // Bookmarks, reviews and chapters are fetched in that order, and each failed response is
        // thrown as ApiException with the server's code and message. A book's notes are therefore
        // returned whole or not at all.
        val bookmarkResult: MarkListDto = weReadApi.fetchBookmarks(book.weReadBookId, token)
        if (!bookmarkResult.isSuccess) {
            throw ApiException(bookmarkResult.errCode, bookmarkResult.errMsg)
        }
        // Only bookmarks of type 1 become notes; a null updated list gives none.
        val bookmarks = bookmarkResult.updated?.filter { bookmark ->
            bookmark.type == 1
        }.orEmpty()
        val bookmarkNotes = bookmarks.map { bookmark ->
            Note().also { note ->
                note.positionUnit = 1
                note.content = bookmark.markText?.trim().orEmpty()
                note.wereadRange = bookmark.range.orEmpty()
                // A missing chapter uid becomes 0, which matches no chapter below, so such notes
                // are not returned.
                note.wereadChapterUid = bookmark.chapterUid ?: 0
                // createTime is in seconds and becomes milliseconds (1,000 becomes 1,000,000).
                // Without it the note is dated now.
                note.createdDateTime = bookmark.createTime?.let { it * 1000 } ?: System.currentTimeMillis()
            }
        }

        // The pause between requests is requestDelayMs; with 0 the delay returns at once.
        delay(requestDelayMs)

        val reviewResult: ReviewListDto = weReadApi.fetchReviews(book.weReadBookId, token)
        if (!reviewResult.isSuccess) {
            throw ApiException(reviewResult.errCode, reviewResult.errMsg)
        }
        val reviewWrappers = reviewResult.reviews.orEmpty()
        // Type 1 reviews are notes on a passage: the quoted text goes to content and the
        // reviewer's text to idea.
        val reviewNotes = reviewWrappers
            .filter { wrapper -> wrapper.review.type == 1 }
            .map { wrapper ->
                val review = wrapper.review
                Note().also { note ->
                    note.positionUnit = 1
                    note.content = review.abstract?.trim().orEmpty()
                    note.idea = review.content?.trim().orEmpty()
                    note.wereadRange = review.range.orEmpty()
                    note.wereadChapterUid = review.chapterUid ?: 0
                    note.createdDateTime = review.createTime?.let { it * 1000 } ?: System.currentTimeMillis()
                }
            }
        // Type 4 reviews replace the book's review list. Blank ones are skipped, and titles are
        // left empty.
        book.apiImportReviews.clear()
        book.apiImportReviews.addAll(
            reviewWrappers
                .filter { wrapper -> wrapper.review.type == 4 }
                .mapNotNull { wrapper ->
                    val review = wrapper.review
                    val content = review.content?.trim().orEmpty()
                    if (content.isBlank()) {
                        null
                    } else {
                        Review(title = "", content = content).apply {
                            createdDateTime = review.createTime?.let { it * 1000L } ?: System.currentTimeMillis()
                        }
                    }
                }
        )
        delay(requestDelayMs)

        // Chapters are fetched last, and a failure is thrown like the other two.
        val chapterData = buildChapterList(book.weReadBookId, token)
        delay(requestDelayMs)

        // Holds every chapter, nested ones included, in pre-order.
        val allChapters = ArrayList<Chapter>().also { chapters ->
            chapterData.forEach { chapter ->
                collectChapters(chapter, chapters)
            }
        }
        // The first chapter seen for a uid is kept.
        val chapterUidToChapter = HashMap<Int, Chapter>()
        allChapters.forEach { chapter ->
            if (chapter.uid > 0) {
                // putIfAbsent keeps the first chapter met for each uid.
                chapterUidToChapter.putIfAbsent(chapter.uid.toInt(), chapter)
            }
        }
        // The book's chapter list is replaced by the root chapters only.
        book.weReadChapterList.apply {
            clear()
            addAll(chapterData)
        }

        val allNotes = mutableListOf<Note>().apply {
            addAll(bookmarkNotes)
            addAll(reviewNotes)
        }
        // Each note gets a new Chapter holding only its chapter's title and uid. Notes whose uid
        // is not in the tree get no chapter.
        allNotes.forEach { note ->
            chapterUidToChapter[note.wereadChapterUid]?.let { chapter ->
                note.chapter = Chapter().apply {
                    title = chapter.title
                    uid = chapter.uid
                }
            }
        }

        val notesByChapterUid = allNotes.groupBy { note -> note.wereadChapterUid }
        // Notes come out chapter by chapter in tree order, each chapter uid once. Within a chapter
        // they sort by the number before the dash in their range ("1200-1350" sorts as 1200, a
        // non-number as 0); the sort is stable, so bookmarks come before reviews on equal keys.
        return ArrayList<Chapter>()
            .apply {
                chapterData.forEach { chapter ->
                    ChapterTree.flattenChapters(chapter, this)
                }
            }
            .mapNotNull { chapter ->
                if (chapter.uid > 0L) {
                    chapter.uid.toInt()
                } else {
                    null
                }
            }
            .distinct()
            .flatMap { chapterUid ->
                notesByChapterUid[chapterUid]
                    ?.sortedBy { note -> note.wereadRange.substringBefore('-').toIntOrNull() ?: 0 }
                    .orEmpty()
            }
    }

    @Throws(SyncException::class)
    suspend fun fetchAndSyncBookChunks(
        validCookie: String,
    ): List<Book> {
        val bookIdList = fetchBookIds(validCookie)
        return convertSyncBooks(validCookie, bookIdList)
    }

    suspend fun fetchBookIds(
        validCookie: String,
    ): List<String> {
        val bookshelfResponse = weReadApi.fetchBookshelf(validCookie)
        // 只保留 type 为 0 的书籍
        val bookshelfBookList = bookshelfResponse.books.filter {
            // Only entries whose book type is 0 are kept; an entry without book data is dropped
            // too.
            it.book?.type == 0
        }
        return bookshelfBookList.map { it.bookId }

    }

    /**
     * 导入书籍
     *
     * @param vid 用于获取 cookie 的 id
     * @param limit 导出数量限制，-1 表示不限制
     * @param overwrite 传给 refreshReadingInfo 的覆盖标志
     * @param syncMode 为 true 时通过 syncWeReadBooks 获取书籍，否则通过 fetchShelfBookIds 获取
     * @param progress 导入进度回调（已处理数量，总数量）
     * @param error 导入某本书出错时的回调
     */
    suspend fun importBooks(
        vid: String,
        limit: Int = -1,
        overwrite: Boolean = false,
        syncMode: Boolean = true,
        progress: ((Int, Int) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ): List<Book> {
        // vid is passed to getValidCookie as the cookie to renew, and the first renewal is forced.
        var cookie = getValidCookie(vid, true)
        val books = if (syncMode) fetchAndSyncBookChunks(cookie) else fetchShelfBookIds(cookie)
        // A limit of -1, or one larger than the list, keeps every book; limit 5 with 12 books
        // keeps the first 5.
        val newBooks = if (limit != -1 && limit <= books.size) {
            books.subList(0, limit)
        } else {
            books
        }
        val delayMillis = 0
        if (delayMillis != 0) {
            var currentBook = 0
            newBooks.forEach { book ->
                try {
                    val currentCookie = getValidCookie(cookie, false)
                    cookie = currentCookie
                    refreshReadingInfo(
                        book,
                        currentCookie,
                        overwrite,
                        delayMillis.toLong() * 1000
                    )
                } catch (e: Exception) {
                    error?.invoke("发生错误，跳过《${book.name}》导入")
                }
                currentBook++
                progress?.invoke(currentBook, newBooks.size)
            }
        } else {
            var currentBook = 0
            // Books go in chunks of 10. With 25 books the chunks hold 10, 10 and 5, and progress
            // reports 10/25, 20/25 and 25/25.
            newBooks.chunked(10).forEach { subBooks ->
                val currentCookie = getValidCookie(cookie, false)
                // The cookie is checked once per chunk without forcing, and every book in the
                // chunk uses that value.
                cookie = currentCookie
                // A chunk's books run concurrently on the IO dispatcher, and the next chunk starts
                // only after all of them finish.
                withContext(Dispatchers.IO) {
                    // Import the books of this chunk concurrently
                    subBooks.map { book ->
                        async {
                            try {
                                // An exception from one book is reported through error with its
                                // title, and the book is skipped but stays in the returned list
                                // without its notes. The callback may run on several IO threads at
                                // once.
                                refreshReadingInfo(book, currentCookie, overwrite, 0L)
                            } catch (e: Exception) {
                                error?.invoke("发生错误，跳过《${book.name}》导入")
                            }
                        }
                    }.awaitAll()
                }
                currentBook += subBooks.size
                progress?.invoke(currentBook, newBooks.size)
            }
        }
        return newBooks
    }

    suspend fun verifyLogin(context: Context): Boolean {
        val storedPreference = PreferenceStore.getInstance(context.applicationContext)
        val cookie = storedPreference.weReadCookie
        // Both a stored cookie and a stored user id are needed; without either, no request is
        // made.
        val secretValue = storedPreference.preferences.getString("wereadUserId", "") ?: ""
        if (cookie.isBlank() || secretValue.isBlank()) {
            return false
        }
        // Renewal and transient failures both go on to checkLoginStatus's probe; an expired or
        // empty cookie returns false straight away.
        return when (refreshCookie(context, cookie, false)) {
            is RenewSuccess -> checkLoginStatus(context)
            LoginExpired, EmptyCookie -> false
            is NetworkFailure, is UnexpectedResponse -> checkLoginStatus(context)
        }
    }

    /**
     * 用固定的 bookId 请求书籍信息，登录失效时清除会话。
     *
     * @return 登录失效并已清除会话返回 true，否则返回 false
     */
    suspend fun checkBookAccess(
        context: Context,
        cookie: String,
    ): Boolean {
        return try {
            // The probe asks for one fixed book id; only a login error in the answer matters.
            val dto = requestBookInfos(cookie, arrayListOf("39980421")) as SyncBookDto
            // Only a failed body whose code or message reads as a login error counts as expired.
            // clearUserSession gets the cookie, so a newer session is kept.
            if (!dto.isSuccess && isLoginError(dto.errCode, dto.errMsg)) {
                clearUserSession(context, cookie)
                true
            } else {
                false
            }
        } catch (e: HttpException) {
            // A 401 or 403 from Retrofit clears the session and reports expiry. Any other
            // exception reports the login as not expired.
            val authFailed = e.code() == 401 || e.code() == 403
            if (authFailed) {
                clearUserSession(context, cookie)
            }
            authFailed
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查用户是否在微信读书网站登录过
     * @param context 上下文
     * @return 登录成功返回 true, 登录失败返回 false
     */
    suspend fun checkLoginStatus(
        context: Context,
    ): Boolean {
        val storedPreference = PreferenceStore.getInstance(context.applicationContext)
        val cookie = storedPreference.weReadCookie
        val userId = storedPreference.preferences.getString("wereadUserId", "") ?: ""
        if (cookie.isBlank() || userId.isBlank()) {
            return false
        }
        // The stored session is copied into CommonUtils before the probe, so it stays set even
        // when the probe then fails.
        CommonUtils.cookie = cookie
        CommonUtils.userVid = userId
        return try {
            val dto = requestBookInfos(cookie, arrayListOf("39980421")) as SyncBookDto
            // A failure without a login error keeps the session but still reports the user as not
            // logged in.
            if (!dto.isSuccess) {
                if (isLoginError(dto.errCode, dto.errMsg)) {
                    clearUserSession(context, cookie)
                }
                false
            } else {
                // 只有 API 列表接口真正成功，才说明登录态可用。
                true
            }
        } catch (e: HttpException) {
            val authFailed = e.code() == 401 || e.code() == 403
            if (authFailed) {
                clearUserSession(context, cookie)
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    suspend fun requestBookIds(bookId: String, cookie: String): ChapterInfosDto {
        // A single book id is sent in the bookIds list.
        val params = mapOf("bookIds" to arrayListOf(bookId))
        val jsonParams = Gson().toJson(params)
        val requestBody = jsonParams.toRequestBody("application/json".toMediaType())
        return weReadApi.postBookIds(
            body = requestBody,
            cookie = cookie
        )
    }

  /**
   * This is a blocking call, so parseShelfBookIds wraps it in Dispatchers.IO.
   */
  private fun requestShelfHtml(cookie: String): String = WeReadWebApi.getShelfPageHtml(cookie)

  
  /**
   * Takes the ids from the shelf page, then gets the details of all of them.
   */
  suspend fun fetchShelfBookIds(cookie: String): List<Book> {
    val bookIds = parseShelfBookIds(cookie)

    return convertSyncBooks(cookie, bookIds)
  }

  
  suspend fun parseShelfBookIds(cookie: String): List<String> {
    // The page is read on the IO dispatcher. The state JSON is the text between the
    // __INITIAL_STATE__ assignment and the next ";(function()" marker; if either marker is
    // missing, an empty list is returned.
    val html = withContext(Dispatchers.IO) { requestShelfHtml(cookie) }
    // The shelf state is embedded as JSON in a script of the page
    val jsonStr = html
      .split("window.__INITIAL_STATE__=")
      .getOrNull(1)
      ?.split(";(function()")
      ?.getOrNull(0) ?: return emptyList()

    // A missing key or a wrong type anywhere in the JSON empties the whole list, not just the bad
    // entry.
    val allIndexes = try {
      val root = JSONObject(jsonStr)
      val shelf = root.getJSONObject("shelf")
      val rawIndexesJson = shelf.getJSONArray("rawIndexes")

      val indexList = mutableListOf<RawIndex>()
      for (i in 0 until rawIndexesJson.length()) {
        val item = rawIndexesJson.getJSONObject(i)
        indexList.add(
          RawIndex(
            item.getString("bookId"),
            item.getInt("type"),
            item.getInt("idx"),
            item.getString("role")
          )
        )
      }
      indexList
    } catch (e: Exception) {
      emptyList<RawIndex>()
    }

    // Only entries of type 0 are returned, in page order.
    return allIndexes.filter { it.type == 0 }.map { it.bookId }
  }

  
  suspend fun refreshNoteList(book: Book, cookie: String, fetchDelayTime: Long) {
    val noteList = syncBookNotes(book, cookie, fetchDelayTime)

    // The list is emptied and refilled in place, so anything holding book.noteList sees the new
    // notes.
    val bookNoteList = book.noteList
    bookNoteList.clear()
    bookNoteList.addAll(noteList)
  }

  
  suspend fun refreshReadingInfo(
    book: Book,
    cookie: String,
    isImportCompletedRecord: Boolean,
    fetchDelayTime: Long,
  ): Book {
    // Notes are always refreshed first; an exception there ends the call before any reading info
    // is read.
    refreshNoteList(book, cookie, fetchDelayTime)
    val isReadComplete = book.readStatusId == 3
    var dto: ReadingInfoDto? = null
    // Reading info is fetched when the caller asks for it or when the book is finished (status 3).
    val needFetchReadInfo = isImportCompletedRecord || isReadComplete
    if (!needFetchReadInfo) {
      return book
    }

    // Errors are thrown only when the caller asked for reading info. For a book fetched only
    // because it is finished, a failure leaves dto null.
    dto = fetchReadingInfo(book, cookie, isImportCompletedRecord)

    if (isReadComplete) {
      val finishedDate = dto?.finishedDate
      val lastReadingDate = dto?.readDetail?.lastReadingDate
      val finishReadTime = if (book.readStatusId == 3) {
        when {
          // finishedDate is in seconds (1,000 gives 1,000,000 ms). Without it the last reading
          // date is used, and then the book's update time.
          finishedDate != null && finishedDate > 0 -> finishedDate * 1000
          lastReadingDate != null && lastReadingDate > 0 -> lastReadingDate.toLong() * 1000
          else -> book.wereadUpdateTime
        }
      } else {
        0L
      }
      book.readStatusChangedDate = finishReadTime
    }

    // The read detail and the intro are copied only when the caller asked for them, replacing any
    // earlier data.
    if (dto != null && isImportCompletedRecord) {
      val readInfoList = book.weReadBookReadInfoList
      readInfoList.clear()
      val data = dto.readDetail?.data ?: mutableListOf()
      readInfoList.addAll(data)

      val introduce = dto.bookInfo?.intro ?: ""
      book.summary = introduce
    }
    // The delay runs after the book's requests and spaces out consecutive books.
    delay(fetchDelayTime)
    return book
  }

    /**
     * limit 为 -1 或大于结果数量时返回全部结果，否则只返回前 limit 条。
     */
    suspend fun fetchChaptersLimited(cookie: String, limit: Int, fetchBookData: Boolean): List<String> {
        val validCookie = getValidCookie(cookie, true)
        // fetchBookData picks the bookshelf API; otherwise the ids come from the shelf page.
        val bookIds = if (!fetchBookData) parseShelfBookIds(validCookie) else fetchBookIds(validCookie)
        if (limit == -1 || limit > bookIds.size) {
            return bookIds
        }
        // For example, limit 3 with 8 ids returns the first 3.
        return bookIds.subList(0, limit)
    }


    /**
     * 构建完整的章节列表。
     *
     * 该方法负责将服务器返回的扁平章节更新数据转换为本地应用使用的章节结构，主要处理以下逻辑：
     * 1.  从服务器获取原始的章节更新数据（[ChapterInfosDto.DataDTO][ChapterInfosDto.DataDTO]），请求失败时抛出异常。
     * 2.  对章节和锚点数据进行基础校验和清洗。
     * 3.  遍历章节更新数据，识别主章节和内容锚点。
     * 4.  根据主章节的层级和锚点数据，推断内容锚点的层级，并过滤无效或重复的锚点。
     * 5.  最终为每个章节填充路径信息。
     *
     * @return 包含层级信息的章节列表。
     */
    suspend fun buildChapterList(bookId: String, cookie: String): List<Chapter> {
        // A failed request is passed on to the caller, so an error never reads as a book
        // without chapters.
        val updatedList: List<ChapterInfosDto.DataDTO.UpdatedDTO> = try {
            // Only the first data entry's updated list is used; if there is no entry, the book has
            // no chapters.
            requestBookIds(bookId, cookie).data.firstOrNull()?.updated ?: arrayListOf()
        } catch (e: Exception) {
            throw e
        }
        val chapterList = arrayListOf<Chapter>()
        val levelMap = linkedMapOf<Int, Chapter>()

        val sortedUpdates = updatedList.sortedWith(SortComparator2(6))

        for ((index, chapter) in sortedUpdates.withIndex()) {
            // A level of 0 or less is treated as 1. Levels above 5 are skipped together with their
            // anchors.
            val level = if (chapter.level > 0) chapter.level else 1
            if (level > 5) {
                continue
            }

            val bizUid = chapter.chapterUid
            // A blank title becomes 第N章 (chapter N), with the chapter uid as N.
            val title = if (!chapter.title.isBlank()) chapter.title.trim() else "第${chapter.chapterUid}章"

            val node = Chapter().apply {
                this.title = title
                this.uid = bizUid.toLong()
                this.order = chapter.chapterIdx
                this.sourceType = 1
                this.sourceUid = bizUid.toString()
                this.sourceOrder = chapter.chapterIdx.toLong()
            }
            // The chapter node is added before any of its anchors.
            addChapterToTree(chapterList, levelMap, node, level)

            // 第一个标题与章节标题不同的有效锚点
            val firstAnchor = chapter.anchors.withIndex().firstOrNull { (_, anchor) ->
                val aTitle = anchor.title.trim()
                val aAnchor = anchor.anchor.trim()
                !aTitle.isBlank() && !aAnchor.isBlank()
                        && normalizeTitle(aTitle) != normalizeTitle(title)
            }

            // 该锚点恰为下一级，且在遇到同级或更高级章节之前存在同层级的后续章节时，才视为嵌套锚点
            var nestedIndex: Int? = null
            // For example, a level 1 chapter whose first differing anchor resolves to level 2
            // counts as nested only if a later update at level 2 comes before any update at level
            // 1 or lower.
            if (firstAnchor != null) {
                val aLevel = resolveChapterLevel(levelMap, firstAnchor.value, level)
                if (aLevel <= 5 && aLevel == level + 1) {
                    for (i in index + 1 until sortedUpdates.size) {
                        val nextLevel = sortedUpdates[i].level.takeIf { it > 0 } ?: 1
                        if (nextLevel <= level) {
                            break
                        }
                        if (nextLevel == aLevel) {
                            nestedIndex = firstAnchor.index
                            break
                        }
                    }
                }
            }

            // A nested chapter hands its uid, source uid and source order to its anchor node, so
            // notes attach to the anchor and the chapter node keeps uid 0.
            if (nestedIndex != null) {
                node.uid = 0L
                node.sourceUid = ""
                node.sourceOrder = 0L
            }

            chapter.anchors.forEachIndexed { anchorIdx, anchor ->
                val aTitle = anchor.title.trim()
                val aAnchor = anchor.anchor.trim()
                if (aTitle.isBlank() || aAnchor.isBlank() || normalizeTitle(aTitle) == normalizeTitle(
                        title
                    )
                ) return@forEachIndexed
                val aLevel = resolveChapterLevel(levelMap, anchor, level)
                if (aLevel > 5) return@forEachIndexed

                // Only the nested anchor is added; every other anchor is skipped.
                val isValidNested = nestedIndex != null && anchorIdx == nestedIndex
                if (!isValidNested) return@forEachIndexed

                val fallbackOrder = chapter.chapterIdx * 1000 + anchorIdx
                val anchorNode = Chapter().apply {
                    this.title = aTitle
                    this.uid = if (isValidNested) bizUid.toLong() else 0L
                    this.order = if (isValidNested) chapter.chapterIdx else fallbackOrder
                    this.sourceType = 1
                    this.sourceUid = if (isValidNested) bizUid.toString() else ""
                    this.sourceAnchor = aAnchor
                    this.sourceOrder = if (isValidNested) chapter.chapterIdx.toLong() else fallbackOrder.toLong()
                }
                addChapterToTree(chapterList, levelMap, anchorNode, aLevel)
            }
        }

        // Paths are filled from each root, starting with the root's own title.
        chapterList.forEach { chapter ->
            fillPathInfo(chapter, listOf(chapter.title))
        }

        return chapterList
    }

    @Throws(ApiException::class)
    suspend fun convertSyncBooks(
        cookie: String,
        bookIds: List<String>
    ): List<Book> = bookIds.chunked(100).flatMap { chunk ->
        val books = requestBookInfos(cookie, chunk).let { response ->
            if (!response.isSuccess) throw ApiException(response.errCode, response.errMsg)
            // Ids go 100 per request, so 250 ids make requests of 100, 100 and 50. A failed
            // response throws ApiException and discards the books of earlier chunks.
            response.books.orEmpty()
        }
        books.map {
            Book().apply {
                weReadBookId = it.bookId
                weReadBookType = 0
                // name and rawName both take the trimmed title, while the author is kept
                // untrimmed. Every "s_" in the cover address becomes "t9_", not only the first.
                name = it.title.orEmpty().trim()
                rawName = it.title.orEmpty().trim()
                author = it.author.orEmpty()
                // 将封面地址中的 s_ 替换为 t9_
                cover = it.cover.orEmpty().replace("s_", "t9_")
                // finishReading 1 sets status 3; otherwise the Book's default status stays.
                if (it.finishReading == 1) {
                    readStatusId = 3
                }
                //转换微信读书获取到的时间单位为ms
                wereadUpdateTime = it.readUpdateTime * 1000L
                // Source 4, type 1 and position units 1 are the same for every book built here.
                // The update time is converted from seconds to milliseconds.
                source = 4L
                type = 1
                positionUnit = 1
                currentPositionUnit = 1
                wordCount = it.totalWords
            }
        }
    }.sortedWith(SortComparator2(5)).toList()
}
