/*
 * Reads and writes rows of the collection_book table, which links a collection to a book by id,
 * often joined with the book and collection tables. Every query here sees only rows whose
 * is_deleted is 0, and the four delete methods only set that flag to 1 instead of removing rows.
 * Reads build a one-shot SqlStatement, run it through CursorHelper, copy each row into entity
 * objects and release the cursor and the statement in a finally block. Writes run inside a
 * transaction on the shared database handle. The four flag updates reuse statements from their own
 * StatementCache fields and clear that cache's lock afterwards so the next call can reuse the
 * statement.
 */
package app.book.dao;

import android.database.Cursor;

import storage.cursor.util.CursorHelper;
import androidx.room.Database;
import storage.db.InsertionAdapter;
import storage.db.SqlStatement;
import storage.db.StatementCache;
import storage.db.UpdateAdapter;
import storage.engine.statement.CompiledStatement;

import app.book.entity.Book;
import app.book.entity.CollectionBook;
import app.book.entity.CollectionBookWithBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements every BackupStepConsumer operation shown here with hand-written SQL. The only state
 * is the database handle, two adapters and four statement caches, all set in the constructor and
 * never reassigned. Each method checks the database with assertNotSuspendingTransaction before it
 * touches it.
 */
public final class BackupSuccessConsumer implements BackupStepConsumer {
    /**
     * Database handle shared by every query, adapter, statement cache and transaction in this
     * class; it is passed to each helper object the constructor builds.
     */
    public final Database __db;

    /**
     * Cached statement that flags every link row of one collection as deleted and stamps
     * updated_date; used only by deleteByCollectionId.
     */
    public final StatementCache preparedStmtOfDeleteByCollectionId;

    /**
     * Cached statement that flags the live links of one book inside live annual collections; used
     * only by deleteAnnualByBookId.
     */
    public final StatementCache preparedStmtOfDeleteAnnualByBookId;

    /**
     * Cached statement that flags a single link row by its own id, leaving updated_date untouched;
     * used only by deleteById.
     */
    public final StatementCache preparedStmtOfDeleteById;

    /**
     * Cached statement that flags every link row for one book in any collection, without stamping
     * updated_date; used only by deleteByBookId.
     */
    public final StatementCache preparedStmtOfDeleteByBookId;



    /**
     * Writes a new CollectionBook row; insert calls it inside a transaction and returns the id it
     * reports.
     */
    public final InsertionAdapter<CollectionBook> __insertionAdapterOfCollectionBook;


    /**
     * Rewrites all nine columns of an existing CollectionBook row, finding it by id; update calls
     * it inside a transaction.
     */
    public final UpdateAdapter<CollectionBook> __updateAdapterOfCollectionBook;


