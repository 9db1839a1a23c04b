package app.data.migration

import database.SqlConnection
import androidx.room.migration.Migration
import sql.executeRawSql

// Creates every table and index in the database and records the schema identity.
class CreateAllTablesMigration : Migration() {

    /**
     * Statements run one by one, and this method opens no transaction of its own. Each index
     * follows its own table, because CREATE INDEX needs the table to exist. Foreign-key parents
     * may come later (note is created before book and chapter), because SQLite checks foreign keys
     * only when rows change, not at CREATE TABLE. IF NOT EXISTS makes a rerun skip existing
     * objects. A table that already exists keeps its old columns, even if its statement here has
     * changed.
     */
    override fun migrate(connection: SqlConnection) {
        // Both parents, book and chapter, are created further down.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `content` TEXT, " +
                    "`idea` TEXT, `position` TEXT, `position_unit` INTEGER NOT NULL, " +
                    "`weread_range` TEXT, `include_time` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`chapter_id`) " +
                    "REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // is_deleted leads, so the index is used when a query fixes is_deleted, optionally
        // followed by created_date, then book_id. A query on book_id alone cannot seek with it and
        // uses index_note_book_id instead.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_note_reading_overview` " +
                    "ON `note` (`is_deleted`, `created_date`, `book_id`)"
        )
        // SQLite does not index foreign-key child columns by itself. Without these, each delete or
        // key change on a parent row scans the child table to check references.
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_note_book_id` ON `note` (`book_id`)")
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_note_chapter_id` ON `note` (`chapter_id`)")
        // The DEFAULT lets inserts omit weread_book_id and still satisfy NOT NULL. user_id
        // references user.id, not the user table's own user_id column.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, " +
                    "`weread_book_id` TEXT NOT NULL DEFAULT '', `name` TEXT, `raw_name` TEXT, " +
                    "`cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, " +
                    "`isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, " +
                    "`read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL, " +
                    "`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                    "`current_position_unit` INTEGER NOT NULL, " +
                    "`position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, " +
                    "`purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, " +
                    "`book_order` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, " +
                    "`pin_order` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, " +
                    "`read_status_changed_date` INTEGER NOT NULL, " +
                    "`score` INTEGER NOT NULL, `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, " +
                    "`word_count` INTEGER, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES " +
                    "`read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
                    " FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // Leads with is_deleted, then read_status_id, then read_status_changed_date. A query that
        // does not fix is_deleted cannot seek with it.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_book_reading_overview` ON " +
                    "`book` (`is_deleted`, `read_status_id`, `read_status_changed_date`)"
        )
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_book_user_id` ON `book` (`user_id`)")
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_book_source_id` ON `book` (`source_id`)")
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_book_read_status_id` " +
                    "ON `book` (`read_status_id`)"
        )
        // This table has its own user_id column, separate from id. Every foreign key in this
        // schema points at id.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `nickName` TEXT, `gender` INTEGER NOT NULL, " +
                    "`phone` TEXT, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, " +
                    "`tag_order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES " +
                    "`user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_tag_user_id` ON `tag` (`user_id`)")
        // The table name must stay quoted, because GROUP is a reserved word in SQL.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `name` TEXT, `group_order` INTEGER NOT NULL, " +
                    "`pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_group_user_id` ON `group` (`user_id`)")
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `tag_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`tag_id` INTEGER NOT NULL, `note_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_tag_note_tag_id` ON `tag_note` (`tag_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_tag_note_note_id` ON `tag_note` (`note_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `group_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`group_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL," +
                    " `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `group`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_group_book_group_id` ON `group_book` (`group_id`)"
        )
        // Unique on book_id alone, so a book has at most one group_book row. The index has no
        // WHERE clause, so a row with is_deleted set still holds the slot, and a second insert for
        // that book fails.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_book_book_id` " +
                    "ON `group_book` (`book_id`)"
        )
        // key is neither unique nor indexed, so the same key can be stored more than once for a
        // user.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`key` TEXT, `value` TEXT, `user_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_setting_user_id` ON `setting` (`user_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `attach_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`note_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_attach_image_note_id` " +
                    "ON `attach_image` (`note_id`)"
        )
        // The columns with DEFAULT may be omitted on insert and then take 0.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT, " +
                    "`remark` TEXT, `chapter_order` INTEGER NOT NULL, `is_import` INTEGER NOT NULL, " +
                    "`chapter_level` INTEGER NOT NULL DEFAULT 0, `source_type` INTEGER NOT NULL DEFAULT 0, " +
                    "`source_uid` TEXT, `source_anchor` TEXT, `source_order` INTEGER NOT NULL DEFAULT 0, " +
                    "`source_path` TEXT, `is_starred` INTEGER NOT NULL DEFAULT 0, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_chapter_book_id` ON `chapter` (`book_id`)")
        // parent_id has no foreign key, so it is not checked against chapter.id.
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_chapter_parent_id` ON `chapter` (`parent_id`)")
        // Serves an equality match on book_id and parent_id with rows already ordered by
        // chapter_order. Swapping the column order would lose that ordering.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_chapter_book_id_parent_id_chapter_order` " +
                    "ON `chapter` (`book_id`, `parent_id`, `chapter_order`)"
        )
        // Not unique, and source_uid and source_anchor are nullable, so several chapters can share
        // the same source location.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_chapter_book_id_source_type_source_uid_source_anchor` " +
                    "ON `chapter` (`book_id`, `source_type`, `source_uid`, `source_anchor`)"
        )
        // No AUTOINCREMENT, unlike the other tables. id is still an INTEGER PRIMARY KEY, but the
        // id of a deleted highest row can be handed out again. AUTOINCREMENT tables never reuse
        // ids. book and book_read_status_record point at this id.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `read_status` (`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, `read_status_order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // recorded_position_unit is the only nullable INTEGER here, so readers get null when it
        // was never set.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, " +
                    "`interrupt_time` INTEGER NOT NULL, `elapsed_seconds` INTEGER NOT NULL, " +
                    "`countdown_seconds` INTEGER NOT NULL, `paused_duration_millis` INTEGER NOT NULL, " +
                    "`paused` INTEGER NOT NULL, `position` REAL NOT NULL, `recorded_position_unit` INTEGER, " +
                    "`status` INTEGER NOT NULL, " +
                    "`fuzzy_read_date` INTEGER NOT NULL, `weread_read_date` INTEGER NOT NULL, " +
                    "`insight` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // Equality on the leading columns lets later ones be used. For example, is_deleted = 0 AND
        // status = ? AND fuzzy_read_date in a range seeks on the first three columns. The
        // remaining columns are carried in the index, so a query needing only these seven columns
        // can skip the table row.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_read_time_record_reading_overview` " +
                    "ON `read_time_record` (`is_deleted`, `status`, `fuzzy_read_date`," +
                    " `end_time`, `start_time`, `book_id`, `elapsed_seconds`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_read_time_record_book_id` ON " +
                    "`read_time_record` (`book_id`)"
        )
        // `order` must stay quoted, because ORDER is a reserved word. The same applies to every
        // `order` column in this file.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `title` TEXT, " +
                    "`order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_book_id` ON `category` (`book_id`)"
        )
        // book_id and content_book_id are separate foreign keys to book, and each is checked on
        // its own.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `category_content` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`category_id` INTEGER NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`content` TEXT, " +
                    "`content_book_id` INTEGER NOT NULL, " +
                    "`url` TEXT, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`category_id`) REFERENCES `category`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`content_book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_category_id` ON `category_content` (`category_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_book_id` ON `category_content` (`book_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_content_content_book_id` " +
                    "ON `category_content` (`content_book_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_review_book_id` ON `review` (`book_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `tag_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`tag_id` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_tag_book_book_id` ON `tag_book` (`book_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_tag_book_tag_id` ON `tag_book` (`tag_id`)"
        )
        // Each (book_id, tag_id) pair is stored at most once, counting rows with is_deleted set.
        // Re-adding a tag to a book therefore collides with the old row unless that row is reused.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_tag_book_book_id_tag_id` " +
                    "ON `tag_book` (`book_id`, `tag_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `review_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`review_id` INTEGER NOT NULL, " +
                    "`image` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`review_id`) REFERENCES `review`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_review_image_review_id` ON `review_image` (`review_id`)"
        )
        // The NOT NULL for book_id is split across two literals. The trailing space in the first
        // piece keeps the two words apart.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT " +
                    "NULL, `type` INTEGER NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql("CREATE INDEX IF NOT EXISTS `index_sort_book_id` ON `sort` (`book_id`)")
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `category_image` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`category_content_id` INTEGER NOT NULL, " +
                    "`image` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER " +
                    "NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`category_content_id`) REFERENCES `category_content`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_category_image_category_content_id` ON `category_image` " +
                    "(`category_content_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `white_noise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, `cover` TEXT NOT NULL, " +
                    "`source` TEXT NOT NULL, " +
                    "`size` INTEGER NOT NULL, `pro` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT" +
                    " NULL)"
        )
        // book_ids and tag_ids are plain TEXT, so no foreign key checks the ids they hold.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                    "`theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, " +
                    "`book_ids` TEXT NOT NULL, `tag_ids` TEXT NOT NULL, `refresh_interval` INTEGER NOT NULL, " +
                    "`font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, " +
                    "`is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, " +
                    "`display_elements` INTEGER NOT NULL, " +
                    "`transparent` INTEGER NOT NULL, `filter_rule_is_or` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` " +
                    "INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`url` TEXT NOT NULL, `type` INTEGER NOT NULL, " +
                    "`pro` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `source` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`source_order` INTEGER NOT NULL, `bookshelf_order` INTEGER NOT NULL, " +
                    "`is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `read_target` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`time` INTEGER NOT NULL, `target` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        // Not unique, so several targets can share the same time.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_read_target_time` ON `read_target` (`time`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `book_read_status_record` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`read_status_id` INTEGER NOT NULL, `changed_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) " +
                    "ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION )"
        )
        // Column order is is_deleted, read_status_id, book_id, changed_date. Only a prefix of
        // these can be used for seeking.
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_reading_overview` " +
                    "ON `book_read_status_record` " +
                    "(`is_deleted`, `read_status_id`, `book_id`, `changed_date`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_book_id` " +
                    "ON `book_read_status_record` (`book_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_book_read_status_record_read_status_id` " +
                    "ON `book_read_status_record` (`read_status_id`)"
        )
        // `desc` must stay quoted, because DESC is a reserved word.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `collection` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `desc` TEXT " +
                    "NOT NULL, `order` INTEGER NOT NULL, " +
                    "`is_annual` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL)"
        )
        // Each (collection_id, book_id) pair is stored at most once, counting rows with is_deleted
        // set, through the unique index below.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `collection_book` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`collection_id` INTEGER NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `recommend` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`collection_id`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE NO ACTION , FOREIGN KEY(`book_id`) " +
                    "REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_collection_book_collection_id` ON `collection_book`" +
                    " (`collection_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_collection_book_book_id` ON `collection_book`" +
                    " (`book_id`)"
        )
        // The index name is split across two literals. The closing backtick starts the next piece,
        // and the whole name stays one identifier.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_book_collection_id_book_id" +
                    "` ON `collection_book` (`collection_id`, `book_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `backup_server` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `server_address` TEXT NOT NULL, " +
                    "`account` TEXT NOT NULL, `password` TEXT NOT NULL, " +
                    "`is_using` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `cos_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`secret_id` TEXT NOT NULL, `secret_key` TEXT NOT NULL, " +
                    "`region` TEXT NOT NULL, " +
                    "`bucket` TEXT NOT NULL, `is_using` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `read_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `total_page_number` INTEGER NOT NULL, " +
                    "`read_page_number` REAL NOT NULL, `position_type` INTEGER NOT NULL, `read_start_date` INTEGER NOT NULL, " +
                    "`day_read_number` REAL NOT NULL, `read_interval` INTEGER NOT NULL," +
                    " `reminder_time` INTEGER NOT NULL, `description` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) " +
                    "REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_read_plan_book_id` ON " +
                    "`read_plan` (`book_id`)"
        )
        // event_id has no foreign key and its index is not unique, so several rows may carry the
        // same event_id.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS" +
                    " `reminder_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`event_id` INTEGER NOT NULL, `read_plan_id` INTEGER NOT NULL, " +
                    "`day_read_number` REAL NOT NULL, `reminder_date_time` INTEGER NOT NULL," +
                    " `is_done` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`read_plan_id`) REFERENCES `read_plan`(`id`) " +
                    "ON " +
                    "UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_reminder_event_event_id` ON `reminder_event`" +
                    " (`event_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_reminder_event_read_plan_id` ON " +
                    "`reminder_event` (`read_plan_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `check_in_record`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, " +
                    "`position` TEXT NOT NULL, `position_unit` INTEGER NOT NULL, " +
                    "`remark` TEXT NOT NULL, `checkin_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL, FOREIGN" +
                    " KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE " +
                    "NO ACTION ON DELETE NO ACTION )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS " +
                    "`index_check_in_record_book_id` ON `check_in_record` (`book_id`)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `author` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`douban_personage_id` TEXT NOT NULL, `photo_url` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthdate` TEXT NOT NULL," +
                    " `birthPlace` TEXT NOT NULL, `deathdate` TEXT NOT NULL, `bio` TEXT NOT NULL," +
                    " `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL," +
                    " `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `press` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`logo_url` TEXT NOT NULL, `name` TEXT NOT NULL," +
                    " `introduction` TEXT NOT NULL, `created_date` INTEGER NOT NULL," +
                    " `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `cover_mosaic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, `cover_url` TEXT NOT NULL, " +
                    "`struct_data_json` TEXT NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
        )
        // Unlike the other tables, this one has no created_date or is_deleted, and book_id has no
        // foreign key to book.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `notion_page_sync` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`connection_key` TEXT NOT NULL, " +
                    "`data_source_id` TEXT NOT NULL, " +
                    "`book_id` INTEGER NOT NULL, " +
                    "`sync_id` TEXT NOT NULL, " +
                    "`page_id` TEXT NOT NULL, " +
                    "`page_url` TEXT NOT NULL, " +
                    "`status` TEXT NOT NULL, " +
                    "`conflict_count` INTEGER NOT NULL, " +
                    "`first_sync_date` INTEGER NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "`metadata_fingerprint` TEXT NOT NULL DEFAULT '', " +
                    "`content_fingerprint` TEXT NOT NULL DEFAULT '', " +
                    "`remote_last_edited_time` TEXT NOT NULL DEFAULT '', " +
                    "`last_exported_title` TEXT NOT NULL DEFAULT '')"
        )
        // At most one row per (connection_key, data_source_id, book_id). For example, book 5 can
        // have one row under each of two connection keys, but not two under the same key and data
        // source.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_page_sync_connection_key_data_source_id_book_id` " +
                    "ON `notion_page_sync` (`connection_key`, `data_source_id`, `book_id`)"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_notion_page_sync_sync_id` " +
                    "ON `notion_page_sync` (`sync_id`)"
        )
        // page_id is unique across all connections and data sources, not just within one.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_page_sync_page_id` " +
                    "ON `notion_page_sync` (`page_id`)"
        )
        // ON DELETE CASCADE, unlike the NO ACTION keys elsewhere. When foreign-key enforcement is
        // on for the connection, deleting a notion_page_sync row also deletes its rows here.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `notion_block_sync` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`page_sync_id` INTEGER NOT NULL, " +
                    "`unit_key` TEXT NOT NULL, " +
                    "`content_type` TEXT NOT NULL, " +
                    "`source_id` INTEGER NOT NULL, " +
                    "`source_updated_date` INTEGER NOT NULL, " +
                    "`source_fingerprint` TEXT NOT NULL, " +
                    "`remote_fingerprint` TEXT NOT NULL, " +
                    "`block_ids_json` TEXT NOT NULL, " +
                    "`anchor_key` TEXT NOT NULL, " +
                    "`deletable` INTEGER NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`page_sync_id`) REFERENCES `notion_page_sync`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_notion_block_sync_page_sync_id` " +
                    "ON `notion_block_sync` (`page_sync_id`)"
        )
        // unit_key is unique only within one page sync. The same unit_key may appear under other
        // page_sync_id values.
        connection.executeRawSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notion_block_sync_page_sync_id_unit_key` " +
                    "ON `notion_block_sync` (`page_sync_id`, `unit_key`)"
        )
        // The primary key is a caller-supplied TEXT, not an autoincrement id, so inserting an
        // existing operation_id fails. Like notion_block_sync, rows cascade away with their
        // notion_page_sync row.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `notion_sync_operation` " +
                    "(`operation_id` TEXT NOT NULL, " +
                    "`page_sync_id` INTEGER NOT NULL, " +
                    "`unit_key` TEXT NOT NULL, " +
                    "`operation_type` TEXT NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`old_block_ids_json` TEXT NOT NULL, " +
                    "`new_block_ids_json` TEXT NOT NULL, " +
                    "`blocks_json` TEXT NOT NULL, " +
                    "`source_fingerprint` TEXT NOT NULL, " +
                    "`source_updated_date` INTEGER NOT NULL, " +
                    "`created_date` INTEGER NOT NULL, " +
                    "`updated_date` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`operation_id`), " +
                    "FOREIGN KEY(`page_sync_id`) REFERENCES `notion_page_sync`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_notion_sync_operation_page_sync_id` " +
                    "ON `notion_sync_operation` (`page_sync_id`)"
        )
        // No id column. The composite key rejects a second row with the same content hash in the
        // same book. For example, (3, h) twice fails, while (3, h) and (4, h) are both stored.
        // There are no foreign keys, so book_id and note_id are not checked against book or note.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS `note_import_hash` (" +
            "`book_id` INTEGER NOT NULL, `content_hash` TEXT NOT NULL, " +
                    "`note_id` INTEGER NOT NULL, " +
            "PRIMARY KEY(`book_id`, `content_hash`))",
        )
        connection.executeRawSql(
            "CREATE INDEX IF NOT EXISTS `index_note_import_hash_note_id` " +
                    "ON `note_import_hash` (`note_id`)",
        )
        // Runs after every other statement. If an earlier statement throws, neither this table nor
        // its row is written.
        connection.executeRawSql(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                    "identity_hash TEXT)",
        )
        // The id is fixed, so INSERT OR REPLACE overwrites a single row on every run instead of
        // adding another one. The hash is a literal. Editing any statement in this method does not
        // change it, so it has to be updated by hand alongside the schema.
        connection.executeRawSql(
            "INSERT OR REPLACE INTO room_master_table (id," +
                    "identity_hash) VALUES(42, '973675c9c71ca1fd2bcc0bc2f1b5fd3b')",
        )
    }

}
