/*
 * Reads and writes book lists and the yearly reading lists in a NoteDatabase, using DAOs taken
 * from it plus AnnualReadStoreRepository for read-done data. updateAnnualReadState keeps a book's
 * links to annual lists in step with the years in which it has read-done records, and creates a
 * year's list when none exists. insertCollection saves a list and links its books.
 * loadCollectionList builds Collection2 models, either from stored links for ordinary lists or,
 * for annual lists, from that year's read-done books through loadCollectionBooks. Only sort moves
 * work onto the io scheduler, so the other methods do blocking database work on the caller's
 * thread.
 */
package com.lorrovik.data.repository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorrovik.data.dao.updateCollectionOrder
import com.lorrovik.data.dao.deleteCollection
import app.book.storage.dao.DatabaseHolder

import android.app.Application
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.countByBook
import com.lorrovik.data.dao.deleteBookFromCollection
import com.lorrovik.data.dao.findAnnualByYear
import com.lorrovik.data.dao.findById
import com.lorrovik.data.dao.findCollectionBooks
import com.lorrovik.data.dao.findCollectionBooksByBook
import com.lorrovik.data.dao.findCollectionsByBook
import com.lorrovik.data.dao.findReadDoneBookCollectionBooks
import com.lorrovik.data.dao.findReadTarget
import com.lorrovik.data.dao.getByBookAndCollection
import com.lorrovik.data.dao.getCollectionAnnualList
import com.lorrovik.data.dao.getCollectionList
import com.lorrovik.data.dao.getMaxOrder
import com.lorrovik.data.dao.insert
import com.lorrovik.data.dao.update
import mapper.CollectionMapper
import app.model2.CollectionBookEntity
import com.lorrovik.common.helper.setting.SpSettingHelper
import java.time.ZoneId
import java.util.Calendar
import kotlin.math.max

/**
 * 书单仓库，负责书单及年度阅读书单的读写。
 */
class AnnualReadRepository(app: Application) : DatabaseHolder(app) {

    /**
     * Each DAO is fetched once, at construction; the cast throws ClassCastException if the
     * holder's database is not a NoteDatabase.
     */
    val annualDao = (database as NoteDatabase).shelfDao()
    val groupDao = (database as NoteDatabase).bookGroupDao()
    val bookDao = (database as NoteDatabase).bookDao()
    val readDao = (database as NoteDatabase).readRecordDao()
    /**
     * Created on first use, so callers that never touch annual read-done data never build it.
     */
    val annualConfig by lazy { AnnualReadStoreRepository(app) }

    /**
     * Ids of zero or below are ignored. The book's current list memberships are read once into
     * list and are not re-read after the removals below.
     */
    fun updateAnnualReadState(bookId: Long) {
        if (bookId <= 0L) return
        val list = groupDao.findCollectionsByBook(bookId)
        // 这本书有读完记录的年份
        val readDoneYears = annualConfig.getReadDoneDates(bookId).map {
            // Calendar.getInstance uses the device's default time zone, so year boundaries here
            // can differ from loadCollectionBooks, which uses the zone it is given.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            calendar.get(Calendar.YEAR)
        }.toSet()
        // 当年已没有读完记录的，从该年度书单中移除
        list.forEach {
            // Only annual links are removed; for example, if the book was read done only in 2022,
            // its link in the 2023 annual list is deleted.
            if (it.isAnnual == 1 && !readDoneYears.contains(it.year)) {
                groupDao.deleteBookFromCollection(bookId, it.id)
            }
        }
        // A year is skipped when any of the book's lists already has that year, whether or not
        // that list is annual.
        readDoneYears.forEach { year ->
            val exists = list.any { i -> i.year == year }
            if (exists) {
                return@forEach
            }
            val record = annualDao.findAnnualByYear(year)
            // The existing annual list for the year is reused; otherwise a new one titled "<year>
            // 年阅读书单" is inserted with order equal to the year, and the id that insert returns is
            // used.
            val collectionId = record?.id ?: run {
                val collection = Collection2()
                collection.title = "$year 年阅读书单"
                collection.desc = ""
                collection.isAnnual = true
                collection.year = year
                collection.order = year
                val collectionEntity =
                    CollectionMapper.toEntity(collection)
                annualDao.insert(collectionEntity)
            }
            // The link is re-checked so that an existing book-to-list row is not inserted twice.
            val collectionBookEntity = groupDao.getByBookAndCollection(bookId, collectionId)
            if (collectionBookEntity == null) {
                val collectionBook = CollectionBookEntity()
                collectionBook.bookId = bookId
                collectionBook.collectionId = collectionId
                collectionBook.createdDateTime = System.currentTimeMillis()
                groupDao.insert(collectionBook)
            }
        }

    }

