/*
 * Maps a caller-supplied caseId to one database operation against the book, author, attachment,
 * grouping and cleanup tables, always binding the single captured bookId as the query parameter.
 * invoke casts its argument to SQLiteConnection, prepares the branch's SQL, binds bookId to every
 * placeholder, steps the statement and turns the rows into entities, scalars, a changed-row count
 * or Unit. Every branch, including the helpers bookById and booksOf, closes its statement in a
 * finally block, so a thrown exception does not leave it open. Several branches read bookId as
 * another kind of id (note, read status, group, source or tag) depending on the SQL. The delete
 * branches clear dependent rows for a book one table at a time, and some of them read tables that
 * others empty, so their relative order matters.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import app.model2.AuthorEntity
import app.model2.BookEntity
import app.model2.AttachImageEntity
import androidx.sqlite.SQLiteConnection
import com.lorrovik.data.dao.readBookRows
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList

// Runs one of several bundled operations chosen by caseId; bookId is the single value each one captures.
class MultiplexLongFunction(@JvmField val bookId: Long, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The result type depends on caseId: a list, a nullable entity, a String, an Int, an Int?, a
     * Double? or Unit; callers must cast to what their chosen case returns. A p1 that is not a
     * SQLiteConnection makes the cast in each branch throw ClassCastException before any SQL runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 2 through 28 are matched explicitly; any other value, including 0, 1, negatives
        // and anything above 28, falls through to the else branch, which deletes check-in records.
        when (caseId) {
            // Here bookId is used as a note id: returns the live attachments of that note, oldest
            // id first, or an empty list when there are none.
            2 -> {
                val _tmp_note_id: Long = bookId
                val __sql =
                    "select *from attach_image where note_id =? and is_deleted=0  order by id asc"
                // Preparing can throw on bad SQL; that happens before the try, so there is nothing
                // to close yet in that case.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_note_id)
                    // Column positions are looked up by name once, before stepping, so the row
                    // loop only does indexed reads; a missing column throws here rather than
                    // mid-loop.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "note_id")
                    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<AttachImageEntity> = ArrayList<AttachImageEntity>()
                    // Each step() advances to the next row and returns false after the last one,
                    // ending the loop; with no matches the loop body never runs and the empty list
                    // is returned.
                    while (_stmt.step()) {
                        val _item: AttachImageEntity
                        _item = AttachImageEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.noteId = _stmt.getLong(_columnIndexOfNoteId)
                        _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        // is_deleted is read as a 64-bit integer and narrowed to Int to fit the
                        // entity field.
                        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    // The return inside try still runs the finally block, so the statement is
                    // closed after the list is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the author whose id equals bookId and returns Unit, so unlike the book
            // cleanup deletes it reports no changed-row count.
            3 -> {
                val _tmp_id: Long = bookId
                val __sql = "delete from author where id = ?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    // A single step() executes the delete; there are no rows to read.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Loads the author whose id equals bookId, or null when no row matches.
            4 -> {
                val _tmp_id: Long = bookId
                val __sql = "select * from author where id = ?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    // Every author column is resolved even though at most one row is read, so a
                    // schema without any of these columns throws even when no author exists.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDoubanPersonageId: Int =
                        getColumnIndexOrThrow(_stmt, "douban_personage_id")
                    val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                    val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
                    val _columnIndexOfBirthPlace: Int = getColumnIndexOrThrow(_stmt, "birthPlace")
                    val _columnIndexOfDeathdate: Int = getColumnIndexOrThrow(_stmt, "deathdate")
                    val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: AuthorEntity?
                    if (_stmt.step()) {
                        // Only the first row is mapped; if more rows matched, the rest are ignored
                        // when the statement is closed.
                        _result = AuthorEntity()
                        _result.id = _stmt.getLong(_columnIndexOfId)
                        _result.doubanPersonageId = _stmt.getText(_columnIndexOfDoubanPersonageId)
                        _result.photoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                        _result.name = _stmt.getText(_columnIndexOfName)
                        _result.gender = _stmt.getLong(_columnIndexOfGender)
                        _result.birthdate = _stmt.getText(_columnIndexOfBirthdate)
                        _result.birthPlace = _stmt.getText(_columnIndexOfBirthPlace)
                        _result.deathdate = _stmt.getText(_columnIndexOfDeathdate)
                        _result.bio = _stmt.getText(_columnIndexOfBio)
                        _result.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _result.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _result.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _result.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Unpins a book by writing 0 to both pinned and pin_order, then returns how many rows
            // were updated: 1 when the id exists, 0 otherwise.
            5 -> {
                val _tmp_id: Long = bookId
                val __sql = "update book set pinned=?, pin_order=? where id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    // Placeholders are numbered from 1 in the order they appear in the SQL: 1 is
                    // pinned, 2 is pin_order and 3 is the id in the where clause.
                    _stmt.bindLong(_argIndex, 0L)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, 0L)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, _tmp_id)
                    _stmt.step()
                    // The changed-row count reflects the statement just stepped on this same
                    // connection, so it must be read after step() and before anything else writes
                    // through p1.
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // bookId is used as a read status id here: returns every live book with that status,
            // excluding id 0, newest id first.
            6 -> {
                val _tmp_readStatusId: Long = bookId
                val __sql =
                    "select * from book where is_deleted=0 and read_status_id=? and book.id!=0 order by id desc"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_readStatusId)
                    // The column list mirrors the book table; adding or renaming a column there
                    // requires updating both these lookups and the assignments in the loop below.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfDoubanId: Int = getColumnIndexOrThrow(_stmt, "douban_id")
                    val _columnIndexOfWereadBookId: Int = getColumnIndexOrThrow(_stmt, "weread_book_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfRawName: Int = getColumnIndexOrThrow(_stmt, "raw_name")
                    val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
                    val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                    val _columnIndexOfAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "author_intro")
                    val _columnIndexOfTranslator: Int = getColumnIndexOrThrow(_stmt, "translator")
                    val _columnIndexOfIsbn: Int = getColumnIndexOrThrow(_stmt, "isbn")
                    val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pub_date")
                    val _columnIndexOfPress: Int = getColumnIndexOrThrow(_stmt, "press")
                    val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
                    val _columnIndexOfReadPosition: Int = getColumnIndexOrThrow(_stmt, "read_position")
                    val _columnIndexOfTotalPosition: Int = getColumnIndexOrThrow(_stmt, "total_position")
                    val _columnIndexOfTotalPagination: Int = getColumnIndexOrThrow(_stmt, "total_pagination")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCurrentPositionUnit: Int =
                        getColumnIndexOrThrow(_stmt, "current_position_unit")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "source_id")
                    val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
                    val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                    val _columnIndexOfBookOrder: Int = getColumnIndexOrThrow(_stmt, "book_order")
                    val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
                    val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
                    val _columnIndexOfReadStatusId: Int = getColumnIndexOrThrow(_stmt, "read_status_id")
                    val _columnIndexOfReadStatusChangedDate: Int =
                        getColumnIndexOrThrow(_stmt, "read_status_changed_date")
                    val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
                    val _columnIndexOfCatalog: Int = getColumnIndexOrThrow(_stmt, "catalog")
                    val _columnIndexOfBookMarkModifiedTime: Int =
                        getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
                    val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<BookEntity> = ArrayList<BookEntity>()
                    while (_stmt.step()) {
                        val _item: BookEntity
                        _item = BookEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.userId = _stmt.getLong(_columnIndexOfUserId)
                        // Integer columns are stored as 64-bit values and narrowed with toInt()
                        // wherever the entity field is an Int.
                        _item.doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                        _item.wereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                        // Text columns that may be NULL are checked with isNull first and stored
                        // as null, rather than read directly.
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _item.name = null
                        } else {
                            _item.name = _stmt.getText(_columnIndexOfName)
                        }
                        if (_stmt.isNull(_columnIndexOfRawName)) {
                            _item.rawName = null
                        } else {
                            _item.rawName = _stmt.getText(_columnIndexOfRawName)
                        }
                        if (_stmt.isNull(_columnIndexOfCover)) {
                            _item.cover = null
                        } else {
                            _item.cover = _stmt.getText(_columnIndexOfCover)
                        }
                        if (_stmt.isNull(_columnIndexOfAuthor)) {
                            _item.author = null
                        } else {
                            _item.author = _stmt.getText(_columnIndexOfAuthor)
                        }
                        if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
                            _item.authorIntro = null
                        } else {
                            _item.authorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
                        }
                        if (_stmt.isNull(_columnIndexOfTranslator)) {
                            _item.translator = null
                        } else {
                            _item.translator = _stmt.getText(_columnIndexOfTranslator)
                        }
                        if (_stmt.isNull(_columnIndexOfIsbn)) {
                            _item.isbn = null
                        } else {
                            _item.isbn = _stmt.getText(_columnIndexOfIsbn)
                        }
                        if (_stmt.isNull(_columnIndexOfPubDate)) {
                            _item.pubDate = null
                        } else {
                            _item.pubDate = _stmt.getText(_columnIndexOfPubDate)
                        }
                        if (_stmt.isNull(_columnIndexOfPress)) {
                            _item.press = null
                        } else {
                            _item.press = _stmt.getText(_columnIndexOfPress)
                        }
                        if (_stmt.isNull(_columnIndexOfSummary)) {
                            _item.summary = null
                        } else {
                            _item.summary = _stmt.getText(_columnIndexOfSummary)
                        }
                        // The non-nullable numeric columns below are read without an isNull check.
                        _item.readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                        _item.totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                        _item.totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                        _item.type = _stmt.getLong(_columnIndexOfType).toInt()
                        _item.currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                        _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.sourceId = _stmt.getLong(_columnIndexOfSourceId)
                        _item.purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                        // price is read as a Double and narrowed to Float for the entity field.
                        _item.price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                        _item.bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                        _item.pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                        _item.pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                        _item.readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                        _item.readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                        _item.score = _stmt.getLong(_columnIndexOfScore).toInt()
                        if (_stmt.isNull(_columnIndexOfCatalog)) {
                            _item.catalog = null
                        } else {
                            _item.catalog = _stmt.getText(_columnIndexOfCatalog)
                        }
                        _item.bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                        // word_count is the only numeric column given a null check; it stays null
                        // when unset instead of being read as a number.
                        if (_stmt.isNull(_columnIndexOfWordCount)) {
                            _item.wordCount = null
                        } else {
                            _item.wordCount = _stmt.getLong(_columnIndexOfWordCount)
                        }
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Returns the book with id bookId regardless of deletion state, or null.
            7 -> return queryBook(p1)

            // Returns the name of a book that exists and is not soft-deleted; reads column 0
            // because the select has a single column.
            8 -> {
                val _tmp_id: Long = bookId
                val __sql = "select name from book where id=? and is_deleted = 0"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    val _result: String
                    if (_stmt.step()) {
                        _result = _stmt.getText(0)
                    } else {
                        // A missing or deleted book makes this branch throw IllegalStateException
                        // through error() instead of returning null; use case 14 when absence is
                        // expected.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // bookId is a group id; returns the group's books ordered by book_order, the same
            // result as case 20.
            9 -> return loadGroupBooks(p1)

            // bookId is a group id: returns the smallest book_order among the group's live books,
            // or null when it has none.
            10 -> {
                val _tmp_groupId: Long = bookId
                // The subquery picks each book's earliest live group_book link by created_date,
                // then id, and the book counts only if that link belongs to this group. For
                // example, a book linked to group 2 at created_date 50 and to group 1 at 100
                // counts for group 2 but not for group 1.
                val __sql =
                    "select min(book.book_order) from group_book join book on group_book.book_id = book.id where group_book.group_id=? and group_book.is_deleted=0 and book.is_deleted=0 and book.id!=0 and group_book.id = (select gb2.id from group_book gb2 where gb2.book_id = book.id and gb2.is_deleted = 0 order by gb2.created_date asc, gb2.id asc limit 1)"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_groupId)
                    // An aggregate without group by yields one row even when nothing matches, with
                    // a NULL value; that NULL becomes null here, so the else branch is a fallback.
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Same as case 7 except that book id 0 is excluded, so passing 0 yields null.
            11 -> return readBook(p1)

            // Returns 1 when the book with this id is pinned and 0 when it is unpinned or absent.
            12 -> {
                val _tmp_id: Long = bookId
                val __sql = "select count(*) from book where pinned=1 and id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        // count(*) yields a row even with no matches, so this fallback of 0 only
                        // covers an unexpected empty result.
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Same query as case 7: the book with id bookId regardless of deletion, or null.
            13 -> return loadBook(p1)

            // Unlike case 8, this returns the name even for soft-deleted books and returns null
            // instead of throwing when the book is missing.
            14 -> {
                val _tmp_bookId: Long = bookId
                val __sql = "select book.name from book where book.id = ?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    // A null result covers both a missing book and a book whose name is NULL; the
                    // caller cannot tell the two apart.
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmp: String?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // bookId is a source id; returns live books from that source, newest id first.
            15 -> return queryBooksBySource(p1)

            // Same query as cases 7 and 13.
            16 -> return readBook2(p1)

            // Same query and membership rule as case 10 but takes the largest book_order, for
            // example to place a new book after the existing ones; null when the group has no live
            // books.
            17 -> {
                val _tmp_groupId: Long = bookId
                val __sql =
                    "select max(book.book_order) from group_book join book on group_book.book_id = book.id where group_book.group_id=? and group_book.is_deleted=0 and book.is_deleted=0 and book.id!=0 and group_book.id = (select gb2.id from group_book gb2 where gb2.book_id = book.id and gb2.is_deleted = 0 order by gb2.created_date asc, gb2.id asc limit 1)"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_groupId)
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // bookId is a tag id; returns the tag's live books, newest id first.
            18 -> return queryBooksByTag(p1)

            // Returns the book's read_position; null when the book is missing or its value is
            // NULL. The deletion flag is not checked.
            19 -> {
                val _tmp_id: Long = bookId
                val __sql = "select read_position from book where id = ?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    val _result: Double?
                    if (_stmt.step()) {
                        val _tmp: Double?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getDouble(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Same group query as case 9.
            20 -> return queryGroupBooks(p1)

            // Removes every group membership of the book, including soft-deleted ones, and returns
            // the number of rows removed.
            21 -> {
                val _tmp_bookId: Long = bookId
                val __sql = "delete from group_book where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    // Zero is a normal result when the book had no memberships; it is not an
                    // error.
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes the book's sort rows and returns how many were removed.
            22 -> {
                val _tmp_bookId: Long = bookId
                val __sql = "delete from sort where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes the book's read status history and returns how many rows were removed.
            23 -> {
                val _tmp_id: Long = bookId
                val __sql = "delete from book_read_status_record where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_id)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes the categories owned by the book. Cases 25 and 28 both find rows through
            // category.book_id, so they must run before this one or their matching will miss those
            // categories.
            24 -> {
                val _tmp_bookId: Long = bookId
                val __sql = "delete from category where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes images attached to any category_content row tied to the book, whether
            // directly, as the content book, or through a category that the book owns.
            25 -> {
                val _tmp_bookId: Long = bookId
                // This depends on category_content and category rows still existing, so it must
                // run before cases 28 and 24; otherwise the subquery finds nothing and the images
                // stay behind.
                val __sql =
                    "\n        delete from category_image\n        where category_content_id in (\n            select cc.id\n            from category_content cc\n            left join category c on c.id=cc.category_id\n            where cc.book_id=?\n               or cc.content_book_id=?\n               or c.book_id=?\n        )\n        "
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    // The SQL has three placeholders, and each one is bound to the same book id.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes the book's reading time records and returns the count.
            26 -> {
                val _tmp_bookId: Long = bookId
                val __sql = "delete from read_time_record where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes the book's chapters and returns the count.
            27 -> {
                val _tmp_bookId: Long = bookId
                // The id!=0 condition keeps any chapter row with id 0 even when it belongs to this
                // book.
                val __sql = "delete from chapter where book_id=? and id!=0"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Removes category_content rows tied to the book by any of the three routes used in
            // case 25; run case 25 first, because once these rows are gone their images can no
            // longer be matched.
            28 -> {
                val _tmp_bookId: Long = bookId
                // The third condition reads the category table, so this must run before case 24
                // deletes the book's categories.
                val __sql =
                    "\n        delete from category_content\n        where book_id=?\n           or content_book_id=?\n           or category_id in (select id from category where book_id=?)\n        "
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Reached by every caseId not matched above; removes the book's check-in records
                // and returns the count.
                val _tmp_bookId: Long = bookId
                val __sql = "delete from check_in_record where book_id=?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(__sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmp_bookId)
                    _stmt.step()
                    val _result: Int = getTotalChangedRows(p1)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    /**
     * Runs a query with exactly one placeholder, bound to bookId, and returns the first mapped
     * book, or null when readBookRows yields no rows.
     */
    private fun bookById(p1: Any?, sql: String): BookEntity? {
        val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(sql)
        try {
            _stmt.bindLong(1, bookId)
            // readBookRows must finish reading before returning, because the finally block closes
            // the statement right after.
            return readBookRows(_stmt).firstOrNull()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Like bookById but returns every mapped row; an empty list means no match. The SQL must have
     * exactly one placeholder, because only index 1 is bound.
     */
    private fun booksOf(p1: Any?, sql: String): List<BookEntity> {
        val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(sql)
        try {
            _stmt.bindLong(1, bookId)
            // The list is returned before the finally block closes the statement, so it must not
            // depend on the statement staying open.
            return readBookRows(_stmt)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Case 7: the book with this id regardless of deletion; null if absent.
     */
    private fun queryBook(p1: Any?): BookEntity? = bookById(p1, "select *from book where book.id = ?")

    /**
     * Case 11: the same lookup, except that id 0 never matches.
     */
    private fun readBook(p1: Any?): BookEntity? = bookById(p1, "select *from book where book.id = ? and book.id!=0")

    /**
     * Case 13: the same SQL as queryBook.
     */
    private fun loadBook(p1: Any?): BookEntity? = bookById(p1, "select *from book where book.id = ?")

    /**
     * Case 16: the same SQL as queryBook.
     */
    private fun readBook2(p1: Any?): BookEntity? = bookById(p1, "select *from book where book.id = ?")

    // bookId holds a group id.
    private fun loadGroupBooks(p1: Any?): List<BookEntity> = booksOf(p1, GROUP_BOOKS_SQL)

    /**
     * Case 20: the same SQL and result as loadGroupBooks (case 9); bookId is again a group id.
     */
    private fun queryGroupBooks(p1: Any?): List<BookEntity> = booksOf(p1, GROUP_BOOKS_SQL)

    // bookId holds a source id.
    private fun queryBooksBySource(p1: Any?): List<BookEntity> =
        booksOf(p1, "select * from book where is_deleted=0 and source_id=? and book.id!=0 order by book.id desc")

    // bookId holds a tag id.
    private fun queryBooksByTag(p1: Any?): List<BookEntity> =
        booksOf(p1, "select book.* from tag_book inner join book on tag_book.book_id = book.id where tag_book.tag_id=? and tag_book.is_deleted=0 and book.is_deleted=0 and book.id!=0 order by book.id desc")

    private companion object {
        // Although written as a left join, the condition book.is_deleted=0 drops rows with no
        // matching book, so it behaves like an inner join. The earliest-link subquery lists each
        // book under only one group, and results are ordered by book_order ascending.
        const val GROUP_BOOKS_SQL = "select book.* from group_book left join book on group_book.book_id = book.id where group_book.group_id = ? and group_book.is_deleted = 0 and book.is_deleted=0 and book.id!=0 and group_book.id = (select gb2.id from group_book gb2 where gb2.book_id = book.id and gb2.is_deleted = 0 order by gb2.created_date asc, gb2.id asc limit 1) order by book.book_order asc"
    }
}
