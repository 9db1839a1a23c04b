/*
 * Dispatches on kind, and arg must suit the branch or the cast throws ClassCastException. Kind 0
 * treats arg as a SQLiteConnection and returns the first non-deleted collection row whose title
 * and desc equal the fields, mapped to a CollectionEntity, or null when none match. Every other
 * kind treats arg as a SemanticsPropertyReceiver, hands the strings to two Kkkkkkkkkkk_2
 * functions, and returns Unit.
 */
package com.lorrovik.data.dao

import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.CollectionEntity

/**
 * Kind 0 looks up a collection by title and description; kind 1 applies only the
 * non-null strings to a semantics receiver; any other kind applies both.
 */
class CollectionByTitleAndDescQuery(
    private val title: String?,
    private val desc: String?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val db = arg as SQLiteConnection
                // desc is backquoted because DESC is an SQL keyword. Because the query selects
                // every column, the code below finds each column by name.
                val sql = "select * from collection where title=? and `desc`=? and is_deleted=0"
                val stmt = db.prepare(sql)
                return try {
                    var _bindIndex = 1
                    // Kind 0 needs both strings, and a null fails here with a NullPointerException
                    // before any query runs.
                    stmt.bindText(_bindIndex, title!!)
                    _bindIndex = 2
                    stmt.bindText(_bindIndex, desc!!)
                    // Column indexes are resolved once before stepping, and a missing column
                    // throws.
                    val id = getColumnIndexOrThrow(stmt, "id")
                    val textTitle = getColumnIndexOrThrow(stmt, "title")
                    val textDesc = getColumnIndexOrThrow(stmt, "desc")
                    val order = getColumnIndexOrThrow(stmt, "order")
                    val isAnnual = getColumnIndexOrThrow(stmt, "is_annual")
                    val year = getColumnIndexOrThrow(stmt, "year")
                    val createdDate = getColumnIndexOrThrow(stmt, "created_date")
                    val updatedDate = getColumnIndexOrThrow(stmt, "updated_date")
                    val lastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
                    val isDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
                    // The statement is stepped only once, so when duplicates match only the first
                    // row is returned.
                    val result: CollectionEntity? = if (stmt.step()) {
                        val entity = CollectionEntity()
                        entity.id = stmt.getLong(id)
                        entity.title = stmt.getText(textTitle)
                        entity.desc = stmt.getText(textDesc)
                        // Integer columns are read as Long and narrowed with toInt.
                        entity.order = stmt.getLong(order).toInt()
                        entity.isAnnual = stmt.getLong(isAnnual).toInt()
                        entity.year = stmt.getLong(year).toInt()
                        entity.createdDate = stmt.getLong(createdDate)
                        entity.updatedDate = stmt.getLong(updatedDate)
                        entity.lastSyncDate = stmt.getLong(lastSyncDate)
                        entity.isDeleted = stmt.getLong(isDeleted).toInt()
                        entity
                    } else {
                        // No matching row gives null rather than an exception.
                        null
                    }
                    result
                } finally {
                    // The statement is closed in finally, including when mapping throws.
                    stmt.close()
                }
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Kind 1 skips null strings, so only the present values reach the receiver.
                if (title != null) {
                    Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, title)
                }
                if (desc != null) {
                    Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(receiver, desc)
                }
                // Unit keeps the return type Any? uniform across branches.
                return Unit
            }
            else -> {
                val receiver = arg as SemanticsPropertyReceiver
                // This branch passes both values unconditionally, nulls included.
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, title)
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(receiver, desc)
                return Unit
            }
        }
    }
}