    /**
     * Copies the trimmed editable fields onto the stored row and stamps the update time; when no
     * row has this id, nothing is written.
     */
    fun saveBookDetail(book: Book) {
        val bookId = book.id
        val readDone = bookDao.getBookById(bookId)
        if (readDone != null) {
            readDone.name = book.name.trim()
            readDone.author = book.author.trim()
            readDone.press = book.press.trim()
            readDone.pubDate = book.pubDate.trim()
            readDone.cover = book.cover.trim()
            readDone.updatedDateTime = System.currentTimeMillis()
            bookDao.updateBook(readDone)
        }
    }


    /** Deletes the book list [collectionId] with its book links. */
    fun deleteCollection(collectionId: Long) {
        (database as NoteDatabase).runInTransaction { annualDao.deleteCollection(collectionId) }
    }

    /** Saves the lists' order: each list of [collectionIds] takes its place in that order. */
    fun sort(collectionIds: List<Long>): Completable = Completable.fromAction {
        (database as NoteDatabase).runInTransaction {
            // The position becomes the order: [7, 3] gives list 7 order 0 and list 3 order 1. The
            // transaction applies all updates together.
            collectionIds.forEachIndexed { index, id -> annualDao.updateCollectionOrder(id, index) }
        }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The list row is written inside a transaction, and the id is passed out through the captured
     * var. On update the model's id is kept; on insert the new id is written back to
     * collection.id.
     */
    fun insertCollection(collection: Collection2, isUpdate: Boolean): Long {
        var id = 0L
        (database as NoteDatabase).runInTransaction(Runnable {
            val record = CollectionMapper.toEntity(collection)
            if (isUpdate) {
                annualDao.update(record)
                id = collection.id
            } else {
                id = annualDao.insert(record)
                collection.id = id
            }
        })
        // Book links are added outside that transaction, so a failure part-way leaves the list
        // saved with only some of its links.
        collection.collectionBookList.forEachIndexed { _, book ->
            val originBook = book.book
            // Entries whose book is null are skipped, and so are books whose name and author
            // already match a book in this list.
            if (originBook != null && groupDao.findCollectionBooksByBook(
                    originBook.name, originBook.author, id
                ).isEmpty()
            ) {
                // A book with id 0 is inserted as a new book row with deleted = 1, and its new id
                // is written back to the model.
                val bookId = if (originBook.id == 0L) {
                    originBook.deleted = 1
                    val theBook =
                        android.support.v4.media.session.AppUtils.toBookEntity(originBook)
                    val newBookId = bookDao.insertBook(theBook)
                    originBook.id = newBookId
                    newBookId
                } else {
                    originBook.id
                }
                val theCollectionBook = CollectionBookEntity()
                theCollectionBook.collectionId = id
                theCollectionBook.bookId = bookId
                // The new link goes after the current highest order: a maximum of 4 gives 5, and
                // an empty list gives 1.
                theCollectionBook.order = (groupDao.getMaxOrder(id) ?: 0) + 1
                theCollectionBook.recommend = book.recommend
                theCollectionBook.createdDateTime = System.currentTimeMillis()
                val collectionBookId = groupDao.insert(theCollectionBook)
                // The new link's row id is written back to the entry.
                book.id = collectionBookId
            }
        }
        return id
    }

    /**
     * 加载书单列表
     *
     * @param isSpecial true 时只加载年度书单，书单内的书籍按当年的读完记录生成。
     */
    fun loadCollectionList(
        isSpecial: Boolean, isAnnual: Boolean, zone: ZoneId, callback: () -> Unit
    ): List<Collection2> {
        // This local shadows the property with its NoteDatabase cast. The callback is invoked
        // between steps, a varying number of times.
        val database = database as NoteDatabase
        callback()
        // 首次加载年度书单时迁移一次读完统计数据
        if (isSpecial && isAnnual) {
            callback()
            // Throws ClassCastException unless contentHolder is a SpSettingHelper.
            val preferences = contentHolder as SpSettingHelper
            if (!preferences.sp.getBoolean("annual_read_done_stats_migrated", false)) {
                val annualBooks = bookDao.getAllBooks()
                callback()
                database.runInTransaction(Runnable {
                    annualBooks.forEach {
                        callback()
                    }
                })
                val sp = preferences.sp
                val editor = sp.edit()
                editor.putBoolean("annual_read_done_stats_migrated", true)
                editor.apply()
            }
        }
        callback()
        val collectionList = ArrayList<Collection2>()
        val collectionQryBooksFn = CollectionMapper
        // isSpecial alone picks annual or ordinary lists; isAnnual only gates the block above.
        val collections = if (isSpecial) {
            annualDao.getCollectionAnnualList()
        } else {
            annualDao.getCollectionList()
        }
        callback()
        collections.forEach {
            callback()
            val collection = Collection2()
            collection.id = it.id
            collection.title = it.title
            collection.desc = it.desc
            collection.order = it.order
            // A stored 1 maps to true, and any other value maps to false.
            collection.isAnnual = it.isAnnual == 1
            collection.year = it.year
            collection.createdDateTime = it.createdDateTime
            collection.updatedDateTime = it.updatedDateTime
            collection.deleted = it.deleted
            // Annual lists take their books from that year's read-done records rather than from
            // the stored links alone.
            if (isSpecial) {
                collection.collectionBookList.addAll(
                    loadCollectionBooks(
                        collection.id, collection.year, zone, callback
                    )
                )
            } else {
                callback()
                val collectionBooks = groupDao.findCollectionBooks(it.id)
                callback()
                collection.collectionBookList.addAll(collectionQryBooksFn.mapList(collectionBooks))
                callback()
                // 书单内同一本书可能有多条记录，按书籍 id 去重
                val distinctBooks = collection.collectionBookList.distinctBy { book -> book.book?.id }
                collection.collectionBookList.clear()
                collection.collectionBookList.addAll(distinctBooks)
                collection.collectionBookList.forEach { book ->
                    callback()
                    val originBook = book.book
                    if (originBook != null) {
                        val readDone = database.readStatusDao().findById(originBook.id)
                        var readFinishTime = readDone?.changedDate ?: 0L
                        callback()
                        // 已读完或没有读完记录时，取较晚的阅读状态变更时间
                        if (originBook.readStatusId == 3 || readFinishTime == 0L) {
                            readFinishTime = max(originBook.readStatusChangedDate, readFinishTime)
                        }
                        originBook.readStatusChangedDate = readFinishTime
                        // 额外补充下阅读次数信息
                        originBook.readDoneCount = database.readStatusDao().countByBook(originBook.id)

                        callback()
                    }
                }
                // Newest first; entries with a null book or a null time sort last.
                collection.collectionBookList.sortByDescending { info -> info.book?.readStatusChangedDate }
            }
            collectionList.add(collection)
        }
        if (isSpecial) {
            // 不同年份对应着不同的阅读目标，只保留有书籍的年度书单
            return buildList {
                for (collection in collectionList) {
                    callback()
                    if (collection.collectionBookList.isNotEmpty()) {
                        val year = collection.year.toLong()
                        val readTarget = readDao.findReadTarget(0, year)
                        if (readTarget != null) {
                            collection.targetReadCount = readTarget.target.toInt()
                        }
                        callback()
                        add(collection)
                    }
                }
            }
        } else {
            return collectionList
        }
    }

    /**
     * 按当年的读完记录生成年度书单内的书籍，已在书单中的书籍沿用原有书单项的信息。
     */
    fun loadCollectionBooks(
        collectionId: Long, year: Int, zone: ZoneId, callback: () -> Unit
    ): ArrayList<CollectionBook> {
        callback()
        // Only rows from findReadDoneBookCollectionBooks for this list are used, to reuse their
        // ids, recommendations and times.
        val collectionBooks = CollectionMapper
            .mapList(groupDao.findReadDoneBookCollectionBooks(collectionId))
        // 同一本书有多条书单项时只保留一条
        val collectionBookMap = collectionBooks.groupBy {
            // Entries without a book fall under key 0 and are dropped; for each book, the entry
            // with the latest updatedDateTime is kept, with ties broken by createdDateTime and
            // then id.
            it.book?.id ?: 0L
        }.mapNotNull { (bookId, group) ->
            if (bookId == 0L) return@mapNotNull null
            group.maxWithOrNull(
                compareBy<CollectionBook>({ item -> item.updatedDateTime }, { item -> item.createdDateTime },
                    { item -> item.id })
            )?.let { bookId to it }
        }.toMap()
        callback()
        val annualReadStoreRepository =
            annualConfig
        // 当年读完的书籍
        val readDoneBooks = annualReadStoreRepository.getReadDoneBooks(year, zone)
        callback()
        // Newest finish first, and the position becomes the order, so the latest-read book gets
        // order 0.
        val readDoneBooksOrdered = readDoneBooks.sortedByDescending {
            it.readStatusChangedDate
        }
        callback()
        val result = mutableListOf<CollectionBook>()
        readDoneBooksOrdered.forEachIndexed { index, book ->
            callback()
            // A book with no stored link gets id 0, an empty recommendation and zero times, so it
            // shows up in the list without a saved row.
            val originCollection = collectionBookMap[book.id]
            val theCollection = CollectionBook()
            theCollection.id = originCollection?.id ?: 0L
            theCollection.collectionId = collectionId
            theCollection.book = book
            theCollection.recommend = originCollection?.recommend ?: ""
            theCollection.order = index
            theCollection.createdDateTime = originCollection?.createdDateTime ?: 0L
            theCollection.updatedDateTime = originCollection?.updatedDateTime ?: 0L
            theCollection.isDeleted = originCollection?.isDeleted ?: 0
            result.add(theCollection)
        }
        // Copied into an ArrayList to match the return type.
        return ArrayList(result)

    }

    companion object {

        /**
         * 由书单项生成要保存的记录，已有记录时沿用其 id 和创建时间。
         */
        @JvmStatic
        fun buildCollectionBookEntity(
            collectionBook: CollectionBook,
            collectionId: Long,
            bookId: Long,
            order: Int,
            origin: CollectionBookEntity?
        ): CollectionBookEntity {
            // The id comes from origin when one is given, otherwise from the model; 0 means a new
            // row.
            val entity = CollectionBookEntity()
            entity.id = origin?.id ?: collectionBook.id
            entity.recommend = collectionBook.recommend
            entity.bookId = bookId
            entity.collectionId = collectionId
            entity.order = order
            // An existing row keeps its creation time, taken from origin first and then from the
            // model, and gets a fresh update time.
            if (entity.id != 0L) {
                entity.createdDateTime = origin?.createdDateTime ?: collectionBook.createdDateTime
                entity.updatedDateTime = System.currentTimeMillis()
                return entity
            }
            // A new row keeps a positive creation time from the model and otherwise uses now: 0
            // becomes the current time. updatedDateTime is left at its default.
            entity.createdDateTime = if (collectionBook.createdDateTime > 0L) {
                collectionBook.createdDateTime
            } else {
                System.currentTimeMillis()
            }
            return entity
        }
    }
}
