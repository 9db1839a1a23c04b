/*
 * Holds one callable object with two uses, chosen by caseLabel. When built by the second
 * constructor, invoke takes a SQLiteConnection and prepares sql. It binds leftArgs from position 1
 * and rightArgs from offset + 1 as longs, then returns a list of longs, one nullable long, a
 * changed-row count or a list of TagIdCountResult. When built by the first constructor, the same
 * untyped fields hold layout objects, and invoke uses them with its argument to place a placeable.
 * Each query case closes its statement in a finally block.
 */
package com.lorrovik.data.dao

import androidx.compose.foundation.text.IIlllllll_2
import androidx.compose.foundation.text.Kkkkkkkk_2
import androidx.compose.foundation.text.Wwwwwwwww_2
import androidx.compose.ui.layout.Illllllllllllllll_2
import androidx.compose.ui.layout.Illlllllllllllllll_2
import androidx.compose.ui.layout.Kkkkkk_2
import androidx.sqlite.SQLiteConnection
import concurrent2.Direction
import androidx.room.util.getTotalChangedRows

/**
 * Implements Function1 so an instance can go where a one-argument function is expected; what the
 * argument must be depends on caseLabel.
 */
class BindAndQueryIds : Function1<Any?, Any?> {
    // 0 to 3 run a bound query on the connection; 4 places the horizontally scrolled text field
    @JvmField
    val caseLabel: Int

    /**
     * sql, leftArgs and rightArgs are Any? because the first constructor fills them with layout
     * objects and the second with a query string and two lists.
     */
    @JvmField
    val sql: Any?

    @JvmField
    val leftArgs: Any?

    @JvmField
    val rightArgs: Any?

    @JvmField
    val offset: Int

    /**
     * Always sets caseLabel to 4; offset is later handed to the animatable call in the else
     * branch.
     */
    constructor(modifier: Kkkkkkkk_2, scope: Kkkkkk_2, placeable: Illllllllllllllll_2, offset: Int) {
        caseLabel = 4
        sql = modifier
        leftArgs = scope
        rightArgs = placeable
        this.offset = offset
    }

    /**
     * The caller picks caseLabel 0 to 3; offset is the last position before rightArgs, so offset 2
     * binds rightArgs at 3, 4 and onward.
     */
    constructor(sql: String, leftArgs: List<*>, offset: Int, rightArgs: List<*>, caseLabel: Int) {
        this.caseLabel = caseLabel
        this.sql = sql
        this.leftArgs = leftArgs
        this.offset = offset
        this.rightArgs = rightArgs
    }

    /**
     * Casts o and the fields to the types the chosen case needs, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (caseLabel) {
            0 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql as String)
                try {
                    val firstArgs = leftArgs as List<Number>
                    var index = 1
                    var position = 0
                    // Binds leftArgs at positions 1 to size; an empty list binds nothing.
                    while (position < firstArgs.size) {
                        statement.bindLong(index, firstArgs[position].toLong())
                        position++
                        index++
                    }
                    val secondArgs = rightArgs as List<Number>
                    // Example: offset 3 and rightArgs [7, 9] bind 7 at position 4 and 9 at
                    // position 5, whatever the length of leftArgs.
                    var secondIndex = offset + 1
                    var secondPosition = 0
                    while (secondPosition < secondArgs.size) {
                        statement.bindLong(secondIndex, secondArgs[secondPosition].toLong())
                        secondIndex++
                        secondPosition++
                    }
                    val destination = ArrayList<Long>()
                    // Reads column 0 of each row until step returns false.
                    while (statement.step()) {
                        destination.add(statement.getLong(0))
                    }
                    return destination
                } finally {
                    // Runs both on return and on exceptions thrown after prepare, including failed
                    // casts of the lists.
                    statement.close()
                }
            }

            1 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql as String)
                try {
                    val firstArgs = leftArgs as List<Number>
                    var index = 1
                    var position = 0
                    while (position < firstArgs.size) {
                        statement.bindLong(index, firstArgs[position].toLong())
                        position++
                        index++
                    }
                    val secondArgs = rightArgs as List<Number>
                    var secondIndex = offset + 1
                    var secondPosition = 0
                    while (secondPosition < secondArgs.size) {
                        statement.bindLong(secondIndex, secondArgs[secondPosition].toLong())
                        secondIndex++
                        secondPosition++
                    }
                    // Reads only the first row, and gives null when there is no row or column 0 is
                    // SQL NULL.
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql as String)
                try {
                    val firstArgs = leftArgs as List<Number>
                    var index = 1
                    var position = 0
                    while (position < firstArgs.size) {
                        statement.bindLong(index, firstArgs[position].toLong())
                        position++
                        index++
                    }
                    val secondArgs = rightArgs as List<Number>
                    var secondIndex = offset + 1
                    var secondPosition = 0
                    while (secondPosition < secondArgs.size) {
                        statement.bindLong(secondIndex, secondArgs[secondPosition].toLong())
                        secondIndex++
                        secondPosition++
                    }
                    // Stepped once to execute the statement; the returned number comes from
                    // getTotalChangedRows on the same connection, not from a result row.
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare(sql as String)
                try {
                    val firstArgs = leftArgs as List<Number>
                    var index = 1
                    var position = 0
                    while (position < firstArgs.size) {
                        statement.bindLong(index, firstArgs[position].toLong())
                        position++
                        index++
                    }
                    val secondArgs = rightArgs as List<Number>
                    var secondIndex = offset + 1
                    var secondPosition = 0
                    while (secondPosition < secondArgs.size) {
                        statement.bindLong(secondIndex, secondArgs[secondPosition].toLong())
                        secondIndex++
                        secondPosition++
                    }
                    val destination = ArrayList<TagIdCountResult>()
                    while (statement.step()) {
                        // Column 0 stays a long; column 1 is read as a long and narrowed with
                        // toInt, which keeps only the low 32 bits.
                        destination.add(TagIdCountResult(statement.getLong(0), statement.getLong(1).toInt()))
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Every label other than 0 to 3 lands here, so the fields must hold the first
                // constructor's objects and o must be an Illlllllllllllllll_2.
                val modifier = sql as Kkkkkkkk_2
                val scope = leftArgs as Kkkkkk_2
                val placeable = rightArgs as Illllllllllllllll_2
                val offset2 = o as Illlllllllllllllll_2
                val inputValue = modifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val animatable = modifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val wrapped_field = modifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // A null layoutResult passes null for its member into the call below.
                val layoutResult = modifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke() as IIlllllll_2?
                val invoke = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(offset2, inputValue, wrapped_field, layoutResult?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, scope.getLayoutDirection() == Direction.Rtl, placeable.Illlllllllll)
                val orientation = androidx.compose.foundation.gestures.O0000000_2.Horizontal
                // The same Illlllllllll value was also passed to the call above.
                val width = placeable.Illlllllllll
                val offsetValue = offset

                // Passes the Horizontal orientation, the call's result, the stored offset and the
                // width.
                animatable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(orientation, invoke, offsetValue, width)
                // Places the placeable at x equal to minus the rounded float and y 0, so 12.6
                // gives -13.
                Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(offset2, placeable, Math.round(-animatable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getFloatValue()), 0)
                // Returns Unit because this case produces no value.
                return Unit
            }
        }
    }
}
