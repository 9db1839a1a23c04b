/*
 * Stores and loads book collections and their book links through the DAOs held by AppDatabase.
 * Collections are written by saveCollection, which createCollection wraps and
 * parseBookListFromLink calls after turning a web page into a Collection2. saveCollectionBooks
 * edits a collection's books, saveCollections rewrites the collection order, and getCollections
 * and getCollection map entity rows back into Collection2 and CollectionBook values. Multi-table
 * writes run between beginTransaction and endTransaction, and setTransactionSuccessful is reached
 * only when no exception is thrown first. Every public method except saveCollection defers its
 * blocking DAO work into a Single or Completable that runs when subscribed.
 */
package data.repository

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.book.entity.Book
import common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.Collection2
import app.exception.CollectionException
import app.exception.CollectionNotFoundException
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import io.reactivex.Completable
import io.reactivex.Single
import org.jsoup.Jsoup
import java.util.ArrayList
import java.util.HashMap

/**
 * Extending AndroidViewModel supplies getApplication, which BookMapper.EntityMapper needs when
 * books are turned into entities.
 */
class CollectionDataSource(app: Application) : AndroidViewModel(app) {

    /**
     * The DAOs are read from AppDatabase once, at construction. The database handle is kept only
     * for the manual transactions below.
     */
    private val collectionDao = AppDatabase.collectionDao
    private val collectionBookDao = AppDatabase.collectionBookDao
    private val bookDao = AppDatabase.bookDao
    private val readTargetDao = AppDatabase.readTargetDao
    private val database = AppDatabase.database

