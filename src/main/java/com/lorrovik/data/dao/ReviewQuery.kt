/*
 * Runs one of three read queries against the review table on a SQLite connection passed in as the
 * function argument, and maps each matching row into a BookDetail that pairs a BookInfo2 with a
 * list of review images. Each branch makes two passes over one prepared statement. The first pass
 * collects every review id into a LongSparseArray holding an empty list, and then the statement is
 * reset. dao.fetchReviewImages then receives the connection and that map, and the second pass
 * builds the results, taking each row's list from the map by id. The map belongs to a single call,
 * and the statement is closed in a finally block on every path.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookDetail
import app.model2.BookInfo2
import app.model2.ReviewImageEntity as Image

// caseIndex picks the query: 0 loads one review by id, 1 lists a book's reviews oldest first, any other value newest first.
class ReviewQuery(val argument: Long, val dao: ReviewImageDao, val caseIndex: Int) : Function1<Any, Any?> {
	/**
	 * The parameter is typed Any to satisfy Function1, but every branch casts it to
	 * SQLiteConnection, so any other object throws ClassCastException. The result is BookDetail?
	 * for case 0 and MutableList<BookDetail> otherwise, so callers must cast according to the
	 * caseIndex they passed.
	 */
	override fun invoke(p1: Any): Any? = when(caseIndex) {
		0 -> {
				val _cxn = p1 as SQLiteConnection
					    // Deleted rows are excluded in SQL, so the is_deleted value read below is
					    // 0 for every row this query returns.
					    val _stmt: SQLiteStatement = _cxn.prepare("select * from review where id=? and is_deleted=0")
					    try {
					      // SQLite parameters are numbered from 1; argument is the review id here
					      // and the book id in the other two branches.
					      var _argIndex = 1
					      _stmt.bindLong(_argIndex, argument)
					      // Columns are looked up by name, so the column order of select * does
					      // not matter; a missing column makes getColumnIndexOrThrow throw before
					      // any row is read.
					      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
					      val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
					      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
					      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
					      val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
					      val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
					      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
					      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
					      // Keyed by review id; each value starts as an empty list, so the lookup
					      // in the second pass finds a list for every id collected here.
					      val _collectionImages: LongSparseArray<MutableList<Image>> =
					          LongSparseArray<MutableList<Image>>()
					      while (_stmt.step()) {
					        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
					        // The check puts each id once, so a repeated id keeps its first list
					        // instead of replacing it.
					        if (!_collectionImages.containsKey(_tmpKey)) {
					          _collectionImages.put(_tmpKey, ArrayList<Image>())
					        }
					      }
					      // reset rewinds the statement for the second pass; under SQLite
					      // semantics the bound value stays in place, so the same rows are read
					      // again.
					      _stmt.reset()
					      // The map is handed over only after the first pass has collected every
					      // id and before the second pass reads from it; the lists the results
					      // carry are whatever this call leaves in the map.
					      dao.fetchReviewImages(_cxn, _collectionImages)
					      // Only the first row is mapped; with no match this branch returns null
					      // rather than throwing.
					      val _result: BookDetail?
					      if (_stmt.step()) {
					        val _bookInfo: BookInfo2
					        val _tmpId: Long
					        _tmpId = _stmt.getLong(_columnIndexOfId)
					        val _tmpBookId: Long
					        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
					        // Title and content are the only nullable fields; an SQL NULL becomes
					        // Kotlin null instead of going through getText.
					        val _tmpTitle: String?
					        if (_stmt.isNull(_columnIndexOfTitle)) {
					          _tmpTitle = null
					        } else {
					          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
					        }
					        val _tmpContent: String?
					        if (_stmt.isNull(_columnIndexOfContent)) {
					          _tmpContent = null
					        } else {
					          _tmpContent = _stmt.getText(_columnIndexOfContent)
					        }
					        val _tmpCreatedDate: Long
					        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
					        val _tmpUpdatedDate: Long
					        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
					        val _tmpLastSyncDate: Long
					        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
					        val _tmpIsDeleted: Int
					        // is_deleted is read as a Long and narrowed with toInt, which keeps
					        // only the low 32 bits; the query already limits it to 0.
					        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					        // BookInfo2 is built with the argument 0 and then every mapped column
					        // is assigned, so each field set here comes from the current row.
					        _bookInfo = BookInfo2(0).apply {
					          id = _tmpId
					          bookId = _tmpBookId
					          title = _tmpTitle
					          content = _tmpContent
					          createdDate = _tmpCreatedDate
					          updatedDate = _tmpUpdatedDate
					          lastSyncDate = _tmpLastSyncDate
					          isDeleted = _tmpIsDeleted
					        }
					        val _tmpImagesCollection: MutableList<Image>
					        val _tmpKey_1: Long
					        // The id is read again from the current row to find its list in the
					        // map filled between the passes.
					        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
					        // error throws IllegalStateException with this message; this happens
					        // only if the map has no entry for this id once fetchReviewImages has
					        // run.
					        _tmpImagesCollection = (_collectionImages.get(_tmpKey_1) ?: error("Required value was null."))
					        _result =
					            BookDetail().apply {
					              bookInfo = _bookInfo
					              // The image list goes into the chapters property, so the
					              // BookDetail holds the same list object that is stored in the
					              // map.
					              chapters = _tmpImagesCollection
					            }
					      } else {
					        _result = null
					      }
					      _result
					    } finally {
					      // Closing in finally releases the statement even when a column lookup,
					      // the image fetch or the map lookup throws.
					      _stmt.close()
					    }
			}
		1 -> {
				val _cxn_1 = p1 as SQLiteConnection
					    // Ties on created_date are broken by id ascending: two reviews with
					    // created_date 100 and ids 5 and 3 come out as 3, then 5.
					    val _stmt_1: SQLiteStatement = _cxn_1.prepare("select * from review where book_id=? and is_deleted=0 order by created_date asc, id asc")
					    try {
					      var _argIndex_1 = 1
					      _stmt_1.bindLong(_argIndex_1, argument)
					      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
					      val _columnIndexOfBookId_1: Int = getColumnIndexOrThrow(_stmt_1, "book_id")
					      val _columnIndexOfTitle_1: Int = getColumnIndexOrThrow(_stmt_1, "title")
					      val _columnIndexOfContent_1: Int = getColumnIndexOrThrow(_stmt_1, "content")
					      val _columnIndexOfCreatedDate_1: Int = getColumnIndexOrThrow(_stmt_1, "created_date")
					      val _columnIndexOfUpdatedDate_1: Int = getColumnIndexOrThrow(_stmt_1, "updated_date")
					      val _columnIndexOfLastSyncDate_1: Int = getColumnIndexOrThrow(_stmt_1, "last_sync_date")
					      val _columnIndexOfIsDeleted_1: Int = getColumnIndexOrThrow(_stmt_1, "is_deleted")
					      val _collectionImages_1: LongSparseArray<MutableList<Image>> =
					          LongSparseArray<MutableList<Image>>()
					      while (_stmt_1.step()) {
					        val _tmpKey_2: Long = _stmt_1.getLong(_columnIndexOfId_1)
					        if (!_collectionImages_1.containsKey(_tmpKey_2)) {
					          _collectionImages_1.put(_tmpKey_2, ArrayList<Image>())
					        }
					      }
					      _stmt_1.reset()
					      // As in case 0, ids are gathered, the statement is rewound and images
					      // are fetched before any row is mapped.
					      dao.fetchReviewImages(_cxn_1, _collectionImages_1)
					      val _result_1: MutableList<BookDetail>
					      // Rows are appended in query order, so the list keeps the created_date,
					      // id ordering; with no matching rows the branch returns an empty list,
					      // never null.
					      val _collectionItem: MutableList<BookDetail> = mutableListOf()
					      while (_stmt_1.step()) {
					        val _item: BookDetail
					        val _bookInfo_1: BookInfo2
					        val _tmpId_1: Long
					        _tmpId_1 = _stmt_1.getLong(_columnIndexOfId_1)
					        val _tmpBookId_1: Long
					        _tmpBookId_1 = _stmt_1.getLong(_columnIndexOfBookId_1)
					        val _tmpTitle_1: String?
					        if (_stmt_1.isNull(_columnIndexOfTitle_1)) {
					          _tmpTitle_1 = null
					        } else {
					          _tmpTitle_1 = _stmt_1.getText(_columnIndexOfTitle_1)
					        }
					        val _tmpContent_1: String?
					        if (_stmt_1.isNull(_columnIndexOfContent_1)) {
					          _tmpContent_1 = null
					        } else {
					          _tmpContent_1 = _stmt_1.getText(_columnIndexOfContent_1)
					        }
					        val _tmpCreatedDate_1: Long
					        _tmpCreatedDate_1 = _stmt_1.getLong(_columnIndexOfCreatedDate_1)
					        val _tmpUpdatedDate_1: Long
					        _tmpUpdatedDate_1 = _stmt_1.getLong(_columnIndexOfUpdatedDate_1)
					        val _tmpLastSyncDate_1: Long
					        _tmpLastSyncDate_1 = _stmt_1.getLong(_columnIndexOfLastSyncDate_1)
					        val _tmpIsDeleted_1: Int
					        _tmpIsDeleted_1 = _stmt_1.getLong(_columnIndexOfIsDeleted_1).toInt()
					        _bookInfo_1 = BookInfo2(0).apply {
					          id = _tmpId_1
					          bookId = _tmpBookId_1
					          title = _tmpTitle_1
					          content = _tmpContent_1
					          createdDate = _tmpCreatedDate_1
					          updatedDate = _tmpUpdatedDate_1
					          lastSyncDate = _tmpLastSyncDate_1
					          isDeleted = _tmpIsDeleted_1
					        }
					        val _tmpImagesCollection_1: MutableList<Image>
					        val _tmpKey_3: Long
					        _tmpKey_3 = _stmt_1.getLong(_columnIndexOfId_1)
					        // Each row takes its own entry from the map; the same guard throws if
					        // an id has no list.
					        _tmpImagesCollection_1 = (_collectionImages_1.get(_tmpKey_3) ?: error("Required value was null."))
					        _item =
					            BookDetail().apply {
					              bookInfo = _bookInfo_1
					              chapters = _tmpImagesCollection_1
					            }
					        _collectionItem.add(_item)
					      }
					      _result_1 = _collectionItem
					      _result_1
					    } finally {
					      // The statement is released on every exit from this branch, normal or
					      // exceptional.
					      _stmt_1.close()
					    }
			}
		else -> {
				val _cxn_2 = p1 as SQLiteConnection
					    // Descending on both keys reverses the case 1 order: created_date 100 with
					    // ids 5 and 3 gives 5, then 3, and any review with a later created_date
					    // comes before both.
					    val _stmt_2: SQLiteStatement = _cxn_2.prepare("select *from review where book_id=? and is_deleted=0 order by created_date desc, id desc")
					    try {
					      var _argIndex_2 = 1
					      _stmt_2.bindLong(_argIndex_2, argument)
					      val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_2, "id")
					      val _columnIndexOfBookId_2: Int = getColumnIndexOrThrow(_stmt_2, "book_id")
					      val _columnIndexOfTitle_2: Int = getColumnIndexOrThrow(_stmt_2, "title")
					      val _columnIndexOfContent_2: Int = getColumnIndexOrThrow(_stmt_2, "content")
					      val _columnIndexOfCreatedDate_2: Int = getColumnIndexOrThrow(_stmt_2, "created_date")
					      val _columnIndexOfUpdatedDate_2: Int = getColumnIndexOrThrow(_stmt_2, "updated_date")
					      val _columnIndexOfLastSyncDate_2: Int = getColumnIndexOrThrow(_stmt_2, "last_sync_date")
					      val _columnIndexOfIsDeleted_2: Int = getColumnIndexOrThrow(_stmt_2, "is_deleted")
					      val _collectionImages_2: LongSparseArray<MutableList<Image>> =
					          LongSparseArray<MutableList<Image>>()
					      while (_stmt_2.step()) {
					        val _tmpKey_4: Long = _stmt_2.getLong(_columnIndexOfId_2)
					        if (!_collectionImages_2.containsKey(_tmpKey_4)) {
					          _collectionImages_2.put(_tmpKey_4, ArrayList<Image>())
					        }
					      }
					      _stmt_2.reset()
					      // As in the other branches, the image fetch runs between the two passes
					      // over the same statement.
					      dao.fetchReviewImages(_cxn_2, _collectionImages_2)
					      val _result_2: MutableList<BookDetail>
					      val _collectionItem_1: MutableList<BookDetail> = mutableListOf()
					      while (_stmt_2.step()) {
					        val _item_1: BookDetail
					        val _bookInfo_2: BookInfo2
					        val _tmpId_2: Long
					        _tmpId_2 = _stmt_2.getLong(_columnIndexOfId_2)
					        val _tmpBookId_2: Long
					        _tmpBookId_2 = _stmt_2.getLong(_columnIndexOfBookId_2)
					        val _tmpTitle_2: String?
					        if (_stmt_2.isNull(_columnIndexOfTitle_2)) {
					          _tmpTitle_2 = null
					        } else {
					          _tmpTitle_2 = _stmt_2.getText(_columnIndexOfTitle_2)
					        }
					        val _tmpContent_2: String?
					        if (_stmt_2.isNull(_columnIndexOfContent_2)) {
					          _tmpContent_2 = null
					        } else {
					          _tmpContent_2 = _stmt_2.getText(_columnIndexOfContent_2)
					        }
					        val _tmpCreatedDate_2: Long
					        _tmpCreatedDate_2 = _stmt_2.getLong(_columnIndexOfCreatedDate_2)
					        val _tmpUpdatedDate_2: Long
					        _tmpUpdatedDate_2 = _stmt_2.getLong(_columnIndexOfUpdatedDate_2)
					        val _tmpLastSyncDate_2: Long
					        _tmpLastSyncDate_2 = _stmt_2.getLong(_columnIndexOfLastSyncDate_2)
					        val _tmpIsDeleted_2: Int
					        // Narrowed to Int as in case 0; with is_deleted=0 in the filter, this
					        // is 0 for every row.
					        _tmpIsDeleted_2 = _stmt_2.getLong(_columnIndexOfIsDeleted_2).toInt()
					        _bookInfo_2 = BookInfo2(0).apply {
					          id = _tmpId_2
					          bookId = _tmpBookId_2
					          title = _tmpTitle_2
					          content = _tmpContent_2
					          createdDate = _tmpCreatedDate_2
					          updatedDate = _tmpUpdatedDate_2
					          lastSyncDate = _tmpLastSyncDate_2
					          isDeleted = _tmpIsDeleted_2
					        }
					        val _tmpImagesCollection_2: MutableList<Image>
					        val _tmpKey_5: Long
					        _tmpKey_5 = _stmt_2.getLong(_columnIndexOfId_2)
					        _tmpImagesCollection_2 = (_collectionImages_2.get(_tmpKey_5) ?: error("Required value was null."))
					        _item_1 =
					            BookDetail().apply {
					              bookInfo = _bookInfo_2
					              chapters = _tmpImagesCollection_2
					            }
					        // Results keep the descending query order; a book with no matching
					        // reviews yields an empty list.
					        _collectionItem_1.add(_item_1)
					      }
					      _result_2 = _collectionItem_1
					      _result_2
					    } finally {
					      // Closed in finally like the other branches, whether the list was built
					      // or an exception escaped.
					      _stmt_2.close()
					    }
			}
	}

}
