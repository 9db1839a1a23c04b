/*
 * Implements those sort-row operations against the `sort` table through one RoomDatabase. The
 * insert adapter and the two update statements are built once in the constructor and reused.
 * updateOrder and markDeleted each acquire their statement, bind arguments, run it in a
 * transaction and release it in finally. Reads acquire a pooled RoomSQLiteQuery, then close the
 * cursor and release the query in finally. Every method first asserts it is not inside a
 * suspending transaction, and lookups and counts only see rows whose is_deleted is 0.
 */
package app.book.db.dao;

import android.database.Cursor;
import androidx.db.util.CursorHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.book.entity.NoteEntity;

public final class ArrayUnwrapFunction implements StatisticsErrorConsumer {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NoteEntity> insertionAdapter;
    public final SharedSQLiteStatement updateOrderStatement;
    public final SharedSQLiteStatement markDeletedStatement;

    public ArrayUnwrapFunction(RoomDatabase database) {
        this.database = database;
        // Writes all eight columns with INSERT OR ABORT, so a constraint conflict aborts the
        // statement and insert throws instead of replacing the row.
        this.insertionAdapter = new EntityInsertionAdapter<NoteEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new row id
                return "INSERT OR ABORT INTO `sort` (`id`,`book_id`,`type`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
                // Bind indexes must follow the column list in createQuery; shifting one index
                // would store, for example, type in book_id.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.bookId);
                stmt.bindLong(3, value.type);
                stmt.bindLong(4, value.order);
                stmt.bindLong(5, value.createdDate);
                stmt.bindLong(6, value.updatedDate);
                stmt.bindLong(7, value.lastSyncDate);
                // isDeleted is bound as given, so inserting an entity with isDeleted 1 makes a row
                // that findSort and countSorts never return.
                stmt.bindLong(8, value.isDeleted);
            }
        };
        this.updateOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no is_deleted filter, so rows of that book and type already marked deleted
                // also get the new order.
                return "update sort set updated_date=?, `order`=? where book_id=? and type=?";
            }
        };
        this.markDeletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Covers every row of the book, whatever its type.
                return "update sort set updated_date=?, is_deleted=1 where book_id=?";
            }
        };
    }

    @Override
    public long insert(NoteEntity value) {
        this.database.assertNotSuspendingTransaction();
        long _result;
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted row, which SQLite assigns when value.id is 0.
            _result = this.insertionAdapter.insertAndReturnId(value);
        // Must come before endTransaction, or the transaction is rolled back and the insert
        // discarded.
        this.database.setTransactionSuccessful();
        return _result;
    } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateOrder(long bookId, int type, int order, long updatedDate) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateOrderStatement.acquire();
        // Indexes follow the placeholders: updated_date, order, book_id, then type.
        _stmt.bindLong(1, updatedDate);
        _stmt.bindLong(2, order);
        _stmt.bindLong(3, bookId);
        _stmt.bindLong(4, type);
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed, which is 0 when no row matches the book and type
            // pair.
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The transaction ends before the shared statement is released for reuse.
            this.updateOrderStatement.release(_stmt);
        }
    }

    @Override
    public NoteEntity findSort(long bookId, int type) {
        // The 2 is the number of bound arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from sort where book_id=? and type=? and is_deleted=0", 2);
        _statement.bindLong(1, bookId);
        _statement.bindLong(2, type);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = CursorHelper.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read.
            int _cursorIndexOfId = CursorHelper.getColumnIndex(_cursor, "id");
            int _cursorIndexOfBookId = CursorHelper.getColumnIndex(_cursor, "book_id");
            int _cursorIndexOfType = CursorHelper.getColumnIndex(_cursor, "type");
            int _cursorIndexOfOrder = CursorHelper.getColumnIndex(_cursor, "order");
            int _cursorIndexOfCreatedDate = CursorHelper.getColumnIndex(_cursor, "created_date");
            int _cursorIndexOfUpdatedDate = CursorHelper.getColumnIndex(_cursor, "updated_date");
            int _cursorIndexOfLastSyncDate = CursorHelper.getColumnIndex(_cursor, "last_sync_date");
            int _cursorIndexOfIsDeleted = CursorHelper.getColumnIndex(_cursor, "is_deleted");
            NoteEntity _result = null;
            // Only the first matching row is read. If several undeleted rows share a book and
            // type, SQLite's row order decides which one is returned, and the result is null when
            // none match.
            if (_cursor.moveToFirst()) {
                _result = new NoteEntity();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
                _result.type = _cursor.getInt(_cursorIndexOfType);
                _result.order = _cursor.getInt(_cursorIndexOfOrder);
                _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _result.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _result.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _result.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countSorts(long bookId, int type) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from sort where book_id=? and type=? and is_deleted=0", 2);
        _statement.bindLong(1, bookId);
        _statement.bindLong(2, type);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = CursorHelper.query(this.database, _statement, false, null);
        try {
            // count(*) always yields one row, so 0 stays only if the cursor unexpectedly holds no
            // row.
            int _result = 0;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void markDeleted(long bookId, long updatedDate) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.markDeletedStatement.acquire();
        _stmt.bindLong(1, updatedDate);
        _stmt.bindLong(2, bookId);
        this.database.beginTransaction();
        try {
            // The affected row count is discarded, so marking a book with no rows succeeds
            // silently.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markDeletedStatement.release(_stmt);
        }
    }
}
