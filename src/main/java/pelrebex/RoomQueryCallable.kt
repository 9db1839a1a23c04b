/*
 * Runs a single SQL statement on a Room SQLiteConnection and turns its result into a typed value,
 * picking the mapping from queryIndex alone. invoke prepares sql, lets the RoomRawQuery bind its
 * arguments, and then either builds PelreBex row objects from named columns or reads one integer
 * from the first column. Every branch prepares, binds, steps and closes the statement in a finally
 * block. The row-building branches also resolve column positions by name once, before the first
 * step. The result comes back as Any?, so the caller has to cast it to a nullable row, a List of
 * rows or an Int, matching the index it passed.
 */
package pelrebex

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.RoomRawQuery

// Runs one of several prepared queries on a connection; queryIndex selects how the result rows are mapped.
class RoomQueryCallable(
    val sql: String,
    val database: RoomRawQuery,
    val queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Prepares the statement, binds the arguments through database.getBindingFunction(), then maps rows
     * according to queryIndex. Indexes 0, 3, 5, 6 and 10 build row objects. Every other value,
     * including negatives and any index past 11, reads one integer from the first column. The
     * caller has to pair each sql with the matching queryIndex. A mismatch is not detected here
     * and only shows up as wrong columns or an error while mapping.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // The mapping is chosen from queryIndex only, and sql is never inspected. The same SQL
        // text run with index 0 gives a PelreBexMediaRow or null, and with index 1 it gives an
        // Int. Each call prepares exactly one statement and owns it until the finally block of its
        // branch closes it.
        return when (queryIndex) {
            // Single-row case. The result is a PelreBexMediaRow built from the first result row,
            // or null when the query yields no rows. step is called once, so any further rows are
            // never read.
            0 -> {
                // prepare sits before the try. If prepare itself throws, there is no statement yet
                // and the finally block is not entered, so close is never called on a statement
                // that does not exist.
                val statement = connection.prepare(sql)
                try {
                    // binds the query arguments to the prepared statement
                    database.getBindingFunction().invoke(statement)
                    // mediaId is resolved with getColumnIndex, which returns -1 instead of
                    // throwing when the result has no such column. With -1 the constructor
                    // argument below ends in error(). The next four lookups use
                    // getColumnIndexOrThrow, which throws before any row is stepped when the
                    // column is absent.
                    val cursorIndexOfMediaId = getColumnIndex(statement, "mediaId")
                    val cursorIndexOfOwnerType = getColumnIndexOrThrow(statement, "ownerType")
                    val cursorIndexOfOwnerId = getColumnIndexOrThrow(statement, "ownerId")
                    val cursorIndexOfSortOrder = getColumnIndexOrThrow(statement, "sortOrder")
                    val cursorIndexOfSource = getColumnIndexOrThrow(statement, "source")
                    // step moves to the first row and returns false for an empty result. The
                    // column indexes are resolved before it because they depend only on the
                    // prepared statement, while the values can be read only once step has returned
                    // true.
                    if (statement.step()) {
                        // Arguments are passed by name, so their order here need not follow the
                        // constructor. Each one reads from the index resolved above, for the row
                        // step just moved to.
                        PelreBexMediaRow(
                            mediaId = if (cursorIndexOfMediaId == -1) {
                                error("Missing value for a NON-NULL column 'mediaId', found NULL value instead.")
                            } else {
                                statement.getText(cursorIndexOfMediaId)
                            },
                            ownerType = if (cursorIndexOfOwnerType == -1) {
                                error("Missing value for a NON-NULL column 'ownerType', found NULL value instead.")
                            } else {
                                statement.getText(cursorIndexOfOwnerType)
                            },
                            ownerId = if (cursorIndexOfOwnerId == -1) {
                                // For numeric columns a -1 index gives 0 or 0L instead of an
                                // error. Text columns such as mediaId, ownerType and source go
                                // through error() instead. Every branch below keeps the same
                                // split.
                                0L
                            } else {
                                statement.getLong(cursorIndexOfOwnerId)
                            },
                            sortOrder = if (cursorIndexOfSortOrder == -1) {
                                0
                            } else {
                                // sortOrder is read as a 64-bit value and narrowed with toInt(),
                                // which keeps only the low 32 bits. A stored 5 stays 5, and
                                // 4294967301, that is 2^32 + 5, also becomes 5.
                                statement.getLong(cursorIndexOfSortOrder).toInt()
                            },
                            source = if (cursorIndexOfSource == -1) {
                                error("Missing value for a NON-NULL column 'source', found NULL value instead.")
                            } else {
                                statement.getText(cursorIndexOfSource)
                            },
                        )
                    } else {
                        // An empty result gives null, not an exception, so the caller of this
                        // index must handle a missing row.
                        null
                    }
                } finally {
                    // Closing in finally releases the statement on every exit path. That includes
                    // a throw from binding, from getColumnIndexOrThrow, or from an error() call
                    // while the row is built. Every branch repeats this pattern.
                    statement.close()
                }
            }

            // Scalar case. It steps once and returns column 0 of the first row as an Int, or 0
            // when there is no row. An empty result and a stored 0 therefore reach the caller as
            // the same value.
            1 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    // Column 0 is read by position, so its name in sql does not matter. Any extra
                    // columns or rows are ignored, and a value past the Int range keeps only its
                    // low 32 bits.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // Same body as index 1. Indexes 2, 4, 7, 8, 9, 11 and the else branch differ only in
            // which sql the caller pairs with them.
            2 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // List case for PelreBexRelatedCategoryRow. Every row is stepped through and mapped,
            // and an empty result gives an empty list, never null.
            3 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    // id uses getColumnIndex, so a result without an id column still maps and
                    // every row gets id 0L. The id lookup in branches 5, 6 and 10 follows the same
                    // rule.
                    val cursorIndexOfId = getColumnIndex(statement, "id")
                    val cursorIndexOfBookId = getColumnIndexOrThrow(statement, "bookId")
                    val cursorIndexOfTitle = getColumnIndexOrThrow(statement, "title")
                    val cursorIndexOfHidden = getColumnIndexOrThrow(statement, "hidden")
                    val cursorIndexOfItemCount = getColumnIndexOrThrow(statement, "itemCount")
                    // buildList returns a read-only List whose element order is exactly the order
                    // in which step delivers rows. Any ordering therefore has to come from the sql
                    // itself.
                    buildList {
                        // Each pass reads the current row completely before the next step call
                        // moves on. All values must be taken inside this loop body, because the
                        // row they come from is gone once step advances.
                        while (statement.step()) {
                            add(
                                PelreBexRelatedCategoryRow(
                                    title = if (cursorIndexOfTitle == -1) {
                                        error("Missing value for a NON-NULL column 'title', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfTitle)
                                    },
                                    hidden = if (cursorIndexOfHidden == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfHidden).toInt()
                                    },
                                    itemCount = if (cursorIndexOfItemCount == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfItemCount).toInt()
                                    },
                                    id = if (cursorIndexOfId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfId)
                                    },
                                    bookId = if (cursorIndexOfBookId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfBookId)
                                    },
                                )
                            )
                        }
                    }
                } finally {
                    statement.close()
                }
            }

            // Scalar case identical to index 1: the first column of the first row as an Int, or 0
            // for an empty result.
            4 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // List case for PelreBexSourceRow, with four columns mapped per row. A query with no
            // rows returns an empty list.
            5 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    val cursorIndexOfId = getColumnIndex(statement, "id")
                    val cursorIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val cursorIndexOfHidden = getColumnIndexOrThrow(statement, "hidden")
                    val cursorIndexOfBookCount = getColumnIndexOrThrow(statement, "bookCount")
                    // The loop and the empty-list behaviour match branch 3. Only the row type and
                    // its columns differ.
                    buildList {
                        while (statement.step()) {
                            add(
                                PelreBexSourceRow(
                                    id = if (cursorIndexOfId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfId)
                                    },
                                    name = if (cursorIndexOfName == -1) {
                                        error("Missing value for a NON-NULL column 'name', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfName)
                                    },
                                    hidden = if (cursorIndexOfHidden == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfHidden).toInt()
                                    },
                                    bookCount = if (cursorIndexOfBookCount == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfBookCount).toInt()
                                    },
                                )
                            )
                        }
                    }
                } finally {
                    statement.close()
                }
            }

            // List case for PelreBexCheckInRow. Nine column indexes are resolved once before the
            // loop, so each row costs only reads.
            6 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    val cursorIndexOfId = getColumnIndex(statement, "id")
                    val cursorIndexOfBookId = getColumnIndexOrThrow(statement, "bookId")
                    val cursorIndexOfBookTitle = getColumnIndexOrThrow(statement, "bookTitle")
                    val cursorIndexOfAmount = getColumnIndexOrThrow(statement, "amount")
                    val cursorIndexOfPosition = getColumnIndexOrThrow(statement, "position")
                    val cursorIndexOfPositionUnit = getColumnIndexOrThrow(statement, "positionUnit")
                    val cursorIndexOfRemark = getColumnIndexOrThrow(statement, "remark")
                    // checkInDate and createdDate keep their full Long values with no narrowing.
                    // amount and positionUnit, by contrast, are passed through toInt() and lose
                    // everything above the low 32 bits.
                    val cursorIndexOfCheckInDate = getColumnIndexOrThrow(statement, "checkInDate")
                    val cursorIndexOfCreatedDate = getColumnIndexOrThrow(statement, "createdDate")
                    buildList {
                        while (statement.step()) {
                            add(
                                PelreBexCheckInRow(
                                    id = if (cursorIndexOfId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfId)
                                    },
                                    bookId = if (cursorIndexOfBookId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfBookId)
                                    },
                                    bookTitle = if (cursorIndexOfBookTitle == -1) {
                                        error("Missing value for a NON-NULL column 'bookTitle', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfBookTitle)
                                    },
                                    amount = if (cursorIndexOfAmount == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfAmount).toInt()
                                    },
                                    position = if (cursorIndexOfPosition == -1) {
                                        // position is read as text, not as a number. Like the
                                        // other text columns, a -1 index for it ends in error()
                                        // rather than a default.
                                        error("Missing value for a NON-NULL column 'position', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfPosition)
                                    },
                                    positionUnit = if (cursorIndexOfPositionUnit == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfPositionUnit).toInt()
                                    },
                                    remark = if (cursorIndexOfRemark == -1) {
                                        error("Missing value for a NON-NULL column 'remark', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfRemark)
                                    },
                                    checkInDate = if (cursorIndexOfCheckInDate == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfCheckInDate)
                                    },
                                    createdDate = if (cursorIndexOfCreatedDate == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfCreatedDate)
                                    },
                                )
                            )
                        }
                    }
                } finally {
                    statement.close()
                }
            }

            // Scalar case with the same body as index 1; the returned Int is 0 when the statement
            // yields no row.
            7 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // Scalar case with the same body as index 1; only the paired sql tells it apart.
            8 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // Scalar case with the same body as index 1; the first column of the first row is
            // narrowed to Int.
            9 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            // List case for PelreBexRelatedRow, the widest mapping here. Fifteen column indexes
            // are resolved before the first step, and each row then becomes one element of the
            // returned list.
            10 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    val cursorIndexOfId = getColumnIndex(statement, "id")
                    val cursorIndexOfBookId = getColumnIndexOrThrow(statement, "bookId")
                    val cursorIndexOfBookTitle = getColumnIndexOrThrow(statement, "bookTitle")
                    val cursorIndexOfCategoryId = getColumnIndexOrThrow(statement, "categoryId")
                    val cursorIndexOfCategoryTitle = getColumnIndexOrThrow(statement, "categoryTitle")
                    val cursorIndexOfTitle = getColumnIndexOrThrow(statement, "title")
                    val cursorIndexOfContent = getColumnIndexOrThrow(statement, "content")
                    val cursorIndexOfUrl = getColumnIndexOrThrow(statement, "url")
                    // contentBookId is read from its own column, separate from bookId. Nothing
                    // here relates the two values; both are plain Longs that default to 0L on a -1
                    // index.
                    val cursorIndexOfContentBookId = getColumnIndexOrThrow(statement, "contentBookId")
                    val cursorIndexOfContentBookTitle = getColumnIndexOrThrow(statement, "contentBookTitle")
                    val cursorIndexOfContentBookAuthor = getColumnIndexOrThrow(statement, "contentBookAuthor")
                    val cursorIndexOfContentBookPublisher = getColumnIndexOrThrow(statement, "contentBookPublisher")
                    val cursorIndexOfImageCount = getColumnIndexOrThrow(statement, "imageCount")
                    val cursorIndexOfCreatedDate = getColumnIndexOrThrow(statement, "createdDate")
                    val cursorIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updatedDate")
                    // An empty result gives an empty list. A failure partway through, from error()
                    // or a read, drops the rows already built, because the exception leaves
                    // buildList before it returns.
                    buildList {
                        while (statement.step()) {
                            add(
                                PelreBexRelatedRow(
                                    id = if (cursorIndexOfId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfId)
                                    },
                                    bookId = if (cursorIndexOfBookId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfBookId)
                                    },
                                    bookTitle = if (cursorIndexOfBookTitle == -1) {
                                        error("Missing value for a NON-NULL column 'bookTitle', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfBookTitle)
                                    },
                                    categoryId = if (cursorIndexOfCategoryId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfCategoryId)
                                    },
                                    categoryTitle = if (cursorIndexOfCategoryTitle == -1) {
                                        error("Missing value for a NON-NULL column 'categoryTitle', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfCategoryTitle)
                                    },
                                    title = if (cursorIndexOfTitle == -1) {
                                        error("Missing value for a NON-NULL column 'title', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfTitle)
                                    },
                                    content = if (cursorIndexOfContent == -1) {
                                        error("Missing value for a NON-NULL column 'content', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfContent)
                                    },
                                    url = if (cursorIndexOfUrl == -1) {
                                        error("Missing value for a NON-NULL column 'url', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfUrl)
                                    },
                                    contentBookId = if (cursorIndexOfContentBookId == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfContentBookId)
                                    },
                                    contentBookTitle = if (cursorIndexOfContentBookTitle == -1) {
                                        error("Missing value for a NON-NULL column 'contentBookTitle', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfContentBookTitle)
                                    },
                                    contentBookAuthor = if (cursorIndexOfContentBookAuthor == -1) {
                                        error("Missing value for a NON-NULL column 'contentBookAuthor', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfContentBookAuthor)
                                    },
                                    contentBookPublisher = if (cursorIndexOfContentBookPublisher == -1) {
                                        error("Missing value for a NON-NULL column 'contentBookPublisher', found NULL value instead.")
                                    } else {
                                        statement.getText(cursorIndexOfContentBookPublisher)
                                    },
                                    imageCount = if (cursorIndexOfImageCount == -1) {
                                        0
                                    } else {
                                        statement.getLong(cursorIndexOfImageCount).toInt()
                                    },
                                    createdDate = if (cursorIndexOfCreatedDate == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfCreatedDate)
                                    },
                                    updatedDate = if (cursorIndexOfUpdatedDate == -1) {
                                        0L
                                    } else {
                                        statement.getLong(cursorIndexOfUpdatedDate)
                                    },
                                )
                            )
                        }
                    }
                } finally {
                    statement.close()
                }
            }

            // Last explicit scalar index. Its body matches the else branch, so it returns the same
            // result as any unlisted index would.
            11 -> {
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Any queryIndex not listed, such as -1 or 12, lands here. It never fails because
                // of the index itself: it returns column 0 of the first row as an Int, or 0.
                val statement = connection.prepare(sql)
                try {
                    database.getBindingFunction().invoke(statement)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // As in every branch, the statement is closed here even when the read above
                    // throws.
                    statement.close()
                }
            }
        }
    }
}
