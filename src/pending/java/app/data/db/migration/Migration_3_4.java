/*
 * Upgrades the schema from version 3 to 4. It creates read_status in its own transaction and adds
 * its index through MigrationUtils. It then rebuilds book with read_status_id and
 * read_status_changed_date, copying only rows whose is_deleted is 0 and deriving the two new
 * values from the old column at index 12. It finishes with indexes on book and on
 * attach_image.note_id.
 */
package app.data.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.clipboard.BookContainerAnimLambda;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.util.Log;

/**
 * 数据库版本更新 3->4
 * 1.增加阅读状态表
 * 2.图书表增加阅读状态，阅读状态的修改日期
 * 3.为图片表中的note_id增加索引
 */
public final class Migration_3_4 extends Migration {

    /**
     * Log tag built from the simple class name, used by both catch blocks.
     */
    public final String TAG = Migration_3_4.class.getSimpleName();

    public Migration_3_4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");

        // 创建阅读状态表
        final String CREATE_READ_STATUS_TABLE_SQL = "CREATE TABLE `read_status` (" +
                " `id` INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL," +
                "`name` TEXT NOT NULL," +
                "`created_date` INTEGER NOT NULL," +
                "`updated_date` INTEGER NOT NULL," +
                "`last_sync_date` INTEGER NOT NULL," +
                "`is_deleted` INTEGER NOT NULL)";

