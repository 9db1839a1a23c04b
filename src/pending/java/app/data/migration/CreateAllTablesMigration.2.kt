package app.data.migration

import Ooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.data.db.NoteDatabase_Impl

/**
 * startVersion and endVersion pass to the superclass unchanged. Within this class, database is
 * used only by the open step.
 */
class CreateAllTablesMigration(
    val database: NoteDatabase_Impl,
    startVersion: Int,
    endVersion: Int
) : Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(startVersion, endVersion) {

    // Runs the library's connection cleanup before a migration.
    override fun Wwwwwwwwwwwwww(connection: Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(connection)
    }

    override fun Wwwwwwwwwwwwwww(connection: Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
    }

    // Enables foreign keys and hands the connection to the database.
    override fun Wwwwwwwwwwwwwwww(connection: Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "PRAGMA foreign_keys = ON")
        database.Wwwwwwwwwwwwwwwwwww(connection)
    }

    override fun Wwwwwwwwwwwwwwwww(connection: Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
    }

    // Drops every table of the schema.
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connection: Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        // IF EXISTS lets this run on a schema where some of these tables were never created, so a
        // partial or empty database does not fail here. Any table added to the schema must also be
        // listed below, or it survives the drop.
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `note`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `book`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `user`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `tag`")
        // group is an SQL keyword, so this statement only parses because of the backticks. Quote
        // any new table name the same way.
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `group`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `tag_note`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `group_book`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `setting`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `attach_image`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `chapter`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `read_status`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `read_time_record`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `category`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `category_content`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `review`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `tag_book`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `review_image`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `sort`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `category_image`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `white_noise`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `widget_config`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `image`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `source`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `read_target`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `book_read_status_record`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `collection`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `collection_book`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `backup_server`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `cos_config`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `read_plan`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `reminder_event`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `check_in_record`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `author`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `press`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `cover_mosaic`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `notion_page_sync`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `notion_block_sync`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `notion_sync_operation`")
        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(connection, "DROP TABLE IF EXISTS `note_import_hash`")
    }
}
