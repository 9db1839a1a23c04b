/*
 * Runs one fixed operation chosen by an integer id on whatever object invoke receives. The
 * operation is either a read-only SQL query on a SQLiteConnection, a lookup on a contour
 * LayoutContainer, a small value conversion, a sign-in step that stores an
 * ISingleAccountPublicClientApplication in AuthConfig, or an insert through a
 * SupportSQLiteDatabase. The id is a val set at construction, so an instance repeats the same work
 * on every call, and callers must pass the input type that id expects or the cast at the top of
 * its branch throws. Query branches prepare one statement, read its rows and close it in a finally
 * block, so no statement outlives the call.
 */
package pelrebex

import androidx.room.util.getColumnIndexOrThrow
import app.auth.AuthConfig
import app.auth.CurrentAccountSubscriber
import androidx.sqlite.db.SupportSQLiteDatabase as WritableConnection
import kotlin.Pair as ValuePair
import app.model2.CategoryEntity
import app.model2.SourceEntity
import androidx.sqlite.SQLiteConnection
import com.lorrovik.common.model.vo.Tag
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication

// One function object per id; the id picks which query, layout offset or mapping is run.
class StatsQueryFunction(val convertedElements: Int) : (Any?) -> Any? {
    /**
     * The result type depends on the id, so callers cast it back: Int for 0 and 2 to 5, Int? for
     * 10, lists for 1 and 6 to 9, String for 19 and 21 to 24, and Unit from the else branch.
     */
    override fun invoke(input: Any?): Any? {
        // Every id without its own branch falls to else and runs the insert, so a mistyped id does
        // not fail as unknown; it fails only if the input is not a SupportSQLiteDatabase.
        when (this.convertedElements) {
            // The ids that no caller builds and that need names no file declares wait in
            // StatsQueryFunctionUnused.
            0 -> return run {
                input as SQLiteConnection
                // Counts live notes in live books whose idea is non-null and not empty after trim,
                // so an idea of only spaces is not counted.
                val st = input.prepare("\n        SELECT COUNT(*) FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0\n          AND b.is_deleted = 0\n          AND n.idea IS NOT NULL\n          AND trim(n.idea) != ''\n    ")
                try {
                    // COUNT(*) without GROUP BY always returns one row, so the 0 fallback is
                    // reached only if step returns false.
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            1 -> return run {
                input as SQLiteConnection
                // Inner joins drop tags with no live note in a live book, and COUNT(DISTINCT n.id)
                // counts a note once even if it has two live tag_note rows for the same tag. Only
                // tags whose type is 1 are included, and ties on tag_order are broken by id.
                val st = input.prepare("\n        SELECT t.id, t.name, t.tag_order as tagOrder, COUNT(DISTINCT n.id) as noteCount\n        FROM tag t\n        INNER JOIN tag_note tn ON tn.tag_id = t.id AND tn.is_deleted = 0\n        INNER JOIN note n ON n.id = tn.note_id AND n.is_deleted = 0\n        INNER JOIN book b ON n.book_id = b.id AND b.is_deleted = 0\n        WHERE t.is_deleted = 0\n          AND t.type = 1\n        GROUP BY t.id, t.name, t.tag_order\n        ORDER BY t.tag_order ASC, t.id ASC\n    ")
                try {
                    val result = ArrayList<TagNoteCountRow>()
                    while (st.step()) {
                        // Values are read by position, so the select list must keep the order id,
                        // name, tag_order, count; the aliases are not used here.
                        result.add(TagNoteCountRow(
                            tagId = st.getLong(0),
                            tagName = st.getText(1),
                            tagOrder = st.getLong(2).toInt(),
                            noteCount = st.getLong(3).toInt()
                        ))
                    }
                    result
                } finally {
                    st.close()
                }
            }
            2 -> return run {
                input as SQLiteConnection
                // Counts live notes in live books that have no live tag_note row pointing at a
                // live tag. It uses the same subquery as id 4 but negated, so for 10 such notes
                // with 3 tagged, id 4 returns 3 and this returns 7.
                val st = input.prepare("\n        SELECT COUNT(*) FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0\n          AND b.is_deleted = 0\n          AND NOT EXISTS (\n            SELECT 1 FROM tag_note tn\n            INNER JOIN tag t ON t.id = tn.tag_id\n            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0\n          )\n    ")
                try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            3 -> return run {
                input as SQLiteConnection
                // EXISTS makes a note count once however many live images it has, so 2 notes
                // holding 5 images give 2.
                val st = input.prepare("\n        SELECT COUNT(*) FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0\n          AND b.is_deleted = 0\n          AND EXISTS (\n            SELECT 1 FROM attach_image ai\n            WHERE ai.note_id = n.id AND ai.is_deleted = 0\n          )\n    ")
                try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            4 -> return run {
                input as SQLiteConnection
                // Unlike id 1, any tag type qualifies here, so a note tagged only with tags of
                // another type counts here but adds nothing to id 1.
                val st = input.prepare("\n        SELECT COUNT(*) FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0\n          AND b.is_deleted = 0\n          AND EXISTS (\n            SELECT 1 FROM tag_note tn\n            INNER JOIN tag t ON t.id = tn.tag_id\n            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0\n          )\n    ")
                try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            5 -> return run {
                input as SQLiteConnection
                // Gives the total that ids 2 and 4 split between them, since both apply the same
                // note and book filters.
                val st = input.prepare("\n        SELECT COUNT(*) FROM note n\n        INNER JOIN book b ON n.book_id = b.id\n        WHERE n.is_deleted = 0 AND b.is_deleted = 0\n    ")
                try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            6 -> return run {
                input as SQLiteConnection
                // The backticks quote the column name order because ORDER is an SQL keyword.
                val st = input.prepare("\n        SELECT * FROM category\n        WHERE is_deleted = 0\n        ORDER BY `order` ASC\n    ")
                try {
                    // Indexes are looked up once before the loop. With SELECT * they follow the
                    // table's column order, and a missing column makes getColumnIndexOrThrow throw
                    // before any row is read.
                    val idColumn = getColumnIndexOrThrow(st, "id")
                    val bookIdColumn = getColumnIndexOrThrow(st, "book_id")
                    val titleColumn = getColumnIndexOrThrow(st, "title")
                    val orderColumn = getColumnIndexOrThrow(st, "order")
                    val isHideColumn = getColumnIndexOrThrow(st, "is_hide")
                    val createdDateColumn = getColumnIndexOrThrow(st, "created_date")
                    val updatedDateColumn = getColumnIndexOrThrow(st, "updated_date")
                    val lastSyncDateColumn = getColumnIndexOrThrow(st, "last_sync_date")
                    val isDeletedColumn = getColumnIndexOrThrow(st, "is_deleted")
                    val result = ArrayList<CategoryEntity>()
                    while (st.step()) {
                        val e = CategoryEntity()
                        e.id = st.getLong(idColumn)
                        e.bookId = st.getLong(bookIdColumn)
                        // Only title is null-checked, so a null title stays null instead of going
                        // through getText.
                        e.title = if (st.isNull(titleColumn)) null else st.getText(titleColumn)
                        // order, and isDeleted below, are stored as Int and narrowed from the Long
                        // that getLong returns.
                        e.order = st.getLong(orderColumn).toInt()
                        e.isHide = st.getLong(isHideColumn)
                        e.createdDate = st.getLong(createdDateColumn)
                        e.updatedDate = st.getLong(updatedDateColumn)
                        e.lastSyncDate = st.getLong(lastSyncDateColumn)
                        e.isDeleted = st.getLong(isDeletedColumn).toInt()
                        result.add(e)
                    }
                    result
                } finally {
                    st.close()
                }
            }
            7 -> return run {
                input as SQLiteConnection
                // Same mapping as id 6 but without ORDER BY, so callers must not rely on the row
                // order.
                val st = input.prepare("SELECT * FROM category WHERE is_deleted = 0")
                try {
                    val idColumn = getColumnIndexOrThrow(st, "id")
                    val bookIdColumn = getColumnIndexOrThrow(st, "book_id")
                    val titleColumn = getColumnIndexOrThrow(st, "title")
                    val orderColumn = getColumnIndexOrThrow(st, "order")
                    val isHideColumn = getColumnIndexOrThrow(st, "is_hide")
                    val createdDateColumn = getColumnIndexOrThrow(st, "created_date")
                    val updatedDateColumn = getColumnIndexOrThrow(st, "updated_date")
                    val lastSyncDateColumn = getColumnIndexOrThrow(st, "last_sync_date")
                    val isDeletedColumn = getColumnIndexOrThrow(st, "is_deleted")
                    val result = ArrayList<CategoryEntity>()
                    while (st.step()) {
                        val e = CategoryEntity()
                        e.id = st.getLong(idColumn)
                        e.bookId = st.getLong(bookIdColumn)
                        e.title = if (st.isNull(titleColumn)) null else st.getText(titleColumn)
                        e.order = st.getLong(orderColumn).toInt()
                        e.isHide = st.getLong(isHideColumn)
                        e.createdDate = st.getLong(createdDateColumn)
                        e.updatedDate = st.getLong(updatedDateColumn)
                        e.lastSyncDate = st.getLong(lastSyncDateColumn)
                        e.isDeleted = st.getLong(isDeletedColumn).toInt()
                        result.add(e)
                    }
                    result
                } finally {
                    st.close()
                }
            }
            8 -> return run {
                input as SQLiteConnection
                // Leaves out hidden sources as well as deleted ones. Id 9 keeps the hidden ones.
                val st = input.prepare("SELECT * FROM source WHERE is_deleted = 0 AND is_hide = 0 ORDER BY source_order ASC")
                try {
                    val idColumn = getColumnIndexOrThrow(st, "id")
                    val nameColumn = getColumnIndexOrThrow(st, "name")
                    val sourceOrderColumn = getColumnIndexOrThrow(st, "source_order")
                    val bookshelfOrderColumn = getColumnIndexOrThrow(st, "bookshelf_order")
                    val isHideColumn = getColumnIndexOrThrow(st, "is_hide")
                    val createdDateColumn = getColumnIndexOrThrow(st, "created_date")
                    val updatedDateColumn = getColumnIndexOrThrow(st, "updated_date")
                    val lastSyncDateColumn = getColumnIndexOrThrow(st, "last_sync_date")
                    val isDeletedColumn = getColumnIndexOrThrow(st, "is_deleted")
                    val result = ArrayList<SourceEntity>()
                    while (st.step()) {
                        val e = SourceEntity()
                        e.id = st.getLong(idColumn)
                        // name is read with getText and no null check, unlike category titles.
                        e.name = st.getText(nameColumn)
                        e.sourceOrder = st.getLong(sourceOrderColumn).toInt()
                        e.bookshelfOrder = st.getLong(bookshelfOrderColumn).toInt()
                        e.isHide = st.getLong(isHideColumn)
                        e.createdDate = st.getLong(createdDateColumn)
                        e.updatedDate = st.getLong(updatedDateColumn)
                        e.lastSyncDate = st.getLong(lastSyncDateColumn)
                        e.isDeleted = st.getLong(isDeletedColumn).toInt()
                        result.add(e)
                    }
                    result
                } finally {
                    st.close()
                }
            }
            9 -> return run {
                input as SQLiteConnection
                // Keeps sources whose is_hide is set, so this list is a superset of id 8's for the
                // same data.
                val st = input.prepare("SELECT * FROM source WHERE is_deleted = 0 ORDER BY source_order ASC")
                try {
                    val idColumn = getColumnIndexOrThrow(st, "id")
                    val nameColumn = getColumnIndexOrThrow(st, "name")
                    val sourceOrderColumn = getColumnIndexOrThrow(st, "source_order")
                    val bookshelfOrderColumn = getColumnIndexOrThrow(st, "bookshelf_order")
                    val isHideColumn = getColumnIndexOrThrow(st, "is_hide")
                    val createdDateColumn = getColumnIndexOrThrow(st, "created_date")
                    val updatedDateColumn = getColumnIndexOrThrow(st, "updated_date")
                    val lastSyncDateColumn = getColumnIndexOrThrow(st, "last_sync_date")
                    val isDeletedColumn = getColumnIndexOrThrow(st, "is_deleted")
                    val result = ArrayList<SourceEntity>()
                    while (st.step()) {
                        val e = SourceEntity()
                        e.id = st.getLong(idColumn)
                        e.name = st.getText(nameColumn)
                        e.sourceOrder = st.getLong(sourceOrderColumn).toInt()
                        e.bookshelfOrder = st.getLong(bookshelfOrderColumn).toInt()
                        e.isHide = st.getLong(isHideColumn)
                        e.createdDate = st.getLong(createdDateColumn)
                        e.updatedDate = st.getLong(updatedDateColumn)
                        e.lastSyncDate = st.getLong(lastSyncDateColumn)
                        e.isDeleted = st.getLong(isDeletedColumn).toInt()
                        result.add(e)
                    }
                    result
                } finally {
                    st.close()
                }
            }
            10 -> return run {
                input as SQLiteConnection
                val st = input.prepare("SELECT MAX(source_order) FROM source WHERE is_deleted = 0")
                try {
                    // MAX over no rows gives one NULL row, so an empty or fully deleted source
                    // table yields null rather than 0. Three live sources ordered 0, 2 and 5 yield
                    // 5.
                    if (st.step() && !st.isNull(0)) st.getLong(0).toInt() else null
                } finally {
                    st.close()
                }
            }
            13 -> return run {
                val holder = input as com.squareup.contour.LayoutContainer
                // Wraps the parent's top padding in a YInt, so a top padding of 16 gives YInt(16).
                com.squareup.contour.YInt(holder.parent.padding().top)
            }
            14 -> return run {
                val holder = input as com.squareup.contour.LayoutContainer
                // Returns the parent's bottom value directly, without the YInt wrapping that id 13
                // uses.
                holder.parent.bottom()
            }
            // Formats one byte as two lowercase hex digits. Java's formatter treats a negative
            // Byte as unsigned within 8 bits, so 10 gives "0a" and -1 gives "ff".
            19 -> return String.format("%02x", input as Byte)
            21 -> return run {
                // Prefixes the tag's name with a hash sign, so a tag named work gives "#work".
                val tag = input as Tag
                "#" + tag.name
            }
            // Same conversion as id 19.
            22 -> return String.format("%02x", input as Byte)
            23 -> return String.format("%02x", input as Byte)
            // Passes a String through unchanged; any other input, null included, makes the cast
            // throw.
            24 -> return input as String
            25 -> return run {
                val pair = input as ValuePair<*, *>
                // Keeps only the pair's second value and drops the first; the cast throws if the
                // second value is not an IAuthenticationResult.
                pair.second as IAuthenticationResult
            }
            26 -> return run {
                val application = input as ISingleAccountPublicClientApplication
                // Each call replaces the shared AuthConfig.singleAccountClient. Case 28 does the
                // same, so the last call decides which application is stored.
                AuthConfig.singleAccountClient = application
                val subscriber = CurrentAccountSubscriber()
                // The client is stored before the Maybe is built. MaybeCreate runs the
                // subscriber's work only when something subscribes, so returning the Maybe starts
                // nothing.
                io.reactivex.internal.operators.maybe.MaybeCreate(subscriber)
            }
            28 -> return run {
                val application = input as ISingleAccountPublicClientApplication
                AuthConfig.singleAccountClient = application
                val subscriber = CurrentAccountSubscriber()
                // Identical to id 26: stores the client, then returns an unsubscribed Maybe over a
                // new CurrentAccountSubscriber.
                io.reactivex.internal.operators.maybe.MaybeCreate(subscriber)
            }
            else -> return run {
                input as WritableConnection
                // The six values bind to the six placeholders in column order: a fixed name,
                // read_status_order 5, the three date columns 0 and is_deleted 0.
                val bindArgs = arrayOf<Any?>("\u6401\u7f6e", 5, 0, 0, 0, 0)
                // Nothing here looks for an existing row, so every call inserts another one unless
                // a table constraint rejects it, in which case execSQL throws.
                input.execSQL("INSERT INTO read_status (name, read_status_order, created_date, updated_date, last_sync_date, is_deleted)VALUES(?, ?, ?, ?, ?, ?)", bindArgs)
                // Returns Unit so this branch, like the others, yields a value through Any?.
                Unit
            }
        }
    }
}
