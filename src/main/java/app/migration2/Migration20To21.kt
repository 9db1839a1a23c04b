/*
 * Defines a Room migration that either rebuilds four tables or sets a flag asking WorkManager to
 * reschedule, depending on which constructor made it. The no-argument form is the 20 to 21 step.
 * For book, read_time_record, read_plan and reminder_event, it builds a temporary table name with
 * matching rename and drop statements. It hands each set, with a numeric selector, to
 * TypeFactory.runMigration through SchemaMigration. The three-argument form keeps a Context and
 * only writes the reschedule flag, either into the Preference table or into SharedPreferences,
 * based on endVersion.
 */
package app.migration2

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.TypeFactory
import app.dispatch2.EmbeddingUtils

class Migration20To21 : Migration {
    /**
     * Fixed to versions 20 and 21; the class's simple name becomes the tag passed to every
     * runMigration call.
     */
    constructor() : super(20, 21) {
        this.kind = 0
        this.maker = Migration20To21::class.java.getSimpleName()
    }

    /**
     * Accepts any version range; the Context is kept for the SharedPreferences branch.
     */
    constructor(startVersion: Int, endVersion: Int, context: Context) : super(startVersion, endVersion) {
        this.kind = 1
        this.maker = context
    }

    // 类名标签（kind 0）或 Context（kind 1）
    private val maker: Any
    /**
     * Set together with maker in each constructor, so kind 0 always holds a String and kind 1 a
     * Context, which keeps the casts in migrate matching.
     */
    private val kind: Int

    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            0 -> {
                //书籍
                val tempBook = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_book_")
                // Each temp name is built from this instance's hashCode() and a table-specific
                // prefix, and the rename and drop statements both use that same name.
                val renameBook = EmbeddingUtils.concat("alter table book rename to ", tempBook)
                val dropBook = EmbeddingUtils.concat("drop table ", tempBook)
                val TAG = this.maker as String
                TypeFactory.runMigration(
                    db,
                    TAG,
                    SchemaMigration(
                        renameBook,
                        db,
                        tempBook,
                        dropBook,
                        0
                    )
                )
                //阅读
                val tempReadTime = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_read_time_record_")
                val renameReadTime = EmbeddingUtils.concat("alter table read_time_record rename to ", tempReadTime)
                val dropReadTime = EmbeddingUtils.concat("drop table ", tempReadTime)
                TypeFactory.runMigration(
                    db,
                    TAG,
                    SchemaMigration(
                        renameReadTime,
                        db,
                        tempReadTime,
                        dropReadTime,
                        1
                    )
                )
                //计划
                val tempReadPlan = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_read_plan_")
                // The selector given to SchemaMigration is 3 here and 2 for reminder_event, so the
                // numbers do not follow the order of the tables.
                val renameReadPlan = EmbeddingUtils.concat("alter table read_plan rename to ", tempReadPlan)
                val dropReadPlan = EmbeddingUtils.concat("drop table ", tempReadPlan)
                TypeFactory.runMigration(
                    db,
                    TAG,
                    SchemaMigration(
                        renameReadPlan,
                        db,
                        tempReadPlan,
                        dropReadPlan,
                        3
                    )
                )
                //提醒
                val tempReminder = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_reminder_event_")
                val renameReminder = EmbeddingUtils.concat("alter table reminder_event rename to ", tempReminder)
                val dropReminder = EmbeddingUtils.concat("drop table ", tempReminder)
                TypeFactory.runMigration(
                    db,
                    TAG,
                    SchemaMigration(
                        renameReminder,
                        db,
                        tempReminder,
                        dropReminder, 2
                    )
                )
                // Returning here means the 20 to 21 path never writes the reschedule flag.
                return
            }

            else -> Unit
        }
        //标记 WorkManager 需要重新调度
        if (endVersion >= 10) {
            // Reached only for kind 1. From endVersion 10 on, the flag goes into the Preference
            // table. Here @key and @long_value are bound in order of appearance from the array,
            // giving key reschedule_needed and long_value 1, and INSERT OR REPLACE replaces a
            // conflicting row instead of failing. Below version 10, the same flag is stored as a
            // boolean in SharedPreferences with apply(), which writes asynchronously.
            db.execSQL(
                "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                arrayOf<Any>("reschedule_needed", 1)
            )
        } else {
            (maker as Context).getSharedPreferences(
                "androidx.work.util.preferences",
                Context.MODE_PRIVATE
            ).edit()
                .putBoolean("reschedule_needed", true).apply()
        }
    }
}
