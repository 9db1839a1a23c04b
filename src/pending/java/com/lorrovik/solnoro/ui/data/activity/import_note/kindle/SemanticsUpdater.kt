/*
 * Implements a one-argument function whose behavior is fixed at construction by caseIndex, reusing
 * the same stored argument on every call. Indexes 0 through 13 treat the input as a Compose
 * SemanticsPropertyReceiver and pass it, with argument, to
 * Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww. Index 14 treats the input as an open
 * SQLiteConnection and runs a query keyed by argument. Any other index treats the input as a
 * String and merges it with argument. The caller must pass the input type that matches the index,
 * since each branch casts without checking.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSummarySkeletonVisibleKey
import androidx.sqlite.SQLiteConnection
import util.Strings

/**
 * Shared callback whose work is chosen by [caseIndex]: semantics setters for several
 * composables, a category id lookup by title, and a merge of two text values.
 */
class SemanticsUpdater(
    val argument: String?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * A mismatched input type fails with ClassCastException at the branch's cast instead of
     * returning null.
     */
    override operator fun invoke(value: Any?): Any? {
        // Branches 0 to 13 return Unit, branch 14 returns an ArrayList of Long, and the fallback
        // returns a String, so callers must cast the result according to the index.
        return when (caseIndex) {
            0 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            1 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            2 -> {
                val scope = value as SemanticsPropertyReceiver
                // Unlike the other semantics branches, a null argument here skips the call
                // entirely instead of passing null through.
                argument?.let { summary ->
                    androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, summary)
                }
                Unit
            }

            3 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            4 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            5 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            6 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            7 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            8 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                // Only index 8 also sets ReadCalendarSummarySkeletonVisibleKey to true, after the
                // shared call.
                scope.set(ReadCalendarSummarySkeletonVisibleKey, true)
                Unit
            }

            9 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            10 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            11 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            12 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            13 -> {
                val scope = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, argument)
                Unit
            }

            14 -> {
                val connection = value as SQLiteConnection
                // Rows whose is_deleted is anything other than 0 are never returned.
                val statement = connection.prepare("SELECT id FROM category WHERE title = ? AND is_deleted = 0")
                try {
                    // With a null argument, the SQL comparison title = NULL is never true, so the
                    // loop adds nothing and an empty list is returned.
                    if (argument == null) statement.bindNull(1) else statement.bindText(1, argument)

                    val result = ArrayList<Long>()
                    // Each call to step advances one row and returns false after the last one, so
                    // every matching id is collected, and two live rows with the same title give
                    // two ids.
                    while (statement.step()) {
                        val executeValue = statement.getLong(0)
                        result.add(executeValue)
                    }

                    result
                } finally {
                    // The finally block closes the prepared statement even when binding or
                    // stepping throws.
                    statement.close()
                }
            }

            else -> {
                // Blank input keeps the longer of the two values; otherwise both are combined.
                val acc = value as String
                if (acc.isBlank()) {
                    // A null argument throws NullPointerException here. For example, an acc of two
                    // spaces and an argument of "abc" compare 2 >= 3, which is false, so "abc" is
                    // returned.
                    if (acc.length >= argument!!.length) acc else argument
                } else {
                    // Passes argument as the first parameter and acc as the second, and this
                    // branch has no null check on argument.
                    Strings.concat(argument, acc)
                }
            }
        }
    }

}