    /**
     * Returns the id of the collection row used. If no row has the same title and desc, a new row
     * is inserted. With replace, the existing row's id is reused. Otherwise CollectionException is
     * thrown before setTransactionSuccessful, so the transaction is rolled back. Book links are
     * added after the transaction ends.
     */
    fun saveCollection(
        collection: Collection2,
        replace: Boolean,
    ): Long {
        var collectionId = 0L
        database.beginTransaction()
        try {
            val entity = collectionDao.findByTitleAndDesc(collection.title, collection.desc)

            if (entity == null) {
                val entity2 = CollectionEntity().apply {
                    id = collection.id
                    title = collection.title
                    desc = collection.desc
                    order = collection.order
                    annual = ( if (collection.isAnnual) 1 else 0)
                    year = collection.year
                    // A nonzero id keeps the caller's creation time and stamps an update time. A
                    // zero id is treated as new, so only the creation time is set.
                    if (collection.id != 0L) {
                        createdDateTime = collection.createdDateTime
                        updatedDateTime = System.currentTimeMillis()
                    } else {
                        createdDateTime = System.currentTimeMillis()
                    }
                }
                // Replaces the order copied above with the row count minus one, taken before the
                // insert. With 3 existing rows the new order is 2. A null count gives -1.
                entity2.order = (collectionDao.countCollections() ?: 0) - 1
                collectionId = collectionDao.insertEntity(entity2)
            } else if (replace) {
                collectionId = entity.id
            } else {
                throw CollectionException("要创建的书单已经存在了")
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // 新增的
        for (item in collection.collectionBookList) {
            val book = item.book
            // Skips items without a book, or whose name and author already appear in this
            // collection, so a replace run adds only missing books. These writes are outside the
            // transaction, so each one commits on its own.
            if (book != null && collectionBookDao.findByNameAndAuthor(collectionId, book.name, book.author).isEmpty()) {
                // A book without an id is first inserted with deleted = 1. Its new id is written
                // back into the caller's Book object through also.
                val bid = if (book.id == 0L) {
                    val bookEntityMapper = BookMapper.EntityMapper(getApplication<Application>())
                    book.deleted = 1
                    bookDao.insertBook(bookEntityMapper.toEntity(book)).also { book.id = it }
                } else {
                    book.id
                }
                val cb = CollectionBookEntity().apply {
                    bookId = bid
                    this.collectionId = collectionId
                    // Appends after the current links: with 2 existing links the new one gets
                    // order 3. The count is re-read for every item, so later items keep climbing.
                    order = (collectionBookDao.countByCollectionId(collectionId) ?: 0) + 1
                    recommend = item.recommend
                    createdDateTime = System.currentTimeMillis()
                }
                // The generated link id is written back into the caller's CollectionBook.
                item.id = collectionBookDao.insertEntity(cb)
            }
        }
        return collectionId
    }

    /**
     * An exception thrown by saveCollection inside Single.create, such as the duplicate
     * CollectionException, reaches subscribers through onError.
     */
    fun createCollection(
        collection: Collection2,
        replace: Boolean,
    ): Single<Long> =
        Single.create { emitter ->
            emitter.onSuccess(saveCollection(collection, replace))
        }

    /**
     * Fetches the page at link and builds a collection from it. The header title and description
     * come from the elements that Kk returns for the header class names. The collection is then
     * saved with replace set, so importing the same page again adds only the books that are
     * missing.
     */
    fun parseBookListFromLink(link: String): Completable {
        return Completable.create { emitter ->
            val map = HashMap<String, String>()
            val doc = Jsoup.connect(link).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            // 标题
            val title = doc.Kk("booklist_header_title").text()
            // 描述
            val desc = doc.Kk("booklist_header_desc").text()
            // A blank title fails the Completable and returns before anything is parsed or saved.
            if (title.isBlank()) {
                emitter.onError(IllegalArgumentException("书单标题不允许为空"))
                return@create
            }
            val bookListText = doc.toString()
            // Scans the whole serialized document, including script text, for object literals that
            // start with bookId and contain quoted title and cover values. These are used only to
            // pair each title with a cover.
            val matchBooks = Regex("\\{bookId:.+?,title:\".+?cover:\".+?\"")
                .findAll(bookListText, 0)
                .toList()
            for (bookText in matchBooks) {
                if (bookText.groups.isNotEmpty()) {
                    val s = bookText.groups[0]?.value ?: ""
                    // groups.size == 2 means the full match plus one capture. The captured title
                    // is used, or an empty string when nothing matches.
                    var cBookTitle = Regex("title:\"(.+?)\"").find(s, 0)?.let { rs ->
                        if (rs.groups.size == 2) {
                            rs.groups[1]!!
                        } else {
                            null
                        }
                    }?.value ?: ""

                    var cBookCover = Regex("cover:\"(.+?)\"").find(s, 0)?.let { rs ->
                        if (rs.groups.size == 2) {
                            rs.groups[1]!!
                        } else {
                            null
                        }
                    }?.value ?: ""

                    // Replaces each escaped slash with a real slash. Every "s_" anywhere in the
                    // string becomes "t8_", not only the first one.
                    cBookCover = cBookCover.replace("\\u002F", "/")
                        .replace("s_", "t8_")

                    // Only pairs where both values are non-blank are kept. A repeated title
                    // overwrites the earlier cover.
                    if (cBookTitle.isNotBlank() && cBookCover.isNotBlank()) {
                        map[cBookTitle] = cBookCover
                    }
                    println(map)
                }
            }

            val collection = Collection2()
            collection.title = title
            collection.desc = desc

            // Book entries are taken from the first element only. Each li gives a title, an author
            // and recommend text. The cover is looked up by exact title and falls back to an empty
            // string.
            val ulElements = doc.Kk("booklist_books")
            if (ulElements.isNotEmpty()) {
                val liElements = ulElements[0].Illllllllllllllllllllllllllll("li")
                if (!liElements.isEmpty()) {
                    for (book in liElements) {
                        val bookTitle = book.Kk("booklist_book_title").text()
                        val bookAuthor = book.Kk("booklist_book_author").text()
                        val recommend = book.Kk("booklist_book_description_content").text()
                        val cBook = CollectionBook()
                        cBook.book = Book().apply {
                            name = bookTitle
                            author = bookAuthor
                            cover = map[bookTitle] ?: ""
                            // Marked deleted = 1, the same flag saveCollection sets when it
                            // inserts a book that has no id.
                            deleted = 1
                        }
                        cBook.recommend = recommend
                        collection.collectionBookList.add(cBook)
                    }
                }
            }
            // Runs synchronously inside create, so a thrown network, parse or database exception
            // reaches onError instead of onComplete.
            saveCollection(collection, true)
            emitter.onComplete()
        }
    }

    /**
     * Public form: every collection, each with its full link list, with no annual filtering or
     * read targets.
     */
    fun getCollections(): Single<List<Collection2>> =
        getCollections(false)

    /**
     * With withReadRecords set, only annual collections and annual link rows are read. Collections
     * with no books are dropped, and each remaining one gets its year's read target.
     */
    private fun getCollections(
        withReadRecords: Boolean,
    ): Single<List<Collection2>> =
        Single.create { emitter ->
            val collectionList = ArrayList<Collection2>()
            val collections = if (withReadRecords) {
                collectionDao.findAnnualCollections()
            } else {
                collectionDao.findAllCollections()
            }
            collections.forEach { collectionEntity ->
                val collection = Collection2().apply {
                    id = collectionEntity.id
                    title = collectionEntity.title
                    desc = collectionEntity.desc
                    order = collectionEntity.order
                    isAnnual = (collectionEntity.annual == 1)
                    year = collectionEntity.year
                    createdDateTime = collectionEntity.createdDateTime
                    updatedDateTime = collectionEntity.updatedDateTime
                    deleted = collectionEntity.deleted
                }
                collectionList.add(collection)
                val cBookList = if (withReadRecords) {
                    collectionBookDao.findAnnualByCollectionId(collectionEntity.id)
                } else {
                    collectionBookDao.findByCollectionId(collectionEntity.id)
                }
                // Each joined row may lack its link or its book. A missing part leaves that
                // CollectionBook's default values in place.
                collection.collectionBookList.addAll(cBookList.map { item ->
                    CollectionBook().apply {
                        val collectionBookEntity = item.collectionBook
                        val bookEntity = item.book
                        collectionBookEntity?.let {
                            id = it.id
                            collectionId = it.collectionId
                            order = it.order
                            recommend = it.recommend
                            deleted = it.deleted
                            createdDateTime = it.createdDateTime
                            updatedDateTime = it.updatedDateTime
                        }
                        bookEntity?.let { book = BookMapper().toDomain(it) }
                    }
                })
            }
            if (withReadRecords) {
                val collectedBookList = collectionList
                    .filter { it.collectionBookList.isNotEmpty() }
                emitter.onSuccess(collectedBookList.map { collection ->
                    val readTarget = readTargetDao.findByYear(collection.year, 0)
                    if (readTarget != null) {
                        collection.targetReadCount = readTarget.targetCount.toInt()
                    }
                    collection
                })
            } else {
                emitter.onSuccess(collectionList)
            }
        }

    /**
     * Fails with CollectionNotFoundException when no row has this id. Otherwise the row's annual
     * flag chooses the link query and whether the read target is loaded.
     */
    fun getCollection(id: Long): Single<Collection2> =
        Single.create { emitter ->
            val collection = collectionDao.findById(id)
            if (collection != null) {
                emitter.onSuccess(Collection2().apply {
                    this.id = collection.id
                    title = collection.title
                    desc = collection.desc
                    order = collection.order
                    isAnnual = (collection.annual == 1)
                    year = collection.year
                    createdDateTime = collection.createdDateTime
                    updatedDateTime = collection.updatedDateTime
                    deleted = collection.deleted
                    // isAnnual was assigned a few lines above in this same apply block, so it must
                    // stay before this check.
                    val cBookList = if (isAnnual) {
                        collectionBookDao.findAnnualByCollectionId(collection.id)
                    } else {
                        collectionBookDao.findByCollectionId(collection.id)
                    }
                    collectionBookList.addAll(cBookList.map { item ->
                        CollectionBook().apply {
                            val collectionBookEntity = item.collectionBook
                            val bookEntity = item.book
                            collectionBookEntity?.let {
                                id = it.id
                                collectionId = it.collectionId
                                order = it.order
                                recommend = it.recommend
                                deleted = it.deleted
                                createdDateTime = it.createdDateTime
                                updatedDateTime = it.updatedDateTime
                            }
                            bookEntity?.let { book = BookMapper().toDomain(it) }
                        }
                    })
                    if (isAnnual) {
                        val readTarget = readTargetDao.findByYear(year, 0)
                        if (readTarget != null) {
                            targetReadCount = readTarget.targetCount.toInt()
                        }
                    }
                })
            } else {
                emitter.onError(CollectionNotFoundException("未能查询到书单"))
            }
        }

    /**
     * Within one transaction, deletes the collection row with this id, then passes the same id and
     * the current time to updateDeleted.
     */
    fun deleteCollectionBook(id: Long): Completable =
        Completable.create { emitter ->
            database.beginTransaction()
            try {
                collectionDao.deleteById(id)
                collectionBookDao.updateDeleted(id, System.currentTimeMillis())
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            emitter.onComplete()
        }

    /**
     * Writes the collection row, then reconciles its books. Existing links are updated, new ones
     * are inserted unless they would duplicate a name and author, and the listed link ids are
     * deleted. Everything is done in one transaction, so an exception undoes all of it.
     */
    fun saveCollectionBooks(
        collection: Collection2,
        deletedCollectionBookIds: List<Long>,
    ): Completable =
        Completable.create { emitter ->
            database.beginTransaction()
            try {
                val entity = CollectionEntity().apply {
                    id = collection.id
                    title = collection.title
                    desc = collection.desc
                    order = collection.order
                    annual = (if (collection.isAnnual) 1 else 0)
                    year = collection.year
                    if (collection.id != 0L) {
                        createdDateTime = collection.createdDateTime
                        updatedDateTime = System.currentTimeMillis()
                    } else {
                        createdDateTime = System.currentTimeMillis()
                    }
                }

                collectionDao.insert(entity)

                val bookEntityMapper = BookMapper.EntityMapper(getApplication<Application>())
                // withIndex gives 0-based positions. Existing links take their list position as
                // their order.
                for ((order, cBook) in collection.collectionBookList.withIndex()) {
                    val book = cBook.book
                    // Entries without a book are skipped, so their link rows are neither updated
                    // nor inserted.
                    if (book == null) {
                        continue
                    }

                    // A nonzero link id means the link already exists. Both the book row and the
                    // link row are updated in place.
                    if (cBook.id != 0L) {
                        val collectionBookEntity = CollectionBookEntity().apply {
                            id = cBook.id
                            recommend = cBook.recommend

                            val book = cBook.book!!
                            bookId = book.id

                            collectionId = collection.id
                            this.order = order
                            // createdDateTime is kept from the caller, and updatedDateTime is
                            // stamped now.
                            if (this.id != 0L) {
                                createdDateTime = cBook.createdDateTime
                                updatedDateTime = System.currentTimeMillis()
                            } else {
                                createdDateTime = System.currentTimeMillis()
                            }
                        }

                        // 更新book
                        bookDao.update(bookEntityMapper.toEntity(book))
                        collectionBookDao.updateEntity(collectionBookEntity)

                    } else if (collectionBookDao.findByNameAndAuthor(collection.id, book.name, book.author).isEmpty()) {
                        // Reached only for new links whose name and author are not yet in the
                        // collection. Duplicates are skipped silently. A book without an id is
                        // inserted first, with deleted = 1.
                        if (book.id == 0L) {
                            book.deleted = 1
                            book.id = bookDao.insertBook(bookEntityMapper.toEntity(book))
                        }

                        val collectionBookEntity = CollectionBookEntity().apply {
                            id = cBook.id
                            recommend = cBook.recommend

                            val book = cBook.book!!
                            bookId = book.id

                            collectionId = collection.id
                            // Appended after the current row count: with 5 links the new one gets
                            // order 6, placing it after the index-ordered existing links.
                            this.order = (collectionBookDao.countByCollectionId(collection.id) ?: 0) + 1
                            if (this.id != 0L) {
                                createdDateTime = cBook.createdDateTime
                                updatedDateTime = System.currentTimeMillis()
                            } else {
                                createdDateTime = System.currentTimeMillis()
                            }
                        }
                        // The new link id is written back so the caller's list reflects the
                        // inserted row.
                        cBook.id = collectionBookDao.insertEntity(collectionBookEntity)
                    }
                }

                // Deletions run last, inside the same transaction as the updates and inserts.
                deletedCollectionBookIds.forEach { collectionBookDao.deleteById(it) }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            emitter.onComplete()
        }

    /**
     * Persists the list order: each collection's order becomes its index, which also changes the
     * passed objects. The third item gets order 2. Entities are built before the transaction, and
     * only collection rows are written, never book links.
     */
    fun saveCollections(
        collectionList: List<Collection2>,
    ): Completable =
        Completable.create { emitter ->
            val collectionEntityList = collectionList.mapIndexed { index, collection ->
                collection.order = index
                CollectionEntity().apply {
                    id = collection.id
                    title = collection.title
                    desc = collection.desc
                    order = collection.order
                    annual = (if (collection.isAnnual) 1 else 0)
                    year = collection.year
                    if (collection.id != 0L) {
                        createdDateTime = collection.createdDateTime
                        updatedDateTime = System.currentTimeMillis()
                    } else {
                        createdDateTime = System.currentTimeMillis()
                    }
                }
            }
            database.beginTransaction()
            try {
                collectionEntityList.forEach { collectionDao.insert(it) }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            emitter.onComplete()
        }

    /**
     * For each CollectionBook whose book has an id but has no link row for that book and
     * collectionId, inserts a link using the item's own id, order and recommend text. No
     * transaction is used, so each insert commits separately.
     */
    fun insertMissingCollectionBooks(collectionBookList: List<CollectionBook>): Completable =
        Completable.create { emitter ->
            // 插入collection_book里不存在但在book里存在的数据
            for (cBook in collectionBookList) {
                // Items without a book, or with a book id of 0, are skipped, because there is no
                // book row to link to.
                if ((cBook.book?.id ?: 0L) == 0L) continue
                if (collectionBookDao.findByBookAndCollection(cBook.book!!.id, cBook.collectionId) == null) {
                    val entity = CollectionBookEntity().apply {
                        id = cBook.id
                        bookId = cBook.book?.id ?: 0L
                        collectionId = cBook.collectionId
                        order = cBook.order
                        recommend = cBook.recommend
                        if (cBook.id != 0L) {
                            createdDateTime = cBook.createdDateTime
                            updatedDateTime = System.currentTimeMillis()
                        } else {
                            createdDateTime = System.currentTimeMillis()
                        }
                    }
                    collectionBookDao.insertEntity(entity)
                }
            }
            emitter.onComplete()
        }

}
