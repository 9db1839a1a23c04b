/*
 * Provides Room-style data access for the `source` table. Insert and update statements map Source
 * fields to eight columns, and each query maps cursor rows back into Source objects. Deletion only
 * sets is_deleted to 1, and every query here filters on is_deleted=0, so marked rows drop out of
 * listings and lookups but stay in the table. Methods returning Maybe do their work inside a
 * callable that runs when the Maybe is subscribed; the others run at once on the calling thread.
 * Each write runs inside its own transaction, begun and ended around the single statement.
 */
package app.book.category.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.book.category.entity.Source;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TimelineErrorConsumer implements BlockIndex {
	public final RoomDatabase database;
	/**
	 * The adapters and shared statements are final fields, so they must be assigned here; each is
	 * built once per instance and reused by every call.
	 */
	public TimelineErrorConsumer(RoomDatabase db) {
		super();
		database = db;
		insertionAdapterOfSource=new EntityInsertionAdapter<Source>(db) {
			@Override
			public String createQuery() {
				// an id of 0 is inserted as NULL so that SQLite assigns a new row id
				return "INSERT OR ABORT INTO `source` (`id`,`name`,`source_order`,`is_hide`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement,
							 Source value) {
				// Slot numbers follow the column order in createQuery, so changing one without the
				// other writes values into the wrong columns.
				statement.bindLong(1, value.id);
				String name=value.name;
				// A null name is stored as SQL NULL rather than passed to bindString.
				if (name == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, name);
				}
				statement.bindLong(3, value.sourceOrder);
				statement.bindLong(4, value.isHide);
				statement.bindLong(5, value.createdDate);
				statement.bindLong(6, value.updatedDate);
				statement.bindLong(7, value.lastSyncDate);
				statement.bindLong(8, value.isDeleted);
			}
		};
		updateAdapterOfSource=new EntityDeletionOrUpdateAdapter<Source>(db) {
			@Override
			public String createQuery() {
				// The id column is set as well as matched, but slots 1 and 9 both take value.id. A
				// Source with id 7 therefore updates the row whose id is 7 and writes 7 back, and
				// the row id never changes.
				return "UPDATE OR ABORT `source` SET `id` = ?,`name` = ?,`source_order` = ?,`is_hide` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement,
							 Source value) {
				statement.bindLong(1, value.id);
				String name=value.name;
				if (name == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, name);
				}
				statement.bindLong(3, value.sourceOrder);
				statement.bindLong(4, value.isHide);
				statement.bindLong(5, value.createdDate);
				statement.bindLong(6, value.updatedDate);
				statement.bindLong(7, value.lastSyncDate);
				statement.bindLong(8, value.isDeleted);
				// Slot 9 feeds the WHERE clause; if no row has this id, nothing is updated.
				statement.bindLong(9, value.id);
			}
		};
		markDeletedStatement=new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Deletion is soft: the row stays, and the is_deleted=0 filters in the queries
				// hide it.
				return "update source set is_deleted=1 where id=?";
			}
		};
		updateOrderStatement=new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Placeholders are order, updated date and id, in that order, matching the bind
				// calls in updateSourceOrder.
				return "update source set source_order=?, updated_date=? where id=?";
			}
		};
	}
	public final EntityInsertionAdapter<Source> insertionAdapterOfSource;
	public final EntityDeletionOrUpdateAdapter<Source> updateAdapterOfSource;
	public final SharedSQLiteStatement markDeletedStatement;
	public final SharedSQLiteStatement updateOrderStatement;
	@Override
	public Maybe<Integer> countByNameExcludingId(String name,
															long excludeId) {
		// Counts live rows that already use this name, other than the row being edited. With rows
		// 5 and 9 both named "News", excludeId 5 yields 1, while a name used only by row 5 yields
		// 0. A null name matches nothing under `name=?`, so the count is 0.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from source where name=? and is_deleted=0 and id!=?", 2);
		int _argIndex = 1;
		if (name == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, name);
		}
		_argIndex = 2;
		_statement.bindLong(_argIndex, excludeId);
		// Arguments are bound now, when the method is called, but the query runs only on
		// subscription.
		return Maybe.fromCallable(new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
				try {
					final Integer _result;
					// count(*) yields one row, so this normally returns the count. A null result
					// would make the Maybe complete empty instead of emitting a value.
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
				}
			}

			@Override
			public void finalize() {
				// Release is tied to the callable's finalization, not to call(), so every
				// subscription to the same Maybe reruns the bound statement.
				_statement.release();
			}
		});
	}
	@Override
	public Maybe<Integer> updateSource(Source item) {
		return Maybe.fromCallable(new Callable<Integer>() {
			@Override
			public Integer call() {
				// handle returns the number of rows updated, matched by id. It is 0 when no row
				// has that id, and the Maybe then emits 0.
				int _total = 0;
				database.beginTransaction();
				try {
					_total +=updateAdapterOfSource.handle(item);
					// If handle throws, this line is skipped and endTransaction rolls back;
					// fromCallable delivers the exception as the Maybe's error.
					database.setTransactionSuccessful();
					return _total;
				} finally {
					database.endTransaction();
				}
			}
		});
	}
	@Override
	public Maybe<Long> insertSourceAndGetId(Source item) {
		return Maybe.fromCallable(new Callable<Long>() {
			@Override
			public Long call(){
				database.beginTransaction();
				try {
					// Returns the new row id; an id of 0 lets SQLite assign one. Under OR ABORT,
					// an id that already exists fails the insert, and the transaction ends without
					// being marked successful.
					final Long  _result= insertionAdapterOfSource.insertAndReturnId(item);
					database.setTransactionSuccessful();
					return _result;
				} finally {
					database.endTransaction();
				}
			}
		});
	}
	@Override
	public Maybe<List<Source>> getAllSources() {
		// Lists live rows, hidden ones included, sorted by source_order ascending.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from source where is_deleted=0 order by source_order asc", 0);
		return Maybe.fromCallable(new Callable<List<Source>>() {
			@Override
			public List<Source> call() throws Exception {
				final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
				try {
					// Column positions are looked up once before the loop and reused for every
					// row.
					final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
					final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
					final int _cursorIndexOfSourceOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_order");
					final int _cursorIndexOfIsHide = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_hide");
					final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
					final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
					final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
					final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
					// The list is presized to the cursor's row count. moveToNext starts before the
					// first row, so every row is visited and an empty table gives an empty list.
					final List<Source> _result = new ArrayList<Source>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Source _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final String _tmpName;
						// name is the only column read with a null check; the other columns are
						// read as primitives.
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						_item = new Source();
						_item.id= _tmpId;
						// name goes through its setter, while the other fields are assigned
						// directly.
						_item.setName(_tmpName);
						_item.sourceOrder= _cursor.getInt(_cursorIndexOfSourceOrder);
						_item.isHide= _cursor.getLong(_cursorIndexOfIsHide);
						_item.createdDate= _cursor.getLong(_cursorIndexOfCreatedDate);
						_item.updatedDate= _cursor.getLong(_cursorIndexOfUpdatedDate);
						_item.lastSyncDate= _cursor.getLong(_cursorIndexOfLastSyncDate);
						_item.isDeleted= _cursor.getInt(_cursorIndexOfIsDeleted);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
	@Override
	public int updateSourceOrder(long id, final int order,
												 final long updatedDate) {
		// Checked before acquiring the shared statement, so the check fails before any statement
		// is held.
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = this.updateOrderStatement.acquire();
		_stmt.bindLong(1, order);
		_stmt.bindLong(2, updatedDate);
		_stmt.bindLong(3, id);
		this.database.beginTransaction();
		try {
			// Returns the number of rows whose id matched. Because there is no is_deleted filter,
			// a soft-deleted row is reordered too.
			int result = _stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
			return result;
		} finally {
			this.database.endTransaction();
			// Releasing in finally returns the shared statement for reuse even when
			// executeUpdateDelete throws.
			this.updateOrderStatement.release(_stmt);
		}
	}
	@Override
	public List<Source> getAllSourcesSync() {
		// Same query and mapping as getAllSources, but it runs immediately on the caller's thread
		// instead of on subscription.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from source where is_deleted=0 order by source_order asc", 0);
		this.database.assertNotSuspendingTransaction();
		final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
			final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
			final int _cursorIndexOfSourceOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_order");
			final int _cursorIndexOfIsHide = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_hide");
			final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
			final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
			final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
			final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
			final List<Source> _result = new ArrayList<Source>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Source _item;
				final long _tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpName;
				if(_cursor.isNull(_cursorIndexOfName)) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}
				_item = new Source();
				_item.id = _tmpId;
				_item.setName(_tmpName);
				_item.sourceOrder = _cursor.getInt(_cursorIndexOfSourceOrder);
				_item.isHide = _cursor.getLong(_cursorIndexOfIsHide);
				_item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
				_item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
				_item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
				_item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// Here the statement is released right after the single use, unlike the Maybe
			// variants, which release it on finalization.
			_statement.release();
		}
	}
	@Override
	public Source findSourceById(long id) {
		// Only a live row matches, so a soft-deleted id returns null just like an unknown id.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from source where id=? and is_deleted=0", 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		this.database.assertNotSuspendingTransaction();
		final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
			final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
			final int _cursorIndexOfSourceOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_order");
			final int _cursorIndexOfIsHide = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_hide");
			final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
			final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
			final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
			final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
			final Source _result;
			// id is expected to be unique, so only the first row is read.
			if(_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpName;
				if(_cursor.isNull(_cursorIndexOfName)) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}
				_result = new Source();
				_result.id = _tmpId;
				_result.setName(_tmpName);
				_result.sourceOrder = _cursor.getInt(_cursorIndexOfSourceOrder);
				_result.isHide = _cursor.getLong(_cursorIndexOfIsHide);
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
	@Override
	public int markDeleted(long id) {
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = this.markDeletedStatement.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, id);
		this.database.beginTransaction();
		try {
			// Returns 1 for an existing id, even one already marked deleted, because the WHERE
			// clause tests only id; an unknown id returns 0.
			int result = _stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
			return result;
		} finally {
			this.database.endTransaction();
			this.markDeletedStatement.release(_stmt);
		}
	}
	@Override
	public Long getMaxSourceOrder() {
		// Takes the highest source_order among live rows. Orders 1, 3 and 4 give 4. With no live
		// rows, max returns one NULL row, so the result is null rather than 0.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select max(source_order) from source where is_deleted=0", 0);
		this.database.assertNotSuspendingTransaction();
		final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(this.database, _statement, false, null);
		try {
			final Long _result;
			if(_cursor.moveToFirst()) {
				// Index 0 is the single max column; the query has no named columns to look up.
				if(_cursor.isNull(0)) {
					_result = null;
				} else {
					_result = _cursor.getLong(0);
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
	@Override
	public Maybe<List<Source>> getVisibleSources() {
		// Also drops hidden rows: only rows with both is_deleted=0 and is_hide=0 remain, sorted by
		// source_order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from source where is_deleted=0 and is_hide=0 order by source_order asc", 0);
		return Maybe.fromCallable(new Callable<List<Source>>() {
			@Override
			public List<Source> call() throws Exception {
				// The outer instance's database is named explicitly here; it is the same field the
				// other callables use.
				final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(TimelineErrorConsumer.this.database, _statement, false, null);
				try {
					final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
					final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
					final int _cursorIndexOfSourceOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_order");
					final int _cursorIndexOfIsHide = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_hide");
					final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
					final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
					final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
					final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
					final List<Source> _result = new ArrayList<Source>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Source _item;
						final long _tmpId = _cursor.getLong(_cursorIndexOfId);
						final String _tmpName;
						if(_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						_item = new Source();
						_item.id = _tmpId;
						_item.setName(_tmpName);
						_item.sourceOrder = _cursor.getInt(_cursorIndexOfSourceOrder);
						_item.isHide = _cursor.getLong(_cursorIndexOfIsHide);
						_item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
						_item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
						_item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
						_item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				// As in the other Maybe queries, the statement is released when the callable is
				// finalized, not after each run.
				_statement.release();
			}
		});
	}
}
