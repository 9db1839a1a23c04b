/*
 * Runs one schema migration step on a SupportSQLiteDatabase, chosen by the integer step, when it
 * is invoked as a no-argument Kotlin function. Step 0 extends the chapter table and backfills each
 * chapter's level and title path from its parent chain through a temporary table. Steps 1 and 2
 * each add one column, and step 3 passes three table names to
 * DatabaseMigration2.softDeleteOrphans. Any other step value creates the sync and import-hash
 * tables, and every branch returns Unit.INSTANCE.
 */
package app.migration2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseMigration implements Function0<Object> {
    // Selects which migration block invoke() runs
    public final int step;
    public final SupportSQLiteDatabase database;

    public DatabaseMigration(
            SupportSQLiteDatabase database,
            int step
    ) {
        this.step = step;
        this.database = database;
    }

    /**
     * Takes a DatabaseMigration2 that it neither stores nor uses, and fixes step at 3, so invoke
     * runs the orphan soft-delete branch.
     */
    public DatabaseMigration(
            DatabaseMigration2 thiz,
            SupportSQLiteDatabase database
    ) {
        this.step = 3;
        this.database = database;
    }
    @Override
    public final Object invoke() {
        // Cases never fall through, because each one ends with its own return.
        switch (step) {
            case 0: {
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows start
                // at chapter_level 0; the backfill below treats a remaining 0 as not yet filled.
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN chapter_level INTEGER NOT NULL DEFAULT 0");
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN source_type INTEGER NOT NULL DEFAULT 0");
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN source_uid TEXT");
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN source_anchor TEXT");
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN source_order INTEGER NOT NULL DEFAULT 0");
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN source_path TEXT");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_chapter_book_id ON chapter(book_id)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_chapter_parent_id ON chapter(parent_id)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_chapter_book_id_parent_id_chapter_order ON chapter(book_id, parent_id, chapter_order)");
                // CREATE TEMP TABLE below has no IF NOT EXISTS, so a leftover table from an
                // interrupted run is dropped first.
                this.database.execSQL("DROP TABLE IF EXISTS temp_chapter_tree_40_41");
                this.database.execSQL("CREATE TEMP TABLE temp_chapter_tree_40_41 (\n    id INTEGER PRIMARY KEY NOT NULL,\n    depth INTEGER NOT NULL,\n    path TEXT\n)");
                try {
                    // Roots are live chapters with a nonzero id whose parent_id is 0 or whose
                    // parent is missing or deleted in the same book; children extend the path with
                    // " / " and their trimmed title. For example, root "Part 1" gives depth 1 and
                    // "Part 1", child "Ch 2" gives depth 2 and "Part 1 / Ch 2", and a blank-titled
                    // grandchild keeps "Part 1 / Ch 2" at depth 3. The visited string ",id,...,"
                    // stops cycles, and depth stops at 5. OR REPLACE keeps one row per id.
                    this.database.execSQL("INSERT OR REPLACE INTO temp_chapter_tree_40_41(id, depth, path)\nWITH RECURSIVE chapter_tree(id, book_id, depth, path, visited) AS (\n    SELECT\n        root.id,\n        root.book_id,\n        1,\n        TRIM(COALESCE(root.title, '')),\n        ',' || root.id || ','\n    FROM chapter AS root\n    WHERE root.id != 0\n      AND root.is_deleted = 0\n      AND (\n        root.parent_id = 0\n        OR NOT EXISTS (\n            SELECT 1\n            FROM chapter AS parent\n            WHERE parent.id = root.parent_id\n              AND parent.book_id = root.book_id\n              AND parent.is_deleted = 0\n        )\n      )\n\n    UNION ALL\n\n    SELECT\n        child.id,\n        child.book_id,\n        chapter_tree.depth + 1,\n        CASE\n            WHEN TRIM(COALESCE(child.title, '')) = '' THEN chapter_tree.path\n            WHEN chapter_tree.path = '' THEN TRIM(COALESCE(child.title, ''))\n            ELSE chapter_tree.path || ' / ' || TRIM(COALESCE(child.title, ''))\n        END,\n        chapter_tree.visited || child.id || ','\n    FROM chapter AS child\n    INNER JOIN chapter_tree\n        ON child.parent_id = chapter_tree.id\n       AND child.book_id = chapter_tree.book_id\n    WHERE child.id != 0\n      AND child.is_deleted = 0\n      AND chapter_tree.depth < 5\n      AND INSTR(chapter_tree.visited, ',' || child.id || ',') = 0\n)\nSELECT id, depth, path FROM chapter_tree");
                    // Only chapters that the tree reached get their depth and path; other rows
                    // keep their values for the fallback below.
                    this.database.execSQL("UPDATE chapter\nSET\n    chapter_level = (\n        SELECT depth\n        FROM temp_chapter_tree_40_41\n        WHERE temp_chapter_tree_40_41.id = chapter.id\n    ),\n    source_path = (\n        SELECT path\n        FROM temp_chapter_tree_40_41\n        WHERE temp_chapter_tree_40_41.id = chapter.id\n    )\nWHERE id IN (SELECT id FROM temp_chapter_tree_40_41)");
                    // Catches live chapters left at level 0, such as a depth-6 chapter cut off by
                    // the depth limit or one whose chain never reaches a root; these get level 1
                    // or 2 and their own title as the path.
                    this.database.execSQL("UPDATE chapter\nSET\n    chapter_level = CASE WHEN parent_id = 0 THEN 1 ELSE 2 END,\n    source_path = TRIM(COALESCE(title, ''))\nWHERE id != 0\n  AND is_deleted = 0\n  AND chapter_level = 0");
                } finally {
                    // Runs even when the tree build or updates throw, so the exception still
                    // propagates without leaving the temp table behind.
                    this.database.execSQL("DROP TABLE IF EXISTS temp_chapter_tree_40_41");
                }
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_chapter_book_id_source_type_source_uid_source_anchor ON chapter(book_id, source_type, source_uid, source_anchor)");
                return Unit.INSTANCE;
            }
            case 3: {
                // The three tables are handled in this order on the same database.
                DatabaseMigration2.softDeleteOrphans(this.database, "book_read_status_record");
                DatabaseMigration2.softDeleteOrphans(this.database, "collection_book");
                DatabaseMigration2.softDeleteOrphans(this.database, "read_time_record");
                return Unit.INSTANCE;
            }
            case 2: {
                // The default of 0 gives every existing chapter a value for the new NOT NULL
                // column.
                this.database.execSQL("ALTER TABLE chapter ADD COLUMN is_starred INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            }
            case 1: {
                // The NOT NULL column needs a default for the existing book rows, because SQLite
                // rejects adding it without one.
                this.database.execSQL("ALTER TABLE book ADD COLUMN weread_book_id TEXT NOT NULL DEFAULT ''");
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any step other than 0 to 3, including negative values; IF NOT EXISTS
                // on every table and index lets this branch run again without error.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS notion_page_sync (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    connection_key TEXT NOT NULL,\n    data_source_id TEXT NOT NULL,\n    book_id INTEGER NOT NULL,\n    sync_id TEXT NOT NULL,\n    page_id TEXT NOT NULL,\n    page_url TEXT NOT NULL,\n    status TEXT NOT NULL,\n    conflict_count INTEGER NOT NULL,\n    first_sync_date INTEGER NOT NULL,\n    last_sync_date INTEGER NOT NULL,\n    metadata_fingerprint TEXT NOT NULL DEFAULT '',\n    content_fingerprint TEXT NOT NULL DEFAULT '',\n    remote_last_edited_time TEXT NOT NULL DEFAULT '',\n    last_exported_title TEXT NOT NULL DEFAULT ''\n)");
                // At most one page sync row may exist per connection, data source and book, and a
                // remote page id may map to only one row.
                this.database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS\nindex_notion_page_sync_connection_key_data_source_id_book_id\nON notion_page_sync(connection_key, data_source_id, book_id)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_notion_page_sync_sync_id ON notion_page_sync(sync_id)");
                this.database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_notion_page_sync_page_id ON notion_page_sync(page_id)");
                // Block rows cascade-delete with their page sync row; SQLite applies this only
                // when foreign key enforcement is on for the connection.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS notion_block_sync (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    page_sync_id INTEGER NOT NULL,\n    unit_key TEXT NOT NULL,\n    content_type TEXT NOT NULL,\n    source_id INTEGER NOT NULL,\n    source_updated_date INTEGER NOT NULL,\n    source_fingerprint TEXT NOT NULL,\n    remote_fingerprint TEXT NOT NULL,\n    block_ids_json TEXT NOT NULL,\n    anchor_key TEXT NOT NULL,\n    deletable INTEGER NOT NULL,\n    state TEXT NOT NULL,\n    last_sync_date INTEGER NOT NULL,\n    FOREIGN KEY(page_sync_id) REFERENCES notion_page_sync(id)\n        ON UPDATE NO ACTION ON DELETE CASCADE\n)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_notion_block_sync_page_sync_id ON notion_block_sync(page_sync_id)");
                // Each unit key may appear only once within a page.
                this.database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_notion_block_sync_page_sync_id_unit_key\nON notion_block_sync(page_sync_id, unit_key)");
                this.database.execSQL("CREATE TABLE IF NOT EXISTS notion_sync_operation (\n    operation_id TEXT PRIMARY KEY NOT NULL,\n    page_sync_id INTEGER NOT NULL,\n    unit_key TEXT NOT NULL,\n    operation_type TEXT NOT NULL,\n    state TEXT NOT NULL,\n    old_block_ids_json TEXT NOT NULL,\n    new_block_ids_json TEXT NOT NULL,\n    blocks_json TEXT NOT NULL,\n    source_fingerprint TEXT NOT NULL,\n    source_updated_date INTEGER NOT NULL,\n    created_date INTEGER NOT NULL,\n    updated_date INTEGER NOT NULL,\n    FOREIGN KEY(page_sync_id) REFERENCES notion_page_sync(id)\n        ON UPDATE NO ACTION ON DELETE CASCADE\n)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS index_notion_sync_operation_page_sync_id\nON notion_sync_operation(page_sync_id)");
                // The composite primary key allows one row per content hash in each book; the
                // note_id index below supports lookups by note.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS `note_import_hash` (\n    `book_id` INTEGER NOT NULL,\n    `content_hash` TEXT NOT NULL,\n    `note_id` INTEGER NOT NULL,\n    PRIMARY KEY(`book_id`, `content_hash`)\n)");
                this.database.execSQL("CREATE INDEX IF NOT EXISTS `index_note_import_hash_note_id`\nON `note_import_hash` (`note_id`)");
                return Unit.INSTANCE;
            }
        }
    }
}
