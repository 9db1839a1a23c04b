package com.lorrovik.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterEntity
import app.model2.NotionPageSyncEntity
import app.model2.ReadPlanEntity
import app.model2.ReminderEventEntity

/**
 * Update adapter shared by the DAOs whose insert adapter is a [DaoInsertAdapter]: [idx] 0 updates
 * chapter (ChapterDao), 2 notion_page_sync (NoteImportHashRepository), 3 read_plan (BookCacheDao),
 * any other value reminder_event (ReadTimeDao2). Each statement sets every column in the order of
 * the table's insert and matches the row on the old id through the final placeholder.
 */
class CalendarTextStyle(val idx: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    // Binds the SET placeholders exactly as the insert of the same table does.
    private val columns = DaoInsertAdapter(
        when (idx) {
            0 -> 2
            2 -> 5
            3 -> 8
            else -> 9
        }
    )

    override fun createQuery(): String = when (idx) {
        0 -> "UPDATE OR ABORT `chapter` SET `id` = ?,`book_id` = ?,`parent_id` = ?,`title` = ?,`remark` = ?,`chapter_order` = ?,`is_import` = ?,`chapter_level` = ?,`source_type` = ?,`source_uid` = ?,`source_anchor` = ?,`source_order` = ?,`source_path` = ?,`is_starred` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `notion_page_sync` SET `id` = ?,`connection_key` = ?,`data_source_id` = ?,`book_id` = ?,`sync_id` = ?,`page_id` = ?,`page_url` = ?,`status` = ?,`conflict_count` = ?,`first_sync_date` = ?,`last_sync_date` = ?,`metadata_fingerprint` = ?,`content_fingerprint` = ?,`remote_last_edited_time` = ?,`last_exported_title` = ? WHERE `id` = ?"
        3 -> "UPDATE OR ABORT `read_plan` SET `id` = ?,`book_id` = ?,`total_page_number` = ?,`read_page_number` = ?,`position_type` = ?,`read_start_date` = ?,`day_read_number` = ?,`read_interval` = ?,`reminder_time` = ?,`description` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `reminder_event` SET `id` = ?,`event_id` = ?,`read_plan_id` = ?,`day_read_number` = ?,`reminder_date_time` = ?,`is_done` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        columns.bind(statement, entity)
        when (idx) {
            0 -> statement.bindLong(19, (entity as ChapterEntity).id)
            2 -> statement.bindLong(16, (entity as NotionPageSyncEntity).id)
            3 -> statement.bindLong(15, (entity as ReadPlanEntity).id)
            else -> statement.bindLong(11, (entity as ReminderEventEntity).id)
        }
    }
}