        // The first transaction covers only the creation of read_status.
        try {
            db.beginTransaction();
            db.execSQL(CREATE_READ_STATUS_TABLE_SQL);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "MIGRATION_3_4 migration failed: " + e.getMessage());
        } finally {
            db.endTransaction();
        }

        // 添加阅读状态ID索引
        MigrationUtils.createReadStatusIndex(db);

        // The book rebuild runs in a second transaction. Any failure rolls back the rename, copy
        // and drop together, so the old book table is left as it was.
        try {
            // 更新图书表
            db.beginTransaction();
            db.execSQL("PRAGMA foreign_keys = OFF");
            // 1.将旧表进行重命名
            db.execSQL("alter table book rename to temp_book");
            // 2.创建新表：新增阅读状态、阅读状态改变日期
            String CREATE_BOOK_TABLE_SQL = "CREATE TABLE `book` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`user_id` INTEGER NOT NULL," +
                    "`douban_id` INTEGER NOT NULL," +
                    "`name` TEXT," +
                    "`cover` TEXT," +
                    "`author` TEXT," +
                    "`author_intro` TEXT," +
                    "`isbn` TEXT," +
                    "`pub_date` TEXT," +
                    "`press` TEXT," +
                    "`book_mark` TEXT," +
                    "`book_order` INTEGER NOT NULL, " +
                    "`read_status_id` INTEGER NOT NULL, " +
                    "`read_status_changed_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL," +
                    "FOREIGN KEY (`user_id`) REFERENCES `user` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION, " +
                    "FOREIGN KEY (`read_status_id`) REFERENCES `read_status` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION)";
            // The new table has NOT NULL read_status_id and read_status_changed_date columns, so
            // every copied row needs explicit values for them.
            db.execSQL(CREATE_BOOK_TABLE_SQL);

            // 3.将旧表中未删除的记录迁移到新表
            final Cursor cursor = db.query("select * from temp_book where is_deleted = 0");
            // If no row has is_deleted = 0, the copy loop is skipped and the new book table stays
            // empty once temp_book is dropped.
            if (cursor.getCount() > 0) {
                final String INSERT_BOOK_TABLE_SQL = "insert into book(id, user_id, douban_id, name," +
                        "cover, author, author_intro, isbn, pub_date, press, book_mark, book_order," +
                        "read_status_id,read_status_changed_date,created_date,updated_date,last_sync_date," +
                        "is_deleted) " +
                        "values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                // Each row gets its own compiled statement, which is closed after its insert.
                while (cursor.moveToNext()) {
                    SupportSQLiteStatement statement = db.compileStatement(INSERT_BOOK_TABLE_SQL);
                    // 源表字段
                    long id = cursor.getLong(0);
                    // Columns are read by position 0 to 16, so these indexes depend on temp_book
                    // keeping the old book column order.
                    long userId = cursor.getLong(1);
                    long doubanId = cursor.getLong(2);
                    // bindString does not accept null, so each text column passes through
                    // BookContainerAnimLambda.nullToEmpty before it is bound.
                    String name = BookContainerAnimLambda.nullToEmpty(cursor.getString(3));
                    String cover = BookContainerAnimLambda.nullToEmpty(cursor.getString(4));
                    String author = BookContainerAnimLambda.nullToEmpty(cursor.getString(5));
                    String authorIntro = BookContainerAnimLambda.nullToEmpty(cursor.getString(6));
                    String isbn = BookContainerAnimLambda.nullToEmpty(cursor.getString(7));
                    String pubDate = BookContainerAnimLambda.nullToEmpty(cursor.getString(8));
                    String press = BookContainerAnimLambda.nullToEmpty(cursor.getString(9));
                    String bookMark = BookContainerAnimLambda.nullToEmpty(cursor.getString(10));
                    long bookOrder = cursor.getLong(11);
                    // The old column at index 12 has no column of its own in the new table; it
                    // only feeds the two read-status values.
                    long readDate = cursor.getLong(12);
                    long createdDate = cursor.getLong(13);
                    long updatedDate = cursor.getLong(14);
                    long lastSyncDate = cursor.getLong(15);
                    // Because of the is_deleted = 0 filter in the query, this value is 0 for every
                    // copied row.
                    long isDeleted = cursor.getLong(16);

                    // 目标表字段
                    long readStatusId = 2;
                    // The defaults for a row whose old index-12 value is 0 are read_status_id 2
                    // and changed date 0.
                    long readStatusChangedDate = 0L;

                    // For example, an old value of 1700 gives read_status_id 3 and
                    // read_status_changed_date 1700, while 0 keeps 2 and 0.
                    if (readDate != 0) {
                        // 有日期时，阅读状态改为“已读”，并以该日期作为阅读状态改变日期
                        readStatusId += 1;
                        readStatusChangedDate = readDate;
                    }
                    // Bind indexes follow the INSERT column list, which differs from the source
                    // order at 13 and 14.
                    statement.bindLong(1, id);
                    statement.bindLong(2, userId);
                    statement.bindLong(3, doubanId);
                    statement.bindString(4, name);
                    statement.bindString(5, cover);
                    statement.bindString(6, author);
                    statement.bindString(7, authorIntro);
                    statement.bindString(8, isbn);
                    statement.bindString(9, pubDate);
                    statement.bindString(10, press);
                    statement.bindString(11, bookMark);
                    statement.bindLong(12, bookOrder);
                    statement.bindLong(13, readStatusId);
                    statement.bindLong(14, readStatusChangedDate);
                    statement.bindLong(15, createdDate);
                    statement.bindLong(16, updatedDate);
                    statement.bindLong(17, lastSyncDate);
                    statement.bindLong(18, isDeleted);
                    statement.executeInsert();
                    statement.close();
                }
            }
            // The cursor is closed before temp_book is dropped.
            cursor.close();
            // Rows skipped by the is_deleted filter are discarded here for good.
            db.execSQL("drop TABLE temp_book");
            // The old indexes were renamed along with the table and dropped with temp_book, so
            // they are created again on the new book.
            db.execSQL("CREATE INDEX index_book_user_id ON book(user_id)");
            db.execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)");
            db.execSQL("PRAGMA foreign_keys = ON");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "MIGRATION_3_4 migration failed: " + e.getMessage());
            // Wrapping the exception in RuntimeException still lets it reach Room, which aborts
            // the upgrade.
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
        // This index on attach_image, a table created by the 1→2 migration, is created outside any
        // explicit transaction after the book rebuild has committed.
        db.execSQL("CREATE INDEX index_attach_image_note_id ON attach_image(note_id)");
    }

}