    /**
     * Builds the two adapters and the four statement caches against the same database handle. Only
     * the SQL text and the binding code are fixed here; the statements are prepared later, when
     * the adapters and caches are used.
     */
    public BackupSuccessConsumer(final Database __db) {
        this.__db = __db;

        // The nine values bound below must follow the column list in createQuery one to one, since
        // placeholders are filled by position.
        this.__insertionAdapterOfCollectionBook = new InsertionAdapter<CollectionBook>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is
                // stored with a NULL id, while id 42 is stored as 42. OR ABORT makes a constraint
                // conflict stop this statement with an error instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `collection_book` (`id`,`collection_id`,`book_id`,`recommend`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final CompiledStatement statement,
                                final CollectionBook entity) {
                // Positions 1 to 9 match id, collection_id, book_id, recommend, order,
                // created_date, updated_date, last_sync_date and is_deleted in that order.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.collectionId);
                statement.bindLong(3, entity.bookId);
                // recommend is the only nullable field written here, so it alone gets an explicit
                // NULL binding; every other field is a primitive bound with bindLong.
                final String recommend = entity.recommend;
                if (recommend == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, recommend);
                }
                statement.bindLong(5, entity.order);
                statement.bindLong(6, entity.createdDate);
                statement.bindLong(7, entity.updatedDate);
                statement.bindLong(8, entity.lastSyncDate);
                statement.bindLong(9, entity.isDeleted);
            }
        };
        // Same column order as the insertion adapter, plus a tenth placeholder for the WHERE
        // clause.
        this.__updateAdapterOfCollectionBook = new UpdateAdapter<CollectionBook>(__db) {
            @Override
            public String createQuery() {
                // The row is located by its current id and every column, id included, is
                // overwritten. A row with the same id as the entity gets all nine values replaced;
                // if no row has that id, nothing is changed.
                return "UPDATE OR ABORT `collection_book` SET `id` = ?,`collection_id` = ?,`book_id` = ?,`recommend` = ?,`order` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final CompiledStatement statement,
                                final CollectionBook entity) {
                // Positions 1 to 9 set the new column values in the same order as the INSERT, so a
                // change to one column list must be copied to the other adapter.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.collectionId);
                statement.bindLong(3, entity.bookId);
                final String recommend = entity.recommend;
                if (recommend == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, recommend);
                }
                statement.bindLong(5, entity.order);
                statement.bindLong(6, entity.createdDate);
                statement.bindLong(7, entity.updatedDate);
                statement.bindLong(8, entity.lastSyncDate);
                statement.bindLong(9, entity.isDeleted);
                // The id is bound a second time for WHERE `id` = ?. For an entity with id 5 the
                // statement sets id to 5 and matches the row whose id is 5.
                statement.bindLong(10, entity.id);
            }
        };

        // The first placeholder is the timestamp and the second the collection id, which is the
        // order deleteByCollectionId binds them.
        this.preparedStmtOfDeleteByCollectionId = new StatementCache(__db) {
            @Override
            public String createQuery() {
                // Flags all link rows of the collection, including ones already flagged, and
                // writes the given time into updated_date for each of them.
                final String _query = "update collection_book set is_deleted=1, updated_date=? where collection_id=?";
                return _query;
            }
        };

        // Placeholder 1 is the timestamp and placeholder 2 the book id, matching
        // deleteAnnualByBookId.
        this.preparedStmtOfDeleteAnnualByBookId = new StatementCache(__db) {
            @Override
            public String createQuery() {
                // The subquery picks only links that are still live, belong to the given book and
                // sit in a collection marked is_annual=1 that is itself not deleted; only those
                // rows get the flag and the new updated_date.
                final String _query = "update collection_book set is_deleted=1, updated_date=? where id in (select collection_book.id from collection_book join collection on collection_book.collection_id =collection.id where collection.is_annual=1 and collection.is_deleted=0 and collection_book.is_deleted=0 and collection_book.book_id=?)";
                return _query;
            }
        };

        new AtomicBoolean(false);

        // Single placeholder: the id of the collection_book row to flag.
        this.preparedStmtOfDeleteById = new StatementCache(__db) {
            @Override
            public String createQuery() {
                // Matches by primary id only, so a row already flagged still matches and gets
                // is_deleted=1 again; updated_date is left as it was.
                final String _query = "update collection_book set is_deleted=1 where id =?";
                return _query;
            }
        };

        // Single placeholder: the book id whose links are flagged in every collection.
        this.preparedStmtOfDeleteByBookId = new StatementCache(__db) {
            @Override
            public String createQuery() {
                // No is_deleted or collection filter, so every link of the book matches. With
                // three rows for book 9, one already flagged, all three match.
                final String _query = "update collection_book set is_deleted=1 where book_id=?";
                return _query;
            }
        };
    }

    /**
     * Returns the books in one collection whose name and author both equal the given strings. Rows
     * come from a select * over collection_book joined with book, and each row becomes one Book;
     * an empty list means no live link matched.
     */
    @Override
    public List<Book> findByBookNameAndAuthor(final long collectionId,
            final String bookName, final String bookAuthor) {
        // SQL equality is never true against NULL, so a null bookName or bookAuthor binds NULL and
        // the query returns no rows. Only collection_book.is_deleted is tested, so a link to a
        // book flagged as deleted in the book table can still be returned.
        final String _sql = "select * from collection_book join book on collection_book.book_id = book.id where book.name=? and book.author=? and collection_book.collection_id=? and collection_book.is_deleted=0";
        // The 3 must equal the number of placeholders in the SQL text; the statement is released
        // in the finally block below.
        final SqlStatement _statement = SqlStatement.acquire(_sql, 3);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in the order they appear: name, then author, then
        // collection id.
        if (bookName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookName);
        }
        _argIndex = 2;
        if (bookAuthor == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookAuthor);
        }
        _argIndex = 3;
        // The collection id goes last because its test comes last in the WHERE clause.
        _statement.bindLong(_argIndex, collectionId);
        // Checked after binding but before the query runs, as every read in this class does.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            // Each column is looked up by name once, before the loop; getColumnIndexOrThrow fails
            // at this point if the result set has no column of that name.
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            // The book table shares the names id, created_date, updated_date, last_sync_date and
            // is_deleted with collection_book, so these names are looked up a second time for the
            // _1 indexes used later.
            final int _cursorIndexOfId_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorHelper.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDoubanId = CursorHelper.getColumnIndexOrThrow(_cursor, "douban_id");
            final int _cursorIndexOfName = CursorHelper.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRawName = CursorHelper.getColumnIndexOrThrow(_cursor, "raw_name");
            final int _cursorIndexOfCover = CursorHelper.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfAuthor = CursorHelper.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorIntro = CursorHelper.getColumnIndexOrThrow(_cursor, "author_intro");
            final int _cursorIndexOfTranslator = CursorHelper.getColumnIndexOrThrow(_cursor, "translator");
            final int _cursorIndexOfIsbn = CursorHelper.getColumnIndexOrThrow(_cursor, "isbn");
            final int _cursorIndexOfPubDate = CursorHelper.getColumnIndexOrThrow(_cursor, "pub_date");
            final int _cursorIndexOfPress = CursorHelper.getColumnIndexOrThrow(_cursor, "press");
            final int _cursorIndexOfSummary = CursorHelper.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfReadPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "read_position");
            final int _cursorIndexOfTotalPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "total_position");
            final int _cursorIndexOfTotalPagination = CursorHelper.getColumnIndexOrThrow(_cursor, "total_pagination");
            final int _cursorIndexOfType = CursorHelper.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrentPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "current_position_unit");
            final int _cursorIndexOfPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "position_unit");
            final int _cursorIndexOfSourceId = CursorHelper.getColumnIndexOrThrow(_cursor, "source_id");
            final int _cursorIndexOfPurchaseDate = CursorHelper.getColumnIndexOrThrow(_cursor, "purchase_date");
            final int _cursorIndexOfPrice = CursorHelper.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfBookOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "book_order");
            final int _cursorIndexOfReadStatusId = CursorHelper.getColumnIndexOrThrow(_cursor, "read_status_id");
            final int _cursorIndexOfReadStatusChangedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "read_status_changed_date");
            final int _cursorIndexOfScore = CursorHelper.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfCatalog = CursorHelper.getColumnIndexOrThrow(_cursor, "catalog");
            final int _cursorIndexOfCreatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            // The list is sized to the cursor's row count, so a query with no rows returns an
            // empty list rather than null.
            final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Book _item;
                _item = new Book();
                // These five shared-name fields are written again near the end of the loop from
                // the _1 indexes, so the values left on the Book are the ones read there.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _item.id = _cursor.getLong(_cursorIndexOfId_1);
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                // doubanId is read as an int, while userId and sourceId are read as longs.
                _item.doubanId = _cursor.getInt(_cursorIndexOfDoubanId);
                // Text columns are checked with isNull first, so a NULL column yields a null field
                // instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _item.rawName = null;
                } else {
                    _item.rawName = _cursor.getString(_cursorIndexOfRawName);
                }
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _item.cover = null;
                } else {
                    _item.cover = _cursor.getString(_cursorIndexOfCover);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _item.author = null;
                } else {
                    _item.author = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
                    _item.authorIntro = null;
                } else {
                    _item.authorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
                }
                if (_cursor.isNull(_cursorIndexOfTranslator)) {
                    _item.translator = null;
                } else {
                    _item.translator = _cursor.getString(_cursorIndexOfTranslator);
                }
                if (_cursor.isNull(_cursorIndexOfIsbn)) {
                    _item.isbn = null;
                } else {
                    _item.isbn = _cursor.getString(_cursorIndexOfIsbn);
                }
                if (_cursor.isNull(_cursorIndexOfPubDate)) {
                    _item.pubDate = null;
                } else {
                    _item.pubDate = _cursor.getString(_cursorIndexOfPubDate);
                }
                if (_cursor.isNull(_cursorIndexOfPress)) {
                    _item.press = null;
                } else {
                    _item.press = _cursor.getString(_cursorIndexOfPress);
                }
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _item.summary = null;
                } else {
                    _item.summary = _cursor.getString(_cursorIndexOfSummary);
                }
                // Numeric columns are read without an isNull check, so their value for a NULL
                // column is whatever the cursor returns for that type.
                _item.readPosition = _cursor.getInt(_cursorIndexOfReadPosition);
                _item.totalPosition = _cursor.getInt(_cursorIndexOfTotalPosition);
                _item.totalPagination = _cursor.getInt(_cursorIndexOfTotalPagination);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.currentPositionUnit = _cursor.getInt(_cursorIndexOfCurrentPositionUnit);
                _item.positionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
                _item.sourceId = _cursor.getLong(_cursorIndexOfSourceId);
                _item.purchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
                // price is the only floating-point column and is read with getFloat.
                _item.price = _cursor.getFloat(_cursorIndexOfPrice);
                _item.bookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
                _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
                _item.readStatusChangedDate = _cursor.getLong(_cursorIndexOfReadStatusChangedDate);
                _item.score = _cursor.getInt(_cursorIndexOfScore);
                if (_cursor.isNull(_cursorIndexOfCatalog)) {
                    _item.catalog = null;
                } else {
                    _item.catalog = _cursor.getString(_cursorIndexOfCatalog);
                }
                // These four reads replace the shared-name values set at the top of the loop.
                _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate_1);
                _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate_1);
                _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate_1);
                _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Flags every link row of the collection as deleted and stamps them with lastModifiedTime;
     * returns the count executeUpdateDelete reports.
     */
    @Override
    public int deleteByCollectionId(final long collectionId, final long lastModifiedTime) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken from the cache before the transaction starts and handed back in
        // the finally block after the transaction ends, so every return or exception path clears
        // the lock.
        final CompiledStatement _stmt = this.preparedStmtOfDeleteByCollectionId.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: timestamp to updated_date first, then collection id in
        // the WHERE clause. For collection 4 and time 1000, each row with collection_id 4 gets
        // is_deleted=1 and updated_date=1000.
        _stmt.bindLong(_argIndex, lastModifiedTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, collectionId);
        // The update runs in its own transaction; setTransactionSuccessful is reached only when
        // executeUpdateDelete returns without throwing.
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs before the lock is cleared, so the cached statement is not
            // handed back while the transaction is still open.
            this.__db.endTransaction();
            // hand the cached statement back for reuse
            final StatementCache _cache = this.preparedStmtOfDeleteByCollectionId;
            // Only the statement that is the cache's current cachedStatement clears the lock; a
            // statement that is a different object than the cached one leaves the lock as it is.
            if (_stmt == _cache.cachedStatement) {
                _cache.lock.set(false);
            }
        }
    }

    /**
     * Returns the live links of one collection, each paired with its book, sorted by
     * collection_book.order from lowest to highest. Each list item holds both parts, and either
     * part is null only when all of its columns are NULL.
     */
    @Override
    public List<CollectionBookWithBook> findBooksOrderedByOrder(final long collectionId) {
        // Every book column is renamed with a b_ prefix so it cannot be confused with the
        // collection_book column of the same name such as id or created_date. Links are kept even
        // when their book is flagged as deleted, since only collection_book.is_deleted is tested;
        // rows with equal order come back in no defined order.
        final String _sql = "select collection_book.*, book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted from collection_book join book on collection_book.book_id = book.id where collection_book.is_deleted=0 and collection_book.collection_id=?  order by collection_book.`order` asc";
        // One placeholder, the collection id.
        final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            // Unprefixed names read the collection_book part of each row.
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectionId = CursorHelper.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfBookId = CursorHelper.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfRecommend = CursorHelper.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            // The b_ aliases from the SQL read the book part; renaming an alias in the query
            // requires the same change here.
            final int _cursorIndexOfId_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_id");
            final int _cursorIndexOfUserId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_user_id");
            final int _cursorIndexOfDoubanId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_douban_id");
            final int _cursorIndexOfName = CursorHelper.getColumnIndexOrThrow(_cursor, "b_name");
            final int _cursorIndexOfRawName = CursorHelper.getColumnIndexOrThrow(_cursor, "b_raw_name");
            final int _cursorIndexOfCover = CursorHelper.getColumnIndexOrThrow(_cursor, "b_cover");
            final int _cursorIndexOfAuthor = CursorHelper.getColumnIndexOrThrow(_cursor, "b_author");
            final int _cursorIndexOfAuthorIntro = CursorHelper.getColumnIndexOrThrow(_cursor, "b_author_intro");
            final int _cursorIndexOfTranslator = CursorHelper.getColumnIndexOrThrow(_cursor, "b_translator");
            final int _cursorIndexOfIsbn = CursorHelper.getColumnIndexOrThrow(_cursor, "b_isbn");
            final int _cursorIndexOfPubDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_pub_date");
            final int _cursorIndexOfPress = CursorHelper.getColumnIndexOrThrow(_cursor, "b_press");
            final int _cursorIndexOfSummary = CursorHelper.getColumnIndexOrThrow(_cursor, "b_summary");
            final int _cursorIndexOfReadPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_position");
            final int _cursorIndexOfTotalPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "b_total_position");
            final int _cursorIndexOfTotalPagination = CursorHelper.getColumnIndexOrThrow(_cursor, "b_total_pagination");
            final int _cursorIndexOfType = CursorHelper.getColumnIndexOrThrow(_cursor, "b_type");
            final int _cursorIndexOfCurrentPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "b_current_position_unit");
            final int _cursorIndexOfPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "b_position_unit");
            final int _cursorIndexOfSourceId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_source_id");
            final int _cursorIndexOfPurchaseDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_purchase_date");
            final int _cursorIndexOfPrice = CursorHelper.getColumnIndexOrThrow(_cursor, "b_price");
            final int _cursorIndexOfBookOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "b_book_order");
            final int _cursorIndexOfScore = CursorHelper.getColumnIndexOrThrow(_cursor, "b_score");
            final int _cursorIndexOfReadStatusId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_status_id");
            final int _cursorIndexOfReadStatusChangedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_status_changed_date");
            final int _cursorIndexOfCreatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_created_date");
            final int _cursorIndexOfUpdatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_updated_date");
            final int _cursorIndexOfLastSyncDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_last_sync_date");
            final int _cursorIndexOfIsDeleted_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_is_deleted");
            final List<CollectionBookWithBook> _result = new ArrayList<CollectionBookWithBook>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionBookWithBook _item;
                final CollectionBook _tmpCollectionBook;
                // The link object is only created when at least one of its nine columns is
                // non-NULL; if all nine are NULL the item gets a null collectionBook.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfRecommend) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfLastSyncDate) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmpCollectionBook = null;
                } else {
                    _tmpCollectionBook = new CollectionBook();
                    _tmpCollectionBook.id = _cursor.getLong(_cursorIndexOfId);
                    _tmpCollectionBook.collectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                    _tmpCollectionBook.bookId = _cursor.getLong(_cursorIndexOfBookId);
                    // recommend goes through setRecommend, while every other link field is
                    // assigned directly.
                    if (_cursor.isNull(_cursorIndexOfRecommend)) {
                        _tmpCollectionBook.setRecommend(null);
                    } else {
                        _tmpCollectionBook.setRecommend(_cursor.getString(_cursorIndexOfRecommend));
                    }
                    // order is read as an int even though the table stores it under the quoted
                    // name `order`, which is a reserved word in SQL.
                    _tmpCollectionBook.order = _cursor.getInt(_cursorIndexOfOrder);
                    _tmpCollectionBook.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                    _tmpCollectionBook.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                    _tmpCollectionBook.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                    _tmpCollectionBook.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Book _tmpBook;
                // Same rule for the book part: all thirty b_ columns must be NULL for the item to
                // carry a null book. One non-NULL column, such as b_id, is enough to build a Book.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDoubanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRawName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAuthorIntro) && _cursor.isNull(_cursorIndexOfTranslator) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfPubDate) && _cursor.isNull(_cursorIndexOfPress) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfReadPosition) && _cursor.isNull(_cursorIndexOfTotalPosition) && _cursor.isNull(_cursorIndexOfTotalPagination) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCurrentPositionUnit) && _cursor.isNull(_cursorIndexOfPositionUnit) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfBookOrder) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfReadStatusId) && _cursor.isNull(_cursorIndexOfReadStatusChangedDate) && _cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfUpdatedDate_1) && _cursor.isNull(_cursorIndexOfLastSyncDate_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1)) {
                    _tmpBook = null;
                } else {
                    _tmpBook = new Book();
                    _tmpBook.id = _cursor.getLong(_cursorIndexOfId_1);
                    _tmpBook.userId = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpBook.doubanId = _cursor.getInt(_cursorIndexOfDoubanId);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpBook.name = null;
                    } else {
                        _tmpBook.name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursor.isNull(_cursorIndexOfRawName)) {
                        _tmpBook.rawName = null;
                    } else {
                        _tmpBook.rawName = _cursor.getString(_cursorIndexOfRawName);
                    }
                    if (_cursor.isNull(_cursorIndexOfCover)) {
                        _tmpBook.cover = null;
                    } else {
                        _tmpBook.cover = _cursor.getString(_cursorIndexOfCover);
                    }
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpBook.author = null;
                    } else {
                        _tmpBook.author = _cursor.getString(_cursorIndexOfAuthor);
                    }
                    if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
                        _tmpBook.authorIntro = null;
                    } else {
                        _tmpBook.authorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
                    }
                    if (_cursor.isNull(_cursorIndexOfTranslator)) {
                        _tmpBook.translator = null;
                    } else {
                        _tmpBook.translator = _cursor.getString(_cursorIndexOfTranslator);
                    }
                    if (_cursor.isNull(_cursorIndexOfIsbn)) {
                        _tmpBook.isbn = null;
                    } else {
                        _tmpBook.isbn = _cursor.getString(_cursorIndexOfIsbn);
                    }
                    if (_cursor.isNull(_cursorIndexOfPubDate)) {
                        _tmpBook.pubDate = null;
                    } else {
                        _tmpBook.pubDate = _cursor.getString(_cursorIndexOfPubDate);
                    }
                    if (_cursor.isNull(_cursorIndexOfPress)) {
                        _tmpBook.press = null;
                    } else {
                        _tmpBook.press = _cursor.getString(_cursorIndexOfPress);
                    }
                    if (_cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpBook.summary = null;
                    } else {
                        _tmpBook.summary = _cursor.getString(_cursorIndexOfSummary);
                    }
                    // Numeric book columns are copied without null checks once the Book exists.
                    _tmpBook.readPosition = _cursor.getInt(_cursorIndexOfReadPosition);
                    _tmpBook.totalPosition = _cursor.getInt(_cursorIndexOfTotalPosition);
                    _tmpBook.totalPagination = _cursor.getInt(_cursorIndexOfTotalPagination);
                    _tmpBook.type = _cursor.getInt(_cursorIndexOfType);
                    _tmpBook.currentPositionUnit = _cursor.getInt(_cursorIndexOfCurrentPositionUnit);
                    _tmpBook.positionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
                    _tmpBook.sourceId = _cursor.getLong(_cursorIndexOfSourceId);
                    _tmpBook.purchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
                    _tmpBook.price = _cursor.getFloat(_cursorIndexOfPrice);
                    _tmpBook.bookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
                    _tmpBook.score = _cursor.getInt(_cursorIndexOfScore);
                    _tmpBook.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
                    _tmpBook.readStatusChangedDate = _cursor.getLong(_cursorIndexOfReadStatusChangedDate);
                    _tmpBook.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate_1);
                    _tmpBook.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate_1);
                    _tmpBook.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate_1);
                    _tmpBook.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                }
                // Each row yields exactly one wrapper, even when one or both parts are null, so
                // the list length equals the row count.
                _item = new CollectionBookWithBook();
                _item.book = _tmpBook;
                _item.collectionBook = _tmpCollectionBook;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest order value among the live links of a collection, or null when the
     * collection has none.
     */
    @Override
    public Integer findMaxOrder(final long collectionId) {
        // max over no rows still yields one row holding NULL. For live orders 1, 3 and 7 the
        // result is 7; for a collection whose links are all flagged it is null.
        final String _sql = "select max(`order`) from collection_book where collection_id=? and is_deleted=0";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // The else branch covers a cursor with no rows at all; the isNull branch covers the
            // one-row NULL result of max over an empty set.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the full CollectionBook through the update adapter inside a transaction and returns
     * the count handle reports, 0 when no row has the entity's id.
     */
    @Override
    public int update(final CollectionBook collectionBook) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The entity's id selects the row; every other column, including is_deleted, takes the
            // entity's values, so an entity read earlier and changed in between overwrites the
            // newer row.
            _total +=__updateAdapterOfCollectionBook.handle(collectionBook);
            this.__db.setTransactionSuccessful();
            // The return happens inside try, after setTransactionSuccessful, and the finally still
            // ends the transaction before the value reaches the caller.
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Counts the live links in a collection, other than the given book, whose book matches all six
     * text fields exactly; callers get the count as an Integer.
     */
    @Override
    public Integer countOtherBooksInCollection(final long bookId, final long collectionId,
            final String name, final String author, final String translator, final String press,
            final String pubDate, final String isbn) {
        // book_id!= leaves out the book being checked, so it never counts itself. All six text
        // tests use =, so any null argument binds NULL and the count is 0; for example a book with
        // no translator is never matched by passing a null translator.
        final String _sql = "select count(*) from collection_book inner join book on collection_book.book_id = book.id where collection_book.collection_id=? and collection_book.book_id!=? and collection_book.is_deleted=0 and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 8);
        int _argIndex = 1;
        // Placeholder 1 is the collection id and placeholder 2 the excluded book id, in the order
        // they appear in the WHERE clause.
        _statement.bindLong(_argIndex, collectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 3;
        // Placeholders 3 to 8 follow the SQL order name, author, translator, press, pub_date,
        // isbn, which differs from the parameter order of this method.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 4;
        if (author == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, author);
        }
        _argIndex = 5;
        if (translator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, translator);
        }
        _argIndex = 6;
        if (press == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, press);
        }
        _argIndex = 7;
        if (pubDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pubDate);
        }
        _argIndex = 8;
        if (isbn == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isbn);
        }
        // Checked after all eight values are bound and before the query runs.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // count(*) returns one row even when nothing matches, giving 0 rather than null in
            // that case.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the live links in a collection whose book matches all six text fields exactly, with
     * no book excluded; a book already in the collection counts itself.
     */
    @Override
    public Integer countSameBookInCollection(final long collectionId, final String name,
            final String author, final String translator, final String press, final String pubDate,
            final String isbn) {
        // Same matching rules as countOtherBooksInCollection without the book_id test, so
        // placeholders start at 2 for name and run to 7 for isbn. A null argument binds NULL,
        // which matches no row and yields 0.
        final String _sql = "select count(*) from collection_book inner join book on collection_book.book_id = book.id where collection_book.collection_id=? and  collection_book.is_deleted=0 and book.name=? and book.author=? and book.translator=? and book.press=? and book.pub_date=? and book.isbn=?";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 7);
        int _argIndex = 1;
        // The collection id is the only numeric argument and goes first.
        _statement.bindLong(_argIndex, collectionId);
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (author == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, author);
        }
        _argIndex = 4;
        if (translator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, translator);
        }
        _argIndex = 5;
        if (press == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, press);
        }
        _argIndex = 6;
        if (pubDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pubDate);
        }
        _argIndex = 7;
        if (isbn == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isbn);
        }
        this.__db.assertNotSuspendingTransaction();
        // The result follows the same path as the other count: one row, read as an int, 0 when no
        // link matches.
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one link row through the insertion adapter inside a transaction and returns the id
     * it reports. The entity itself is not given that id here, so callers that need it must use
     * the return value.
     */
    @Override
    public long insert(final CollectionBook cb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An entity with id 0 is stored with a NULL id because of nullif in the INSERT; a
            // conflict on the insert raises an error and leaves the transaction unmarked as
            // successful.
            long _result=__insertionAdapterOfCollectionBook.insertAndReturnId(cb);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Flags one link row as deleted by its own id and returns the count executeUpdateDelete
     * reports; updated_date is left unchanged.
     */
    @Override
    public int deleteById(final long collectionBookId) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and handed back in the finally block, after
        // endTransaction, like the other cached deletes.
        final CompiledStatement _stmt = this.preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The only placeholder is the link row id, not a book id or collection id.
        _stmt.bindLong(_argIndex, collectionBookId);
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back for reuse
            final StatementCache _cache = this.preparedStmtOfDeleteById;
            if (_stmt == _cache.cachedStatement) {
                _cache.lock.set(false);
            }
        }
    }

    /**
     * Flags the book's live links in live annual collections and stamps them with
     * lastModifiedTime; returns the count executeUpdateDelete reports.
     */
    @Override
    public int deleteAnnualByBookId(final long bookId, final long lastModifiedTime) {
        this.__db.assertNotSuspendingTransaction();
        // This cache is only used here; the lock is cleared in the finally block once the
        // transaction has ended.
        final CompiledStatement _stmt = this.preparedStmtOfDeleteAnnualByBookId.acquire();
        int _argIndex = 1;
        // Timestamp first, book id second, as the SQL uses them. For book 12 and time 500, a live
        // link of book 12 in a live annual collection gets is_deleted=1 and updated_date=500;
        // links in non-annual collections stay untouched.
        _stmt.bindLong(_argIndex, lastModifiedTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back for reuse
            final StatementCache _cache = this.preparedStmtOfDeleteAnnualByBookId;
            if (_stmt == _cache.cachedStatement) {
                _cache.lock.set(false);
            }
        }
    }

    /**
     * Returns the live links of a collection whose book is also live, each paired with its book,
     * with the most recently changed read status first.
     */
    @Override
    public List<CollectionBookWithBook> findBooksOrderedByReadStatus(final long collectionId) {
        // Unlike findBooksOrderedByOrder, this query also requires book.is_deleted=0. Sorting is
        // by book.read_status_changed_date descending, so dates 300, 100 and 200 come back as 300,
        // 200, 100; equal dates have no defined order.
        final String _sql = "select collection_book.*, book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted from collection_book join book on collection_book.book_id = book.id where collection_book.is_deleted=0 and collection_book.collection_id=? and book.is_deleted=0 order by book.read_status_changed_date desc";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // One placeholder, the collection id.
        _statement.bindLong(_argIndex, collectionId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            // Column names and b_ aliases match findBooksOrderedByOrder, so the mapping below is
            // the same as there.
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectionId = CursorHelper.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfBookId = CursorHelper.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfRecommend = CursorHelper.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfId_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_id");
            final int _cursorIndexOfUserId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_user_id");
            final int _cursorIndexOfDoubanId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_douban_id");
            final int _cursorIndexOfName = CursorHelper.getColumnIndexOrThrow(_cursor, "b_name");
            final int _cursorIndexOfRawName = CursorHelper.getColumnIndexOrThrow(_cursor, "b_raw_name");
            final int _cursorIndexOfCover = CursorHelper.getColumnIndexOrThrow(_cursor, "b_cover");
            final int _cursorIndexOfAuthor = CursorHelper.getColumnIndexOrThrow(_cursor, "b_author");
            final int _cursorIndexOfAuthorIntro = CursorHelper.getColumnIndexOrThrow(_cursor, "b_author_intro");
            final int _cursorIndexOfTranslator = CursorHelper.getColumnIndexOrThrow(_cursor, "b_translator");
            final int _cursorIndexOfIsbn = CursorHelper.getColumnIndexOrThrow(_cursor, "b_isbn");
            final int _cursorIndexOfPubDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_pub_date");
            final int _cursorIndexOfPress = CursorHelper.getColumnIndexOrThrow(_cursor, "b_press");
            final int _cursorIndexOfSummary = CursorHelper.getColumnIndexOrThrow(_cursor, "b_summary");
            final int _cursorIndexOfReadPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_position");
            final int _cursorIndexOfTotalPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "b_total_position");
            final int _cursorIndexOfTotalPagination = CursorHelper.getColumnIndexOrThrow(_cursor, "b_total_pagination");
            final int _cursorIndexOfType = CursorHelper.getColumnIndexOrThrow(_cursor, "b_type");
            final int _cursorIndexOfCurrentPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "b_current_position_unit");
            final int _cursorIndexOfPositionUnit = CursorHelper.getColumnIndexOrThrow(_cursor, "b_position_unit");
            final int _cursorIndexOfSourceId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_source_id");
            final int _cursorIndexOfPurchaseDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_purchase_date");
            final int _cursorIndexOfPrice = CursorHelper.getColumnIndexOrThrow(_cursor, "b_price");
            final int _cursorIndexOfBookOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "b_book_order");
            final int _cursorIndexOfScore = CursorHelper.getColumnIndexOrThrow(_cursor, "b_score");
            final int _cursorIndexOfReadStatusId = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_status_id");
            final int _cursorIndexOfReadStatusChangedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "b_read_status_changed_date");
            final int _cursorIndexOfCreatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_created_date");
            final int _cursorIndexOfUpdatedDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_updated_date");
            final int _cursorIndexOfLastSyncDate_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_last_sync_date");
            final int _cursorIndexOfIsDeleted_1 = CursorHelper.getColumnIndexOrThrow(_cursor, "b_is_deleted");
            final List<CollectionBookWithBook> _result = new ArrayList<CollectionBookWithBook>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionBookWithBook _item;
                final CollectionBook _tmpCollectionBook;
                // The link part is null only when all nine collection_book columns are NULL.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfRecommend) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfLastSyncDate) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmpCollectionBook = null;
                } else {
                    _tmpCollectionBook = new CollectionBook();
                    _tmpCollectionBook.id = _cursor.getLong(_cursorIndexOfId);
                    _tmpCollectionBook.collectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                    _tmpCollectionBook.bookId = _cursor.getLong(_cursorIndexOfBookId);
                    if (_cursor.isNull(_cursorIndexOfRecommend)) {
                        _tmpCollectionBook.setRecommend(null);
                    } else {
                        _tmpCollectionBook.setRecommend(_cursor.getString(_cursorIndexOfRecommend));
                    }
                    _tmpCollectionBook.order = _cursor.getInt(_cursorIndexOfOrder);
                    _tmpCollectionBook.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                    _tmpCollectionBook.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                    _tmpCollectionBook.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                    _tmpCollectionBook.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Book _tmpBook;
                // The book part is null only when all thirty b_ columns are NULL; otherwise a Book
                // is built from them.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDoubanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRawName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAuthorIntro) && _cursor.isNull(_cursorIndexOfTranslator) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfPubDate) && _cursor.isNull(_cursorIndexOfPress) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfReadPosition) && _cursor.isNull(_cursorIndexOfTotalPosition) && _cursor.isNull(_cursorIndexOfTotalPagination) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCurrentPositionUnit) && _cursor.isNull(_cursorIndexOfPositionUnit) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfBookOrder) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfReadStatusId) && _cursor.isNull(_cursorIndexOfReadStatusChangedDate) && _cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfUpdatedDate_1) && _cursor.isNull(_cursorIndexOfLastSyncDate_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1)) {
                    _tmpBook = null;
                } else {
                    _tmpBook = new Book();
                    _tmpBook.id = _cursor.getLong(_cursorIndexOfId_1);
                    _tmpBook.userId = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpBook.doubanId = _cursor.getInt(_cursorIndexOfDoubanId);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpBook.name = null;
                    } else {
                        _tmpBook.name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursor.isNull(_cursorIndexOfRawName)) {
                        _tmpBook.rawName = null;
                    } else {
                        _tmpBook.rawName = _cursor.getString(_cursorIndexOfRawName);
                    }
                    if (_cursor.isNull(_cursorIndexOfCover)) {
                        _tmpBook.cover = null;
                    } else {
                        _tmpBook.cover = _cursor.getString(_cursorIndexOfCover);
                    }
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpBook.author = null;
                    } else {
                        _tmpBook.author = _cursor.getString(_cursorIndexOfAuthor);
                    }
                    if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
                        _tmpBook.authorIntro = null;
                    } else {
                        _tmpBook.authorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
                    }
                    if (_cursor.isNull(_cursorIndexOfTranslator)) {
                        _tmpBook.translator = null;
                    } else {
                        _tmpBook.translator = _cursor.getString(_cursorIndexOfTranslator);
                    }
                    if (_cursor.isNull(_cursorIndexOfIsbn)) {
                        _tmpBook.isbn = null;
                    } else {
                        _tmpBook.isbn = _cursor.getString(_cursorIndexOfIsbn);
                    }
                    if (_cursor.isNull(_cursorIndexOfPubDate)) {
                        _tmpBook.pubDate = null;
                    } else {
                        _tmpBook.pubDate = _cursor.getString(_cursorIndexOfPubDate);
                    }
                    if (_cursor.isNull(_cursorIndexOfPress)) {
                        _tmpBook.press = null;
                    } else {
                        _tmpBook.press = _cursor.getString(_cursorIndexOfPress);
                    }
                    if (_cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpBook.summary = null;
                    } else {
                        _tmpBook.summary = _cursor.getString(_cursorIndexOfSummary);
                    }
                    _tmpBook.readPosition = _cursor.getInt(_cursorIndexOfReadPosition);
                    _tmpBook.totalPosition = _cursor.getInt(_cursorIndexOfTotalPosition);
                    _tmpBook.totalPagination = _cursor.getInt(_cursorIndexOfTotalPagination);
                    _tmpBook.type = _cursor.getInt(_cursorIndexOfType);
                    _tmpBook.currentPositionUnit = _cursor.getInt(_cursorIndexOfCurrentPositionUnit);
                    _tmpBook.positionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
                    _tmpBook.sourceId = _cursor.getLong(_cursorIndexOfSourceId);
                    _tmpBook.purchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
                    _tmpBook.price = _cursor.getFloat(_cursorIndexOfPrice);
                    _tmpBook.bookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
                    _tmpBook.score = _cursor.getInt(_cursorIndexOfScore);
                    _tmpBook.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
                    _tmpBook.readStatusChangedDate = _cursor.getLong(_cursorIndexOfReadStatusChangedDate);
                    _tmpBook.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate_1);
                    _tmpBook.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate_1);
                    _tmpBook.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate_1);
                    _tmpBook.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted_1);
                }
                // One wrapper per row, in the order the cursor delivers them, so the sort from the
                // SQL is kept.
                _item = new CollectionBookWithBook();
                _item.book = _tmpBook;
                _item.collectionBook = _tmpCollectionBook;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the live link of a book inside any live annual collection, or null if there is none.
     */
    @Override
    public CollectionBook findAnnualByBookId(final long bookId) {
        // limit 0,1 returns at most one row, starting from the first. There is no ORDER BY, so if
        // the book sits in several live annual collections, which link comes back is not defined.
        final String _sql = "select collection_book.* from collection_book join collection on collection_book.collection_id = collection.id where collection.is_annual=1 and collection_book.book_id=? and collection.is_deleted=0 and collection_book.is_deleted=0 limit 0,1";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // The book id is the only argument; the collection is chosen by the join and the is_annual
        // test, not passed in.
        _statement.bindLong(_argIndex, bookId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectionId = CursorHelper.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfBookId = CursorHelper.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfRecommend = CursorHelper.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            final CollectionBook _result;
            // An empty result leaves the method returning null instead of an empty object.
            if (_cursor.moveToFirst()) {
                _result = new CollectionBook();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.collectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
                // recommend is the only field that can be null; it is set through setRecommend
                // like in the other mappers.
                if (_cursor.isNull(_cursorIndexOfRecommend)) {
                    _result.setRecommend(null);
                } else {
                    _result.setRecommend(_cursor.getString(_cursorIndexOfRecommend));
                }
                _result.order = _cursor.getInt(_cursorIndexOfOrder);
                _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _result.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _result.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _result.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Flags every link of the book in any collection and returns the count executeUpdateDelete
     * reports; updated_date is not stamped here.
     */
    @Override
    public int deleteByBookId(final long bookId) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and handed back after it ends, matching the other cached
        // deletes.
        final CompiledStatement _stmt = this.preparedStmtOfDeleteByBookId.acquire();
        int _argIndex = 1;
        // The only placeholder is the book id; every link row with that book_id matches, whatever
        // its current flag.
        _stmt.bindLong(_argIndex, bookId);
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back for reuse
            final StatementCache _cache = this.preparedStmtOfDeleteByBookId;
            if (_stmt == _cache.cachedStatement) {
                _cache.lock.set(false);
            }
        }
    }

    /**
     * Returns the live link between a given book and a given collection, or null when there is
     * none.
     */
    @Override
    public CollectionBook findByBookIdAndCollectionId(final long bookId, final long collectionId) {
        // Book id is placeholder 1 and collection id placeholder 2, in that order. If several live
        // rows link the same pair, only the first row the cursor delivers is returned.
        final String _sql = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, collectionId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectionId = CursorHelper.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfBookId = CursorHelper.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfRecommend = CursorHelper.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfOrder = CursorHelper.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndexOrThrow(_cursor, "is_deleted");
            final CollectionBook _result;
            // moveToFirst is false for an empty result, so the method returns null; otherwise only
            // this first row is mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new CollectionBook();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.collectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
                if (_cursor.isNull(_cursorIndexOfRecommend)) {
                    _result.setRecommend(null);
                } else {
                    _result.setRecommend(_cursor.getString(_cursorIndexOfRecommend));
                }
                _result.order = _cursor.getInt(_cursorIndexOfOrder);
                _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _result.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _result.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _result.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the statement are released even when mapping throws, and the cursor
            // is closed first.
            _cursor.close();
            _statement.release();
        }
    }
}
