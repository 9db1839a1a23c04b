/*
 * A Room callback whose behaviour is picked by the version given to the constructor. Version 0
 * deletes finished work records each time the database opens. Version 1 seeds a newly created
 * database with default rows and one default book. Any other value only calls the superclass. The
 * version is final, so one instance always takes the same branch. In both special branches the
 * superclass callback runs before the callback's own work.
 */
package app.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.data.db.migration.Migration1112;
import app.db.migration.Migration4To5;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 合并的 Room 数据库回调：version 为 0 时在打开数据库时清理过期的工作记录，
 * 为 1 时在创建数据库时建立相关表并插入一本默认书籍，其余情况只调用父类实现。
 */
public final class DatabaseCallback extends RoomDatabase.Callback {

    /**
     * Selects the branch in both onOpen and onCreate; the two callbacks react to different values,
     * so a version-1 instance opens like the default and a version-0 instance is created like the
     * default.
     */
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    /**
     * 数据库打开时回调。
     *
     * @param db 已打开的数据库
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {

        switch (this.version) {
            // 删除已结束、超过保留期且不再被未结束工作依赖的工作记录
            case 0:
                // The superclass hook runs before the prune transaction starts.
                super.onOpen(db);
                // The delete commits only if setTransactionSuccessful is reached; if execSQL
                // throws, endTransaction in the finally block rolls it back.
                db.beginTransaction();
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The cutoff is now minus a WorkDatabase duration. With now at 10,000,000 ms
                    // and a duration of 3,600,000 ms, the cutoff is 6,400,000. A row with
                    // period_start_time 5,000,000 and minimum_retention_duration 1,000,000 then
                    // falls below it.
                    // The duration is WorkManager's prune threshold, one day.
                    long retentionDuration =
                            currentTimeMillis - TimeUnit.DAYS.toMillis(1);
                    // The cutoff is concatenated into the SQL as a numeric literal. With now at
                    // 200,000,000 ms the cutoff is 200,000,000 − 86,400,000 = 113,600,000. A
                    // listed-state row starting at 100,000,000 with retention 10,000,000 sums to
                    // 110,000,000, so it is deleted. It survives only if a dependency row names it
                    // as prerequisite of a work spec whose state is outside the listed set.
                    String pruneSQL = "DELETE FROM workspec WHERE state IN (2, 3, 5) " +
                            "AND (period_start_time + minimum_retention_duration) < " +
                            retentionDuration + " " +
                            "AND (SELECT COUNT(*)=0 FROM dependency WHERE " +
                            "    prerequisite_id=id AND " +
                            "    work_spec_id NOT IN " +
                            "        (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
                    db.execSQL(pruneSQL);
                    db.setTransactionSuccessful();
                } finally {
                    // Runs whether or not the delete succeeded, so no transaction is left open on
                    // the database.
                    db.endTransaction();
                }
                break;
            default:
                super.onOpen(db);
                break;
        }
    }


    /**
     * 数据库首次创建时回调。
     *
     * @param database 新建的数据库
     */
    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        switch (version) {
            case 1: {
                // The superclass hook runs first, then the seed helpers fill the new tables.
                super.onCreate(database);

                /**
                 * 创建相关表
                 */
                // Room has created the tables; these fill them with the rows the migrations seed:
                // white noise, images, categories, sources, the default chapter, read statuses and
                // the default COS configuration. The default chapter and the read statuses go in the
                // current columns (the migrations' own inserts name columns of older schemas).
                Migration4To5.addWhiteNoise(database);
                DatabaseSeeds.insertDefaultSources(database);
                Migration4To5.addImages(database);
                Migration4To5.addCategories(database);
                DatabaseSeeds.insertCurrentDefaultChapter(database);
                DatabaseSeeds.insertDefaultReadStatuses(database);
                Migration1112.migrate(database);

                /**
                 * 插入一本默认书籍
                 */
                String sql = "insert into book(id, user_id, douban_id, name, raw_name, cover, " +
                        "author, author_intro, translator, isbn, pub_date, press, summary, read_position, " +
                        "total_position, total_pagination, " +
                        "type, current_position_unit, position_unit, source_id, purchase_date, " +
                        "price, book_order, score, catalog, book_mark_modified_time, read_status_id, " +
                        "read_status_changed_date, pinned, pin_order, created_date, updated_date, " +
                        "last_sync_date, " +
                        "is_deleted) values " +
                        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                        "?, ?, ?, ?)";
                // The 34 placeholders are bound by 1-based index in the order of the column list,
                // so adding or moving a column means renumbering every later bind.
                SupportSQLiteStatement insertBook = database.compileStatement(sql);
                // id gets 0 and user_id gets 1.
                insertBook.bindLong(1, 0);
                insertBook.bindLong(2, 1);
                insertBook.bindLong(3, 0);
                // Indices 4 to 13 cover the text columns from name through summary, all bound with
                // bindString.
                insertBook.bindString(4, "");
                insertBook.bindString(5, "");
                insertBook.bindString(6, "");
                insertBook.bindString(7, "");
                insertBook.bindString(8, "");
                insertBook.bindString(9, "");
                insertBook.bindString(10, "");
                insertBook.bindString(11, "");
                insertBook.bindString(12, "");
                insertBook.bindString(13, "");
                insertBook.bindLong(14, 0);
                insertBook.bindLong(15, 0);
                insertBook.bindLong(16, 0);
                // type, current_position_unit and position_unit get 1, 1 and 2.
                insertBook.bindLong(17, 1);
                insertBook.bindLong(18, 1);
                insertBook.bindLong(19, 2);
                insertBook.bindLong(20, 0);
                insertBook.bindLong(21, 0);
                insertBook.bindLong(22, 0);
                insertBook.bindLong(23, 0);
                insertBook.bindLong(24, 0);
                // catalog is the only text column after summary.
                insertBook.bindString(25, "");
                insertBook.bindLong(26, 0);
                insertBook.bindLong(27, 0);
                insertBook.bindLong(28, 0);
                // pinned gets 1 while pin_order stays 0.
                insertBook.bindLong(29, 1);
                insertBook.bindLong(30, 0);
                insertBook.bindLong(31, 0);
                insertBook.bindLong(32, 0);
                insertBook.bindLong(33, 0);
                insertBook.bindLong(34, 0);
                try {
                    // The finally block closes the statement even when the insert throws. An
                    // IOException from close is caught and dropped, so it never leaves onCreate.
                    insertBook.executeInsert();
                } finally {
                    try {
                        insertBook.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            break;
            default:
                // Every version other than 1, including 0, only runs the superclass creation hook.
                super.onCreate(database);
        }
    }
}
