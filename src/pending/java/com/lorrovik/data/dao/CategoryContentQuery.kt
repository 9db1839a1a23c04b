/*
 * Loads the non-deleted category_content rows for one category and book as ChapterNode objects,
 * each pairing a ReadingSettings built from the row with a list of CategoryContentImage children.
 * Each branch steps the query once to collect row ids into a LongSparseArray of empty lists and
 * passes that map to dao.fillImagesByContentId on the same connection. It then resets the
 * statement and steps again to build the nodes, taking each row's list back out of the map. The
 * two branches differ only in sort order, and the statement is closed in finally even when mapping
 * throws.
 */
package com.lorrovik.data.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import app.model2.ChapterNode
import app.model2.ReadingSettings
import androidx.sqlite.SQLiteConnection

/**
 * Used as a function of a SQLiteConnection, with the constructor values supplying the bound
 * arguments and choosing the branch.
 */
public class CategoryContentQuery(
  public val categoryId: Long,
  public val bookId: Long,
  public val dao: CategoryContentDao,
  public val label: Int,
) : Function1<SQLiteConnection, List<ChapterNode>> {
  // label 0 lists the contents newest first, any other value oldest first
  override fun invoke(connection: SQLiteConnection): List<ChapterNode> {
    when (label) {
      0 -> {
        // Binds category_id then book_id, drops rows whose is_deleted is not 0, and sorts by id
        // descending, so ids 3 and 7 come back as 7, 3.
        val _stmt = connection.compileStatement("select *from category_content where category_id=? and book_id =? and is_deleted=0 order by id desc")
        var _argIndex: Int = 1
        // Argument indexes are 1-based, so category_id takes the first placeholder and book_id the
        // second.
        _stmt.bindLong(_argIndex, categoryId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, bookId)
        try {
          // Columns are resolved by name because the query uses select *; if a listed column is
          // absent from the result, getColumnIndexOrThrow throws before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
          val _columnIndexOfContentBookId: Int = getColumnIndexOrThrow(_stmt, "content_book_id")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          val _collectionChildren: LongSparseArray<ArrayList<CategoryContentImage>> = LongSparseArray()
          // The first pass only collects ids; the containsKey guard gives rows that share an id
          // one shared list instead of replacing it.
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
            if (!_collectionChildren.containsKey(_tmpKey)) {
              _collectionChildren.put(_tmpKey, ArrayList())
            }
          }
          // Reset rewinds the statement so the second pass reads the same rows again, and the
          // bound arguments stay in place.
          _stmt.reset()
          // Runs before the second pass so the lists are already filled when they are attached; an
          // empty result still calls it with an empty map.
          dao.fillImagesByContentId(connection, _collectionChildren)
          val _result: MutableList<ChapterNode> = mutableListOf<ChapterNode>()
          while (_stmt.step()) {
            val _item_1: ChapterNode
            val _tmpChapterItem: ReadingSettings
            // The constructor argument is not kept as is, since every column below overwrites a
            // field from the current row.
            _tmpChapterItem = ReadingSettings(0)
            _tmpChapterItem.id = _stmt.getLong(_columnIndexOfId)
            _tmpChapterItem.categoryId = _stmt.getLong(_columnIndexOfCategoryId)
            _tmpChapterItem.bookId = _stmt.getLong(_columnIndexOfBookId)
            // Only title, content and url are checked for NULL; the remaining columns go through
            // getLong, which gives 0 for a NULL integer.
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpChapterItem.title = null
            } else {
              _tmpChapterItem.title = _stmt.getText(_columnIndexOfTitle)
            }
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpChapterItem.content = null
            } else {
              _tmpChapterItem.content = _stmt.getText(_columnIndexOfContent)
            }
            _tmpChapterItem.contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpChapterItem.url = null
            } else {
              _tmpChapterItem.url = _stmt.getText(_columnIndexOfUrl)
            }
            _tmpChapterItem.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _tmpChapterItem.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _tmpChapterItem.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            // Narrowed to Int, and always 0 here because the where clause filters out every other
            // value.
            _tmpChapterItem.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            val _tmpImageList: ArrayList<CategoryContentImage>
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
            // Every id from this pass was also put in the map during the first pass, so the lookup
            // finds a list; checkNotNull throws IllegalStateException if it does not.
            _tmpImageList = checkNotNull(_collectionChildren[_tmpKey_1])
            _item_1 = ChapterNode()
            _item_1.item = _tmpChapterItem
            // The node holds the same list object as the map, not a copy, so rows with the same id
            // share one children list.
            _item_1.children = _tmpImageList
            _result.add(_item_1)
          }
          // Returns an empty list when no row matches.
          return _result
        } finally {
          // Closing in finally releases the statement on a normal return and when any read or the
          // dao call throws.
          _stmt.close()
        }
      }
      else -> {
        // Same query as the label 0 branch but ascending, so ids 3 and 7 come back as 3, 7.
        val _stmt = connection.compileStatement("select *from category_content where category_id=? and book_id =? and is_deleted=0 order by id asc")
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, bookId)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
          val _columnIndexOfContentBookId: Int = getColumnIndexOrThrow(_stmt, "content_book_id")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          val _collectionChildren: LongSparseArray<ArrayList<CategoryContentImage>> = LongSparseArray()
          // The same two-pass order applies here: collect the ids, fill the images, reset, then
          // map the rows.
          while (_stmt.step()) {
            val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
            if (!_collectionChildren.containsKey(_tmpKey)) {
              _collectionChildren.put(_tmpKey, ArrayList())
            }
          }
          _stmt.reset()
          dao.fillImagesByContentId(connection, _collectionChildren)
          val _result: MutableList<ChapterNode> = mutableListOf<ChapterNode>()
          while (_stmt.step()) {
            val _item_1: ChapterNode
            val _tmpChapterItem: ReadingSettings
            _tmpChapterItem = ReadingSettings(0)
            _tmpChapterItem.id = _stmt.getLong(_columnIndexOfId)
            _tmpChapterItem.categoryId = _stmt.getLong(_columnIndexOfCategoryId)
            _tmpChapterItem.bookId = _stmt.getLong(_columnIndexOfBookId)
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpChapterItem.title = null
            } else {
              _tmpChapterItem.title = _stmt.getText(_columnIndexOfTitle)
            }
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpChapterItem.content = null
            } else {
              _tmpChapterItem.content = _stmt.getText(_columnIndexOfContent)
            }
            _tmpChapterItem.contentBookId = _stmt.getLong(_columnIndexOfContentBookId)
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpChapterItem.url = null
            } else {
              _tmpChapterItem.url = _stmt.getText(_columnIndexOfUrl)
            }
            _tmpChapterItem.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _tmpChapterItem.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _tmpChapterItem.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _tmpChapterItem.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            val _tmpImageList: ArrayList<CategoryContentImage>
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
            // The lookup succeeds for the same reason as in the label 0 branch: each id was added
            // during the first pass.
            _tmpImageList = checkNotNull(_collectionChildren[_tmpKey_1])
            _item_1 = ChapterNode()
            _item_1.item = _tmpChapterItem
            _item_1.children = _tmpImageList
            _result.add(_item_1)
          }
          return _result
        } finally {
          // The statement is released here as well, whether the mapping returns or throws.
          _stmt.close()
        }
      }
    }
  }
}
