/*
 * Reads, inserts and changes rows of the cos_config table through one RoomDatabase. The
 * constructor builds one insertion adapter, one update adapter and two shared statements, and the
 * methods below reuse them instead of building SQL on each call. Every method except markDeleted
 * returns a Maybe whose Callable runs only on subscription, so nothing touches the database until
 * then and each subscription runs the work again. Each write runs in its own transaction, which is
 * rolled back if the write throws. Both reads return only rows with is_deleted=0.
 */
package app.book.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import com.lorrovik.common.model.config.CosConfig;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state but the database and the four statement helpers built from it, all final and set
 * once in the constructor.
 */
public final class BookDisplayErrorConsumer implements NoteEntry {

	@NonNull
	public final RoomDatabase database;

	@NonNull
	public final EntityDeletionOrUpdateAdapter<CosConfig> updateAdapter;

	@NonNull
	public final EntityInsertionAdapter<CosConfig> insertionAdapter;

	@NonNull
	public final SharedSQLiteStatement preparedStmtOfMarkDeleted;

	@NonNull
	public final SharedSQLiteStatement preparedStmtOfUpdateUsing;

	public BookDisplayErrorConsumer(@NonNull final RoomDatabase database) {
		this.database = database;
		// The column list and the ten bind positions must stay in the same order, so adding a
		// CosConfig column means editing the SQL and bind together. nullif(?, 0) stores NULL
		// instead of an id of 0. OR ABORT makes a constraint conflict throw, which fails the
		// caller's Maybe.
		this.insertionAdapter = new EntityInsertionAdapter<CosConfig>(database) {
			@Override
			public @NonNull String createQuery() {
				return "INSERT OR ABORT INTO `cos_config` (`id`,`secret_id`,`secret_key`,`region`,`bucket`,`is_using`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final @NonNull SupportSQLiteStatement statement, final @NonNull CosConfig entity) {
				statement.bindLong(1, entity.id);
				// Nullable text columns go through bindNull because bindString does not accept
				// null.
				if (entity.secretId == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.secretId);
				}
				if (entity.secretKey == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.secretKey);
				}
				if (entity.region == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.region);
				}
				if (entity.bucket == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.bucket);
				}
				// Flags and dates are bound as longs, and isUsing and isDeleted are read back with
				// getInt.
				statement.bindLong(6, entity.isUsing);
				statement.bindLong(7, entity.createdDate);
				statement.bindLong(8, entity.updatedDate);
				statement.bindLong(9, entity.lastSyncDate);
				statement.bindLong(10, entity.isDeleted);
			}

		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<CosConfig>(database) {
			@Override
			public @NonNull String createQuery() {
				return "UPDATE OR ABORT `cos_config` SET `id` = ?,`secret_id` = ?,`secret_key` = ?,`region` = ?,`bucket` = ?,`is_using` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
			}

			// Binds all ten columns as in the insert, then the id again as parameter 11 for the
			// WHERE clause.
			@Override
			public void bind(final @NonNull SupportSQLiteStatement statement, final @NonNull CosConfig entity) {
				statement.bindLong(1, entity.id);
				if (entity.secretId == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.secretId);
				}
				if (entity.secretKey == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.secretKey);
				}
				if (entity.region == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.region);
				}
				if (entity.bucket == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.bucket);
				}
				statement.bindLong(6, entity.isUsing);
				statement.bindLong(7, entity.createdDate);
				statement.bindLong(8, entity.updatedDate);
				statement.bindLong(9, entity.lastSyncDate);
				statement.bindLong(10, entity.isDeleted);
				// For an entity with id 5 this runs SET id=5, ... WHERE id=5, so the row is found
				// by its id and keeps it.
				statement.bindLong(11, entity.id);
			}

		};
		// A SharedSQLiteStatement reuses one compiled statement, so each acquire must be paired
		// with a release.
		this.preparedStmtOfMarkDeleted = new SharedSQLiteStatement(database) {
			@Override
			public @NonNull String createQuery() {
				// Parameter 1 is updated_date and parameter 2 is id, while is_deleted=1 is fixed
				// in the SQL.
				return "update cos_config set is_deleted=1, updated_date=? where id=?";
			}
		};
		this.preparedStmtOfUpdateUsing = new SharedSQLiteStatement(database) {
			@Override
			public @NonNull String createQuery() {
				// Parameter 1 is is_using and parameter 2 is id.
				return "update cos_config set `is_using`=? where id=?";
			}

		};
	}

	// Writes the entity over the row with the same id and emits the number of rows changed.
	@Override
	public @NonNull Maybe<Integer> insert(final @NonNull CosConfig activity) {
		return Maybe.fromCallable(new Callable<Integer>() {
			@Override
			public Integer call() {
				// If handle throws, endTransaction runs without setTransactionSuccessful, so the
				// change is rolled back and the error reaches the Maybe.
				BookDisplayErrorConsumer.this.database.beginTransaction();
				try {
					// handle returns the number of rows changed, which is 0 when no row has the
					// entity's id. That 0 is emitted as a value, not as an empty Maybe.
					int updated = BookDisplayErrorConsumer.this.updateAdapter.handle(activity);
					BookDisplayErrorConsumer.this.database.setTransactionSuccessful();
					return updated;
				} finally {
					BookDisplayErrorConsumer.this.database.endTransaction();
				}
			}
		});
	}

	@Override
	public @NonNull Maybe<List<CosConfig>> getAll() {
		// The query is acquired when getAll is called, not on each subscription. It is released in
		// the Callable's finalize, so re-subscribing the same Maybe reuses it. The 0 means the SQL
		// has no bind arguments.
		RoomSQLiteQuery activity = RoomSQLiteQuery.acquire("select * from cos_config where is_deleted=0", 0);
		return Maybe.fromCallable(new Callable<List<CosConfig>>() {
			@Override
			public List<CosConfig> call() {
				Cursor cursor = Wwwwwwwwwwwww_2.O0000(BookDisplayErrorConsumer.this.database, activity, false, null);
				try {
					// Each int found here is the column index used by the getters in the loop, so
					// the rows are read by index rather than by position in select *.
					int indexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "id");
					int indexOfSecretId = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "secret_id");
					int indexOfSecretKey = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "secret_key");
					int indexOfRegion = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "region");
					int indexOfBucket = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "bucket");
					int indexOfIsUsing = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_using");
					int indexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "created_date");
					int indexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "updated_date");
					int indexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "last_sync_date");
					int indexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_deleted");
					// The list is sized from getCount. With no rows an empty list is still emitted
					// as a value.
					ArrayList<CosConfig> list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						CosConfig item = new CosConfig();
						item.id = cursor.getLong(indexOfId);
						// NULL text columns become null fields. String columns go through setters,
						// while id, flags and dates are assigned directly.
						item.setSecretId(cursor.isNull(indexOfSecretId) ? null : cursor.getString(indexOfSecretId));
						item.setSecretKey(cursor.isNull(indexOfSecretKey) ? null : cursor.getString(indexOfSecretKey));
						item.setRegion(cursor.isNull(indexOfRegion) ? null : cursor.getString(indexOfRegion));
						item.setBucket(cursor.isNull(indexOfBucket) ? null : cursor.getString(indexOfBucket));
						item.isUsing = cursor.getInt(indexOfIsUsing);
						item.createdDate = cursor.getLong(indexOfCreatedDate);
						item.updatedDate = cursor.getLong(indexOfUpdatedDate);
						item.lastSyncDate = cursor.getLong(indexOfLastSyncDate);
						item.isDeleted = cursor.getInt(indexOfIsDeleted);
						list.add(item);
					}
					return list;
				} finally {
					// Closing in finally frees the cursor even when a read throws.
					cursor.close();
				}
			}

			@Override
			public void finalize() {
				activity.release();
			}

		});
	}

	// Sets is_using for the row with the given id.
	@Override
	public void markDeleted(final long id, final int mill) {
		// Unlike the other methods this runs at once on the caller's thread and discards the
		// update count.
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = this.preparedStmtOfUpdateUsing.acquire();
		// For example, markDeleted(7, 1) runs update cos_config set is_using=1 where id=7. An id
		// with no row changes nothing and raises no error.
		statement.bindLong(1, mill);
		statement.bindLong(2, id);
		this.database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Releasing in finally, after the transaction ends, returns the shared statement even
			// when execution throws.
			this.preparedStmtOfUpdateUsing.release(statement);
		}
	}

	// Flags the row with the given id as deleted and stamps its updated_date.
	@Override
	public @NonNull Maybe<Integer> updateUsing(final long id, final long isUsing) {
		return Maybe.fromCallable(new Callable<Integer>() {
			@Override
			public Integer call() {
				// The statement is acquired inside the Callable, so each subscription takes it and
				// gives it back in its own finally.
				SupportSQLiteStatement statement = BookDisplayErrorConsumer.this.preparedStmtOfMarkDeleted.acquire();
				// The isUsing argument fills the updated_date parameter. For example,
				// updateUsing(3, 1700) sets is_deleted=1 and updated_date=1700 on id 3 and emits
				// 1, or emits 0 when no row has id 3.
				statement.bindLong(1, isUsing);
				statement.bindLong(2, id);
				BookDisplayErrorConsumer.this.database.beginTransaction();
				try {
					int updated = statement.executeUpdateDelete();
					BookDisplayErrorConsumer.this.database.setTransactionSuccessful();
					return updated;
				} finally {
					BookDisplayErrorConsumer.this.database.endTransaction();
					BookDisplayErrorConsumer.this.preparedStmtOfMarkDeleted.release(statement);
				}
			}

		});
	}

	@Override
	public @NonNull Maybe<Long> insertAndReturnId(final @NonNull CosConfig activity) {
		return Maybe.fromCallable(new Callable<Long>() {
			@Override
			public Long call() {
				BookDisplayErrorConsumer.this.database.beginTransaction();
				try {
					// Emits the row id that SQLite reports for the new row. Under OR ABORT a
					// conflict throws here, and the transaction is rolled back.
					long rowId = BookDisplayErrorConsumer.this.insertionAdapter.insertAndReturnId(activity);
					BookDisplayErrorConsumer.this.database.setTransactionSuccessful();
					return rowId;
				} finally {
					BookDisplayErrorConsumer.this.database.endTransaction();
				}
			}
		});
	}

	// Emits nothing when no row is in use.
	@Override
	public @NonNull Maybe<CosConfig> getUsing() {
		// Uses the same pattern as getAll: acquired once per call and released in finalize.
		RoomSQLiteQuery activity = RoomSQLiteQuery.acquire("select * from cos_config where is_using=1 and is_deleted=0", 0);
		return Maybe.fromCallable(new Callable<CosConfig>() {
			@Nullable
			@Override
			public CosConfig call() {
				Cursor cursor = Wwwwwwwwwwwww_2.O0000(BookDisplayErrorConsumer.this.database, activity, false, null);
				try {
					int indexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "id");
					int indexOfSecretId = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "secret_id");
					int indexOfSecretKey = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "secret_key");
					int indexOfRegion = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "region");
					int indexOfBucket = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "bucket");
					int indexOfIsUsing = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_using");
					int indexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "created_date");
					int indexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "updated_date");
					int indexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "last_sync_date");
					int indexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_deleted");
					CosConfig result = null;
					// Only the first matching row is read. If several rows have is_using=1, the
					// rest are ignored, and with no ORDER BY which row comes first is not fixed.
					if (cursor.moveToFirst()) {
						CosConfig item = new CosConfig();
						item.id = cursor.getLong(indexOfId);
						item.setSecretId(cursor.isNull(indexOfSecretId) ? null : cursor.getString(indexOfSecretId));
						item.setSecretKey(cursor.isNull(indexOfSecretKey) ? null : cursor.getString(indexOfSecretKey));
						item.setRegion(cursor.isNull(indexOfRegion) ? null : cursor.getString(indexOfRegion));
						item.setBucket(cursor.isNull(indexOfBucket) ? null : cursor.getString(indexOfBucket));
						item.isUsing = cursor.getInt(indexOfIsUsing);
						item.createdDate = cursor.getLong(indexOfCreatedDate);
						item.updatedDate = cursor.getLong(indexOfUpdatedDate);
						item.lastSyncDate = cursor.getLong(indexOfLastSyncDate);
						item.isDeleted = cursor.getInt(indexOfIsDeleted);
						result = item;
					}
					// Returning null here is how Maybe.fromCallable ends up completing without a
					// value.
					return result;
				} finally {
					cursor.close();
				}
			}

			@Override
			public void finalize() {
				// finalize runs only when the Callable is garbage collected, so the query stays
				// held for as long as the Maybe is referenced.
				activity.release();
			}

		});
	}

}
