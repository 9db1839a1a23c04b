/*
 * Marks rows as soft-deleted or counts live rows, using one callable object. The constructor fixes
 * which statement runs and its two Long arguments. invoke receives the connection, prepares the
 * SQL, binds firstId and secondId, steps once, and `use` closes the statement. In the update
 * branches firstId carries the updated_date timestamp and secondId the target key, while the count
 * branches bind two keys instead. The result depends on the branch: a changed-row count, a COUNT
 * value narrowed to Int, or Unit.
 */
package pelrebex

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Runs one of several fixed statements on a connection, chosen by [operation],
 * with [firstId] and [secondId] bound as the first two parameters.
 * Updates return the number of changed rows (or Unit), counts return the count.
 */
class SoftDeleteTask(
    val operation: Int,
    val firstId: Long,
    val secondId: Long,
) : (Any?) -> Any? {
    /**
     * Every branch casts input to SQLiteConnection, so any other argument throws
     * ClassCastException. An operation outside 0 to 15 does not fail but runs the tag branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (operation) {
            0 -> {
                // Backticks quote group because it is an SQL keyword. With no is_deleted = 0
                // filter, an already deleted row is stamped again and still counted, so repeating
                // the call for the same id returns 1 again.
                val sql = "UPDATE `group` SET is_deleted = 1, updated_date = ? WHERE id = ?"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    // Read after step and before `use` closes the statement, so the count reflects
                    // this UPDATE on the same connection.
                    getTotalChangedRows(input)
                }
            }
            1 -> {
                // Only live rows of group secondId match. For example, three live rows and one
                // deleted row give 3, and a second call gives 0.
                val sql = "UPDATE group_book SET is_deleted = 1, updated_date = ? WHERE group_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            2 -> {
                val sql = "UPDATE note SET is_deleted = 1, updated_date = ? WHERE id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            3 -> {
                // Here firstId is the chapter id and secondId the book id, not a timestamp. A
                // result above 0 means the live chapter belongs to that book.
                val sql = "SELECT COUNT(*) FROM chapter WHERE id = ? AND book_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    // COUNT returns a Long that is narrowed to Int. The else 0 applies only if
                    // step reports no row.
                    if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else 0
                }
            }
            4 -> {
                // Touches the image rows of note secondId. Branch 5 does the same for the note's
                // tag links, and each call runs exactly one statement.
                val sql = "UPDATE attach_image SET is_deleted = 1, updated_date = ? WHERE note_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            5 -> {
                val sql = "UPDATE tag_note SET is_deleted = 1, updated_date = ? WHERE note_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            6 -> {
                // Binds book_id first and category_id second, the reverse of branch 7. The
                // newlines and spaces inside the SQL text make no difference to SQLite.
                val sql = "\n        SELECT COUNT(*) FROM category_content\n        WHERE book_id = ?\n          AND category_id = ?\n          AND is_deleted = 0\n    "

                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else 0
                }
            }
            7 -> {
                // Counts live links from category firstId to books other than secondId. This shows
                // whether the category is used elsewhere when one book is left out.
                val sql = "\n        SELECT COUNT(*) FROM category_content\n        WHERE category_id = ?\n          AND book_id != ?\n          AND is_deleted = 0\n    "
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else 0
                }
            }
            8 -> {
                // updated_date is listed first in SET, so it stays parameter 1 as in the other
                // updates.
                val sql = "\n        UPDATE category_content\n        SET updated_date = ?, is_deleted = 1\n        WHERE id = ? AND is_deleted = 0\n    "
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            9 -> {
                val sql = "\n        UPDATE category_image\n        SET updated_date = ?, is_deleted = 1\n        WHERE category_content_id = ? AND is_deleted = 0\n    "
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    // Unlike branch 8, the changed-row count is not read, so the caller gets Unit
                    // however many rows changed.
                    statement.step()
                }
                Unit
            }
            10 -> {
                // Removes the live images of review secondId; branch 11 handles the review row
                // itself.
                val sql = "UPDATE review_image SET is_deleted = 1, updated_date = ? WHERE review_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            11 -> {
                val sql = "UPDATE review SET is_deleted = 1, updated_date = ? WHERE id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                    getTotalChangedRows(input)
                }
            }
            12 -> {
                // Moves the books of a source over to source 1
                val sql = "UPDATE book SET source_id = ?, updated_date = ? WHERE source_id = ? AND is_deleted = 0"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, 1L)
                    statement.bindLong(2, firstId)
                    statement.bindLong(3, secondId)
                    statement.step()
                }
                Unit
            }
            13 -> {
                // There is no is_deleted filter, so an already deleted source gets a new
                // updated_date.
                val sql = "UPDATE source SET is_deleted = 1, updated_date = ? WHERE id = ?"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                }
                Unit
            }
            14 -> {
                // Every tag_book row of tag secondId is marked, including deleted ones, which have
                // their updated_date rewritten.
                val sql = "UPDATE tag_book SET is_deleted = 1, updated_date = ? WHERE tag_id = ?"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                }
                Unit
            }
            15 -> {
                // Same as branch 14 but for tag_note. Branch 5, by contrast, selects tag_note by
                // note_id and skips rows already deleted.
                val sql = "UPDATE tag_note SET is_deleted = 1, updated_date = ? WHERE tag_id = ?"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                }
                Unit
            }
            else -> {
                // Reached for 16 and for any other value, negatives included. Like the other tag
                // branches it ignores is_deleted and returns Unit.
                val sql = "UPDATE tag SET is_deleted = 1, updated_date = ? WHERE id = ?"
                (input as SQLiteConnection).prepare(sql).use { statement ->
                    statement.bindLong(1, firstId)
                    statement.bindLong(2, secondId)
                    statement.step()
                }
                Unit
            }
        }
    }
}
