/*
 * Data access for the category_image table: it inserts image rows and soft-deletes them by setting
 * is_deleted to 1 and stamping updated_date with the caller's time. The constructor builds one
 * insertion adapter and two reusable prepared statements on the given database. Each public method
 * first asserts it is not inside a suspending transaction, then runs its single write in its own
 * transaction.
 */
package app.category.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.book.entity.CategoryImage;

public final class ActivateKeyHandler implements ApiImportClickListener {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CategoryImage> insertionAdapterOfCategoryImage;

  public final SharedSQLiteStatement softDeleteByCategoryContentIdStatement;

  public final SharedSQLiteStatement softDeleteByBookIdStatement;

  public ActivateKeyHandler(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfCategoryImage = new EntityInsertionAdapter<CategoryImage>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. INSERT OR ABORT makes
        // a clash with an existing id fail the statement.
        return "INSERT OR ABORT INTO `category_image` (`id`,`category_content_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryImage entity) {
        // The positions 1 to 8 must match the column order in the query above.
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.categoryContentId);
        // image is the only column bound as text that may be absent. A null image is stored as SQL
        // NULL.
        if (entity.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.image);
        }
        stmt.bindLong(4, entity.order);
        stmt.bindLong(5, entity.createdDate);
        stmt.bindLong(6, entity.updatedDate);
        stmt.bindLong(7, entity.lastSyncDate);
        stmt.bindLong(8, entity.isDeleted);
      }
    };
    this.softDeleteByCategoryContentIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update category_image set updated_date=?, is_deleted=1 where category_content_id=?";
        return _query;
      }
    };
    this.softDeleteByBookIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The subquery widens the soft delete to images under every category_content row of the
        // book. Rows that are already deleted get a new updated_date as well.
        final String _query = "update category_image set updated_date=?, is_deleted=1 where category_content_id in (select id from category_content where book_id=?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(CategoryImage categoryImage) {
    this.database.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    this.database.beginTransaction();
    try {
      this.insertionAdapterOfCategoryImage.insert(categoryImage);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void softDeleteByCategoryContentId(long categoryContentId, long timeMs) {
    this.database.assertNotSuspendingTransaction();
    final int _argIndex = 1;

    // The compiled statement is shared between calls. It is bound after acquire and released in
    // finally so a failed update does not keep it held.
    final SupportSQLiteStatement _stmt = this.softDeleteByCategoryContentIdStatement.acquire();
    _stmt.bindLong(_argIndex, timeMs);
    int _argIndex_1 = 2;

    // Slot 1 is updated_date and slot 2 is the id, matching the query's placeholder order.
    _stmt.bindLong(_argIndex_1, categoryContentId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      softDeleteByCategoryContentIdStatement.release(_stmt);
    }
  }

  @Override
  public void softDeleteByBookId(long bookId, long timeMs) {
    this.database.assertNotSuspendingTransaction();
    final int _argIndex = 1;

    // The bookId passed here filters category_content rows, not category_image rows directly.
    final SupportSQLiteStatement _stmt = this.softDeleteByBookIdStatement.acquire();
    _stmt.bindLong(_argIndex, timeMs);
    int _argIndex_1 = 2;

    _stmt.bindLong(_argIndex_1, bookId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      softDeleteByBookIdStatement.release(_stmt);
    }
  }

}
