/*
 * Runs one of many unrelated one-argument bodies, chosen by the integer lambdaId fixed at
 * construction. Most bodies treat the argument as an SQLiteConnection, prepare one fixed SQL
 * statement, step through the rows into entity objects, Longs or lists, and close the statement in
 * a finally block. A few build Compose lazy list or grid scroll states from a two-number list, and
 * some only cast their argument and return Unit or an empty list. The class keeps no state besides
 * lambdaId. Each caller must pass the argument type its id expects, or the cast fails with
 * ClassCastException.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.App
import com.lorrovik.data.repository.LatestBookActivity
import app.model2.AuthorEntity
import app.model2.BookEntity
import app.model2.BookReadStatusRecordEntity
import app.model2.CategoryEntity
import app.model2.CheckInRecordEntity
import app.model2.CollectionEntity
import app.model2.CosConfigEntity
import app.model2.CoverMosaicEntity
import app.model2.GroupBookEntity
import com.lorrovik.data.dao.readBookRows

// Several single-argument callbacks share this class; lambdaId selects which body runs.
class MultiplexFunction(@JvmField val lambdaId: Int) : (Any?) -> Any? {

    /**
     * The result type depends entirely on lambdaId: it may be Unit, a scroll state, a Set, a List
     * of entities, a nullable Long, one entity or null. Every branch casts o first, so a wrong
     * argument type fails before any other work is done.
     */
    override fun invoke(o: Any?): Any? {
        // Only ids 0–3, 8 and 10–28 have their own branches. Every other value, including 4–7, 9,
        // negatives and 29 or above, falls to the else branch and runs the group_book query.
        return when (lambdaId) {
            0 -> {
                // A non-null cast, so both null and a non-Float value throw. When the cast
                // succeeds, the value is not used and the branch returns Unit.
                o as Float
                Unit
            }
            1 -> {
                // Expects a list holding at least two Numbers: element 0 becomes the first visible
                // item index and element 1 the scroll offset. For example, listOf(3, 120L) gives
                // LazyListState(3, 120). A Double such as 2.9 is truncated to 2, and a list with
                // fewer than two elements throws IndexOutOfBoundsException.
                val list = o as List<*>
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            2 -> {
                val list = o as List<*>
                // Same decoding as branch 1, but it builds the grid's scroll state. listOf(0, 0)
                // restores the top of the grid.
                LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            3 -> {
                // The Int's value does not change the result: the branch always returns a new
                // empty list.
                o as Int
                emptyList<Any?>()
            }
            8 -> {
                // The statement arrives already prepared, and this branch never closes it, so
                // closing it stays with the caller. Only column 0 of each row is read. Because the
                // values go into a set, duplicates collapse: rows 5, 5, 7 give {5, 7}. buildSet
                // keeps first-insertion order.
                val statement = o as SQLiteStatement
                buildSet {
                    while (statement.step()) {
                        // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE
                        // wraps to a different number.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            10 -> {
                o as Throwable
                // The value of this expression is discarded. Its only effect is to ensure that App
                // and its companion are initialized before the branch returns Unit.
                App.Companion
                Unit
            }
            11 -> {
                // Accepts only a non-null Throwable and ignores it. Passing null or any other type
                // throws ClassCastException.
                o as Throwable
                Unit
            }
            12 -> {
                val connection = o as SQLiteConnection
                // The query uses select *, so every column is looked up by name. The table's
                // physical column order therefore does not matter. If a named column is missing,
                // getColumnIndexOrThrow throws before any row is read, and the finally block still
                // closes the statement.
                val statement = connection.prepare("select * from author")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val doubanPersonageIdIndex = getColumnIndexOrThrow(statement, "douban_personage_id")
                    val photoUrlIndex = getColumnIndexOrThrow(statement, "photo_url")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val genderIndex = getColumnIndexOrThrow(statement, "gender")
                    val birthdateIndex = getColumnIndexOrThrow(statement, "birthdate")
                    val birthPlaceIndex = getColumnIndexOrThrow(statement, "birthPlace")
                    val deathdateIndex = getColumnIndexOrThrow(statement, "deathdate")
                    val bioIndex = getColumnIndexOrThrow(statement, "bio")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val list = ArrayList<AuthorEntity>()
                    while (statement.step()) {
                        // A fresh AuthorEntity is created for each row, so no list entry shares
                        // state with another.
                        val author = AuthorEntity()
                        author.id = statement.getLong(idIndex)
                        author.doubanPersonageId = statement.getText(doubanPersonageIdIndex)
                        author.photoUrl = statement.getText(photoUrlIndex)
                        author.name = statement.getText(nameIndex)
                        author.gender = statement.getLong(genderIndex)
                        author.birthdate = statement.getText(birthdateIndex)
                        author.birthPlace = statement.getText(birthPlaceIndex)
                        author.deathdate = statement.getText(deathdateIndex)
                        author.bio = statement.getText(bioIndex)
                        author.createdDate = statement.getLong(createdDateIndex)
                        author.updatedDate = statement.getLong(updatedDateIndex)
                        author.lastSyncDate = statement.getLong(lastSyncDateIndex)
                        // The stored integer flag is narrowed from Long to Int to match the entity
                        // field.
                        author.isDeleted = statement.getLong(isDeletedIndex).toInt()
                        list.add(author)
                    }
                    // An empty author table yields an empty list, never null.
                    list
                } finally {
                    // Closing in finally releases the statement on every path, including when a
                    // column lookup or a read throws.
                    statement.close()
                }
            }
            13 -> {
                val connection = o as SQLiteConnection
                // Each of the first five CTEs finds, for every book with read_status_id 2, not
                // deleted and with a nonzero id, the newest time from one source: notes, category
                // entries, reviews, read-time records or check-ins. Deleted source rows are
                // skipped, and each CTE keeps only the 20 books with the newest times.
                // bookmark_activity has no limit and uses book_mark_modified_time when it is
                // nonzero. union all pools the rows, then the outer select keeps the maximum per
                // book, newest first. A book outside one source's top 20 can still appear through
                // another source, so the result may exceed 20 rows.
                val statement = connection.prepare("\n        with note_activity as (\n            select note.book_id as bookId, max(note.created_date) as latestActivityTime\n            from note\n            inner join book on note.book_id = book.id\n            where book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n              and note.is_deleted = 0\n            group by note.book_id\n            order by latestActivityTime desc\n            limit 20\n        ), relevant_activity as (\n            select category_content.book_id as bookId,\n                   max(category_content.created_date) as latestActivityTime\n            from category_content\n            inner join book on category_content.book_id = book.id\n            where book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n              and category_content.is_deleted = 0\n            group by category_content.book_id\n            order by latestActivityTime desc\n            limit 20\n        ), review_activity as (\n            select review.book_id as bookId, max(review.created_date) as latestActivityTime\n            from review\n            inner join book on review.book_id = book.id\n            where book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n              and review.is_deleted = 0\n            group by review.book_id\n            order by latestActivityTime desc\n            limit 20\n        ), timing_activity as (\n            select read_time_record.book_id as bookId,\n                   max(\n                       case\n                           when read_time_record.fuzzy_read_date != 0 then read_time_record.fuzzy_read_date\n                           when read_time_record.weread_read_date != 0 then read_time_record.weread_read_date\n                           when read_time_record.end_time != 0 then read_time_record.end_time\n                           when read_time_record.start_time != 0 then read_time_record.start_time\n                           else read_time_record.created_date\n                       end\n                   ) as latestActivityTime\n            from read_time_record\n            inner join book on read_time_record.book_id = book.id\n            where book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n              and read_time_record.is_deleted = 0\n            group by read_time_record.book_id\n            order by latestActivityTime desc\n            limit 20\n        ), checkin_activity as (\n            select check_in_record.book_id as bookId,\n                   max(\n                       case\n                           when check_in_record.checkin_date != 0 then check_in_record.checkin_date\n                           else check_in_record.created_date\n                       end\n                   ) as latestActivityTime\n            from check_in_record\n            inner join book on check_in_record.book_id = book.id\n            where book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n              and check_in_record.is_deleted = 0\n            group by check_in_record.book_id\n            order by latestActivityTime desc\n            limit 20\n        ), bookmark_activity as (\n            select book.id as bookId,\n                   book.book_mark_modified_time as latestActivityTime\n            from book\n            where book.book_mark_modified_time != 0\n              and book.read_status_id = 2\n              and book.is_deleted = 0\n              and book.id != 0\n        ), all_activity as (\n            select * from note_activity\n            union all select * from relevant_activity\n            union all select * from review_activity\n            union all select * from timing_activity\n            union all select * from checkin_activity\n            union all select * from bookmark_activity\n        )\n        select bookId, max(latestActivityTime) as latestActivityTime\n        from all_activity\n        group by bookId\n        order by latestActivityTime desc\n        ")
                try {
                    // Worked case for the query above. Book 7 has a note at 100 and a check-in
                    // whose checkin_date is 150. A read-time record with fuzzy 0, weread 0 and
                    // end_time 500 takes the first nonzero of those fields, 500. The outer max
                    // then yields the single row (7, 500), placed ahead of any book whose newest
                    // time is lower.
                    val bookIdIndex = getColumnIndexOrThrow(statement, "bookId")
                    val latestActivityTimeIndex = getColumnIndexOrThrow(statement, "latestActivityTime")
                    // One LatestBookActivity is built per distinct bookId, in the SQL's
                    // newest-first order. No matching books gives an empty list.
                    val list = ArrayList<LatestBookActivity>()
                    while (statement.step()) {
                        val bookId = statement.getLong(bookIdIndex)
                        val latestActivityTime = statement.getLong(latestActivityTimeIndex)
                        list.add(LatestBookActivity(bookId, latestActivityTime))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val connection = o as SQLiteConnection
                // Finds the earliest nonzero created_date among live books whose id is not 0. In
                // limit 0,1 the offset is 0 and the count is 1, so at most one row comes back.
                val statement = connection.prepare("select created_date from book where is_deleted=0 and id!=0 and created_date!=0 order by created_date asc limit 0,1")
                try {
                    // Returns null when no row matches or the value is SQL NULL; otherwise it
                    // returns the boxed Long. The finally block runs after this expression is
                    // evaluated.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            15 -> {
                val connection = o as SQLiteConnection
                // Returns the ids of live books that belong to no live group membership. The
                // subquery's left join would produce NULL rows for groups without members. Its
                // condition group_book.is_deleted = 0 is not true for those NULL rows, so they are
                // filtered out and the subquery yields only real member book_ids. For example,
                // live books 1 and 2, with book 2 in a live group, give [1].
                val statement = connection.prepare("select book.id from book where book.is_deleted = 0 and book.id != 0 and book.id not in (select group_book.book_id from `group` left join group_book on `group`.id = group_book.group_id where  `group`.is_deleted = 0 and group_book.is_deleted = 0)")
                try {
                    // Ids are added in the order SQLite returns them; the query has no ORDER BY.
                    val list = ArrayList<Long>()
                    while (statement.step()) {
                        list.add(statement.getLong(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            16 -> {
                val connection = o as SQLiteConnection
                // Loads full rows for all live books except id 0, highest id first. Branch 28 runs
                // the same SQL through readBookRows.
                val statement = connection.prepare("select * from book where id!=0 and is_deleted=0 order by id desc")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
                    val doubanIdIndex = getColumnIndexOrThrow(statement, "douban_id")
                    val wereadBookIdIndex = getColumnIndexOrThrow(statement, "weread_book_id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val rawNameIndex = getColumnIndexOrThrow(statement, "raw_name")
                    val coverIndex = getColumnIndexOrThrow(statement, "cover")
                    val authorIndex = getColumnIndexOrThrow(statement, "author")
                    val authorIntroIndex = getColumnIndexOrThrow(statement, "author_intro")
                    val translatorIndex = getColumnIndexOrThrow(statement, "translator")
                    val isbnIndex = getColumnIndexOrThrow(statement, "isbn")
                    val pubDateIndex = getColumnIndexOrThrow(statement, "pub_date")
                    val pressIndex = getColumnIndexOrThrow(statement, "press")
                    val summaryIndex = getColumnIndexOrThrow(statement, "summary")
                    val readPositionIndex = getColumnIndexOrThrow(statement, "read_position")
                    val totalPositionIndex = getColumnIndexOrThrow(statement, "total_position")
                    val totalPaginationIndex = getColumnIndexOrThrow(statement, "total_pagination")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val currentPositionUnitIndex = getColumnIndexOrThrow(statement, "current_position_unit")
                    val positionUnitIndex = getColumnIndexOrThrow(statement, "position_unit")
                    val sourceIdIndex = getColumnIndexOrThrow(statement, "source_id")
                    val purchaseDateIndex = getColumnIndexOrThrow(statement, "purchase_date")
                    val priceIndex = getColumnIndexOrThrow(statement, "price")
                    val bookOrderIndex = getColumnIndexOrThrow(statement, "book_order")
                    val pinnedIndex = getColumnIndexOrThrow(statement, "pinned")
                    val pinOrderIndex = getColumnIndexOrThrow(statement, "pin_order")
                    val readStatusIdIndex = getColumnIndexOrThrow(statement, "read_status_id")
                    val readStatusChangedDateIndex = getColumnIndexOrThrow(statement, "read_status_changed_date")
                    val scoreIndex = getColumnIndexOrThrow(statement, "score")
                    val catalogIndex = getColumnIndexOrThrow(statement, "catalog")
                    val bookMarkModifiedTimeIndex = getColumnIndexOrThrow(statement, "book_mark_modified_time")
                    val wordCountIndex = getColumnIndexOrThrow(statement, "word_count")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val list = ArrayList<BookEntity>()
                    while (statement.step()) {
                        val book = BookEntity()
                        book.id = statement.getLong(idIndex)
                        book.userId = statement.getLong(userIdIndex)
                        // douban_id is narrowed to Int, so only its low 32 bits are kept.
                        book.doubanId = statement.getLong(doubanIdIndex).toInt()
                        book.wereadBookId = statement.getText(wereadBookIdIndex)
                        // Nullable text columns are checked with isNull before reading, so SQL
                        // NULL becomes Kotlin null rather than whatever getText would return for
                        // it.
                        book.name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                        book.rawName = if (statement.isNull(rawNameIndex)) null else statement.getText(rawNameIndex)
                        book.cover = if (statement.isNull(coverIndex)) null else statement.getText(coverIndex)
                        book.author = if (statement.isNull(authorIndex)) null else statement.getText(authorIndex)
                        book.authorIntro = if (statement.isNull(authorIntroIndex)) null else statement.getText(authorIntroIndex)
                        book.translator = if (statement.isNull(translatorIndex)) null else statement.getText(translatorIndex)
                        book.isbn = if (statement.isNull(isbnIndex)) null else statement.getText(isbnIndex)
                        book.pubDate = if (statement.isNull(pubDateIndex)) null else statement.getText(pubDateIndex)
                        // This is the same null check as the fields around it, written as an
                        // if/else assignment; the behaviour is the same.
                        val press: String?
                        if (statement.isNull(pressIndex)) {
                            press = null
                        } else {
                            press = statement.getText(pressIndex)
                        }
                        book.press = press
                        book.summary = if (statement.isNull(summaryIndex)) null else statement.getText(summaryIndex)
                        // read_position is read as a Double. The position and pagination fields
                        // below are whole numbers narrowed to Int.
                        book.readPosition = statement.getDouble(readPositionIndex)
                        book.totalPosition = statement.getLong(totalPositionIndex).toInt()
                        book.totalPagination = statement.getLong(totalPaginationIndex).toInt()
                        book.type = statement.getLong(typeIndex).toInt()
                        book.currentPositionUnit = statement.getLong(currentPositionUnitIndex).toInt()
                        book.positionUnit = statement.getLong(positionUnitIndex).toInt()
                        book.sourceId = statement.getLong(sourceIdIndex)
                        book.purchaseDate = statement.getLong(purchaseDateIndex)
                        // price is read as a Double and then narrowed to Float, so very precise
                        // values lose digits.
                        book.price = statement.getDouble(priceIndex).toFloat()
                        book.bookOrder = statement.getLong(bookOrderIndex).toInt()
                        book.pinned = statement.getLong(pinnedIndex).toInt()
                        book.pinOrder = statement.getLong(pinOrderIndex).toInt()
                        book.readStatusId = statement.getLong(readStatusIdIndex).toInt()
                        book.readStatusChangedDate = statement.getLong(readStatusChangedDateIndex)
                        book.score = statement.getLong(scoreIndex).toInt()
                        book.catalog = if (statement.isNull(catalogIndex)) null else statement.getText(catalogIndex)
                        book.bookMarkModifiedTime = statement.getLong(bookMarkModifiedTimeIndex)
                        // word_count keeps NULL as null, so an unknown count stays distinct from
                        // 0.
                        book.wordCount = if (statement.isNull(wordCountIndex)) null else statement.getLong(wordCountIndex)
                        book.createdDate = statement.getLong(createdDateIndex)
                        book.updatedDate = statement.getLong(updatedDateIndex)
                        book.lastSyncDate = statement.getLong(lastSyncDateIndex)
                        book.isDeleted = statement.getLong(isDeletedIndex).toInt()
                        list.add(book)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Delegates to queryCoverMosaics, which returns every cover_mosaic row, highest id
            // first.
            17 -> queryCoverMosaics(o)
            18 -> queryCosConfig(o)
            19 -> getCollectionList(o)
            20 -> {
                val connection = o as SQLiteConnection
                // Sorts by id before changed_date, so this returns the changed_date of the
                // lowest-id qualifying record, not necessarily the smallest date. For example,
                // record 1 with date 900 and record 2 with date 100 give 900.
                val statement = connection.prepare("select changed_date from book_read_status_record where is_deleted=0 and book_id != 0 and changed_date!=0 order by id asc, changed_date asc limit 0,1")
                try {
                    // Returns null when there are no qualifying records or the value is NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            21 -> {
                val connection = o as SQLiteConnection
                // The inner join with book drops records whose book is deleted, missing or has id
                // 0. Because the query selects only book_read_status_record columns, the name
                // lookups below cannot collide with book's columns.
                val statement = connection.prepare("\n        select book_read_status_record.*\n        from book_read_status_record\n        inner join book on book_read_status_record.book_id = book.id\n        where book_read_status_record.is_deleted = 0\n            and book_read_status_record.book_id != 0\n            and book_read_status_record.changed_date != 0\n            and book.id != 0\n            and book.is_deleted = 0\n        order by book_read_status_record.id asc, book_read_status_record.changed_date asc\n        ")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
                    val readStatusIdIndex = getColumnIndexOrThrow(statement, "read_status_id")
                    val changedDateIndex = getColumnIndexOrThrow(statement, "changed_date")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val list = ArrayList<BookReadStatusRecordEntity>()
                    while (statement.step()) {
                        // One record object is built per row, in id order and then by
                        // changed_date. This matches the row that branch 20 returns first.
                        val record = BookReadStatusRecordEntity()
                        record.id = statement.getLong(idIndex)
                        record.bookId = statement.getLong(bookIdIndex)
                        record.readStatusId = statement.getLong(readStatusIdIndex).toInt()
                        record.changedDate = statement.getLong(changedDateIndex)
                        record.createdDate = statement.getLong(createdDateIndex)
                        record.updatedDate = statement.getLong(updatedDateIndex)
                        record.lastSyncDate = statement.getLong(lastSyncDateIndex)
                        record.isDeleted = statement.getLong(isDeletedIndex).toInt()
                        list.add(record)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            22 -> {
                val connection = o as SQLiteConnection
                // Here, id!=0 tests category_content's own id, not a book id. The result is the
                // oldest nonzero created_date among live entries, or null.
                val statement = connection.prepare("select created_date from category_content where is_deleted=0 and id!=0 and created_date!=0 order by created_date asc limit 0,1")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val connection = o as SQLiteConnection
                // Returns every live category across all books. There is no ORDER BY, so callers
                // get rows in whatever order SQLite produces.
                val statement = connection.prepare("select *from category where is_deleted=0")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    // The result column is named order; the lookup by name matches it directly,
                    // without the backticks SQL needs when it is written inside a query.
                    val orderIndex = getColumnIndexOrThrow(statement, "order")
                    val isHideIndex = getColumnIndexOrThrow(statement, "is_hide")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val list = ArrayList<CategoryEntity>()
                    while (statement.step()) {
                        val category = CategoryEntity()
                        category.id = statement.getLong(idIndex)
                        category.bookId = statement.getLong(bookIdIndex)
                        category.title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        category.order = statement.getLong(orderIndex).toInt()
                        // is_hide is stored into the entity as a Long without narrowing, unlike
                        // the Int flags around it.
                        category.isHide = statement.getLong(isHideIndex)
                        category.createdDate = statement.getLong(createdDateIndex)
                        category.updatedDate = statement.getLong(updatedDateIndex)
                        category.lastSyncDate = statement.getLong(lastSyncDateIndex)
                        category.isDeleted = statement.getLong(isDeletedIndex).toInt()
                        list.add(category)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Delegates to getCheckInRecordList, which returns live check-ins in ascending
            // checkin_date order.
            24 -> getCheckInRecordList(o)
            25 -> {
                val connection = o as SQLiteConnection
                // Unlike the other earliest-date queries, this one does not exclude a checkin_date
                // of 0, so a live record with date 0 would be returned as 0.
                val statement = connection.prepare("select checkin_date from check_in_record where is_deleted=0 order by checkin_date asc limit 0,1")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            // Delegates to queryLatestReadBook, which returns the book of the newest live
            // read-time record, or null.
            26 -> queryLatestReadBook(o)
            // Delegates to queryAllBooks, which includes deleted books.
            27 -> queryAllBooks(o)
            // Delegates to queryBooks, which returns only live books.
            28 -> queryBooks(o)
            else -> {
                // Reached by every id without its own branch. It returns all live group
                // memberships as GroupBookEntity objects, in no defined order.
                val connection = o as SQLiteConnection
                val statement = connection.prepare("select * from group_book where is_deleted = 0")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val groupIdIndex = getColumnIndexOrThrow(statement, "group_id")
                    val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val list = ArrayList<GroupBookEntity>()
                    while (statement.step()) {
                        val groupBook = GroupBookEntity()
                        groupBook.id = statement.getLong(idIndex)
                        groupBook.groupId = statement.getLong(groupIdIndex)
                        groupBook.bookId = statement.getLong(bookIdIndex)
                        groupBook.createdDate = statement.getLong(createdDateIndex)
                        groupBook.updatedDate = statement.getLong(updatedDateIndex)
                        groupBook.lastSyncDate = statement.getLong(lastSyncDateIndex)
                        groupBook.isDeleted = statement.getLong(isDeletedIndex).toInt()
                        list.add(groupBook)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
        }
    }


    /**
     * Returns live collections that are not annual, in ascending order of their order column. The
     * column name is backticked in the SQL because order is a keyword.
     */
    private fun getCollectionList(connection: Any?): Any {
      val _connection = connection as SQLiteConnection
      val _sql: String =
          "select * from collection where is_deleted=0 and is_annual=0 order by `order` asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfIsAnnual: Int = getColumnIndexOrThrow(_stmt, "is_annual")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CollectionEntity> = ArrayList()
        // Each column is read into a local variable first and then copied onto a new
        // CollectionEntity. The result is the same as assigning the fields directly.
        while (_stmt.step()) {
          val _item: CollectionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpOrder: Int
          // order, is_annual and year are stored as integers and narrowed to Int.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpIsAnnual: Int
          _tmpIsAnnual = _stmt.getLong(_columnIndexOfIsAnnual).toInt()
          val _tmpYear: Int
          _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = CollectionEntity()
          _item.id = _tmpId
          _item.title = _tmpTitle
          _item.desc = _tmpDesc
          _item.order = _tmpOrder
          _item.isAnnual = _tmpIsAnnual
          _item.year = _tmpYear
          _item.createdDate = _tmpCreatedDate
          _item.updatedDate = _tmpUpdatedDate
          _item.lastSyncDate = _tmpLastSyncDate
          _item.isDeleted = _tmpIsDeleted
          _result.add(_item)
        }
        // Returns an empty list when no collection matches.
        return _result
      } finally {
        // Runs on every exit path, including the return above, so the statement is always closed.
        _stmt.close()
      }
    }

    /**
     * Returns all live check-in records, oldest checkin_date first. Branch 25 reads the first date
     * of this same ordering.
     */
    private fun getCheckInRecordList(connection: Any?): Any {
      val _connection = connection as SQLiteConnection
      val _sql: String = "select * from check_in_record where is_deleted=0 order by checkin_date asc"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfCheckinDate: Int = getColumnIndexOrThrow(_stmt, "checkin_date")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CheckInRecordEntity> = ArrayList()
        while (_stmt.step()) {
          val _item: CheckInRecordEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookId: Long
          _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
          val _tmpAmount: Int
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          val _tmpPosition: String
          // position is read as text; its number is kept apart from position_unit, which is read
          // as an Int.
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          val _tmpPositionUnit: Int
          _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
          val _tmpRemark: String
          _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          val _tmpCheckinDate: Long
          // checkin_date is the value the SQL orders by, so list position follows this field.
          _tmpCheckinDate = _stmt.getLong(_columnIndexOfCheckinDate)
          val _tmpCreatedDate: Long
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: Long
          _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = CheckInRecordEntity()
          _item.id = _tmpId
          _item.bookId = _tmpBookId
          _item.amount = _tmpAmount
          _item.position = _tmpPosition
          _item.positionUnit = _tmpPositionUnit
          _item.remark = _tmpRemark
          _item.checkinDate = _tmpCheckinDate
          _item.createdDate = _tmpCreatedDate
          _item.updatedDate = _tmpUpdatedDate
          _item.lastSyncDate = _tmpLastSyncDate
          _item.isDeleted = _tmpIsDeleted
          _result.add(_item)
        }
        // Returns an empty list when there are no live check-ins.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns every cover_mosaic row, highest id first. There is no is_deleted filter, so rows
     * marked deleted are included, with isDeleted set on each entity.
     */
    private fun queryCoverMosaics(o: Any?): Any {
        val statement = (o as SQLiteConnection).prepare("SELECT * FROM cover_mosaic ORDER BY id DESC")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val coverUrlIndex = getColumnIndexOrThrow(statement, "cover_url")
            val structDataJsonIndex = getColumnIndexOrThrow(statement, "struct_data_json")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            val list = ArrayList<CoverMosaicEntity>()
            while (statement.step()) {
                // One entity is created per row. struct_data_json is copied as raw text and not
                // parsed here.
                val mosaic = CoverMosaicEntity()
                mosaic.id = statement.getLong(idIndex)
                mosaic.title = statement.getText(titleIndex)
                mosaic.coverUrl = statement.getText(coverUrlIndex)
                mosaic.structDataJson = statement.getText(structDataJsonIndex)
                mosaic.createdDate = statement.getLong(createdDateIndex)
                mosaic.updatedDate = statement.getLong(updatedDateIndex)
                mosaic.lastSyncDate = statement.getLong(lastSyncDateIndex)
                mosaic.isDeleted = statement.getLong(isDeletedIndex).toInt()
                list.add(mosaic)
            }
            // The finally block still closes the statement after this return.
            return list
        } finally {
            statement.close()
        }
    }

    // The cos_config row in use, or null.
    private fun queryCosConfig(o: Any?): Any? {
        // Columns are looked up before the first step, so a missing column throws even when no row
        // matches. If several rows have is_using=1, only the first one SQLite returns is used,
        // because there is no ORDER BY.
        val statement = (o as SQLiteConnection).prepare("select * from cos_config where is_using=1 and is_deleted=0")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val secretIdIndex = getColumnIndexOrThrow(statement, "secret_id")
            val secretKeyIndex = getColumnIndexOrThrow(statement, "secret_key")
            val regionIndex = getColumnIndexOrThrow(statement, "region")
            val bucketIndex = getColumnIndexOrThrow(statement, "bucket")
            val isUsingIndex = getColumnIndexOrThrow(statement, "is_using")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            // Returns null when no row is in use. Because the return is inside try, the statement
            // is still closed.
            if (!statement.step()) return null
            val config = CosConfigEntity()
            config.id = statement.getLong(idIndex)
            config.secretId = statement.getText(secretIdIndex)
            config.secretKey = statement.getText(secretKeyIndex)
            config.region = statement.getText(regionIndex)
            config.bucket = statement.getText(bucketIndex)
            config.isUsing = statement.getLong(isUsingIndex).toInt()
            config.createdDate = statement.getLong(createdDateIndex)
            config.updatedDate = statement.getLong(updatedDateIndex)
            config.lastSyncDate = statement.getLong(lastSyncDateIndex)
            config.isDeleted = statement.getLong(isDeletedIndex).toInt()
            // Only one row is ever read, so any further in-use rows are ignored.
            return config
        } finally {
            statement.close()
        }
    }

    /**
     * Shared by queryLatestReadBook, queryAllBooks and queryBooks. It prepares the given SQL,
     * passes the open statement to readBookRows, and closes it in finally whether or not that call
     * throws.
     */
    private fun books(o: Any?, sql: String): List<BookEntity> {
        val statement = (o as SQLiteConnection).prepare(sql)
        try {
            // The statement is still open while readBookRows runs, and it is closed only after
            // that call returns.
            return readBookRows(statement)
        } finally {
            statement.close()
        }
    }

    // The book of the newest live read-time record, unless it is read (3) or abandoned (4).
    private fun queryLatestReadBook(o: Any?): BookEntity? = books(o, "select book.* from read_time_record inner join book on read_time_record.book_id = book.id and book.id != 0 and read_time_record.book_id != 0 and book.read_status_id!=3 and book.read_status_id!=4 and book.is_deleted = 0 and read_time_record.is_deleted=0 order by read_time_record.created_date desc limit 0, 1").firstOrNull()

    // Deleted books included.
    private fun queryAllBooks(o: Any?): List<BookEntity> = books(o, "select * from book where id!=0  order by id desc")

    /**
     * Runs the same SQL as branch 16, but maps rows through readBookRows instead of the inline
     * column mapping.
     */
    private fun queryBooks(o: Any?): List<BookEntity> = books(o, "select * from book where id!=0 and is_deleted=0 order by id desc")
}
