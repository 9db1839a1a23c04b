package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.model2.GroupEntity2

// The shelf groups' queries and writes that the group repository calls; blocking, values bound as parameters.

private fun GroupDao.write(sql: String, args: List<Any>): Int = database.write(sql, args)

private fun GroupDao.groups(where: String, args: List<Any>): List<GroupEntity2> = performBlocking(database, true, false) { connection: SQLiteConnection ->
    val stmt = connection.prepare("select id, user_id, name, group_order, pinned, pin_order, created_date, updated_date, " +
        "last_sync_date, is_deleted from `group` where $where")
    try {
        args.forEachIndexed { i, value -> if (value is String) stmt.bindText(i + 1, value) else stmt.bindLong(i + 1, (value as Number).toLong()) }
        val list = ArrayList<GroupEntity2>()
        while (stmt.step()) {
            list += GroupEntity2().apply {
                id = stmt.getLong(0); userId = stmt.getLong(1); name = if (stmt.isNull(2)) "" else stmt.getText(2)
                groupOrder = stmt.getInt(3); pinned = stmt.getInt(4); pinOrder = stmt.getInt(5); createdDate = stmt.getLong(6)
                updatedDate = stmt.getLong(7); lastSyncDate = stmt.getLong(8); isDeleted = stmt.getInt(9)
            }
        }
        list
    } finally {
        stmt.close()
    }
}

/** The id of the live group named [name], or 0 when there is none. */
fun GroupDao.getIdByName(name: String): Long = groups("name=? and is_deleted=0 limit 1", listOf(name)).firstOrNull()?.id ?: 0L

/** As [getIdByName], leaving group [excludeId] out. */
fun GroupDao.getIdByNameExcludeId(groupName: String, excludeId: Long): Long =
    groups("name=? and id!=? and is_deleted=0 limit 1", listOf(groupName, excludeId)).firstOrNull()?.id ?: 0L

/** The smallest order of the live groups (0 without groups). */
fun GroupDao.getMinSortOrder(): Int = database.readBlocking(
    "select min(group_order) from `group` where is_deleted=0", emptyList()) { it.firstLongOrNull()?.toInt() ?: 0 }

fun GroupDao.getById(id: Long): GroupEntity2 = groups("id=?", listOf(id)).first()

fun GroupDao.findGroupByName(name: String): List<GroupEntity2> = groups("name=? and is_deleted=0", listOf(name))

fun GroupDao.update(group: GroupEntity2): Int = write(
    "update `group` set user_id=?, name=?, group_order=?, pinned=?, pin_order=?, updated_date=?, is_deleted=? where id=?",
    listOf(group.userId, group.name ?: "", group.groupOrder, group.pinned, group.pinOrder, group.updatedDate, group.isDeleted, group.id))

fun GroupDao.updateName(id: Long, name: String, updatedDate: Long): Int =
    write("update `group` set name=?, updated_date=? where id=?", listOf(name, updatedDate, id))

/** Sets the group's order; the number of rows changed (0 when there is no such group). */
fun GroupDao.updateOrderById(order: Int, id: Long): Int =
    write("update `group` set group_order=?, updated_date=? where id=? and is_deleted=0", listOf(order, System.currentTimeMillis(), id))

/** Takes the book out of its groups (their group_book rows are marked deleted). */
fun GroupBookDao.removeBookFromGroup(bookId: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update group_book set is_deleted=1, updated_date=? where book_id=? and is_deleted=0")
    try {
        stmt.bindLong(1, System.currentTimeMillis()); stmt.bindLong(2, bookId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/** Marks the group deleted; the number of rows changed (0 when it is missing or already deleted). */
fun GroupDao.deleteGroup(groupId: Long): Int = write("update `group` set is_deleted = 1 where id=? and is_deleted = 0", listOf(groupId))

/** Takes every book out of the group (its live group_book rows are marked deleted). */
fun GroupBookDao.deleteByGroupId(groupId: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update group_book set updated_date=?, is_deleted = 1 where group_id = ? and is_deleted = 0")
    try {
        stmt.bindLong(1, System.currentTimeMillis()); stmt.bindLong(2, groupId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/** The live books of group [groupId] (its live group_book links), in shelf order. */
fun BookDao.queryBookByGroupId(groupId: Long): List<app.model2.BookEntity> = performBlocking(db, true, false) { connection: SQLiteConnection ->
    val stmt = connection.prepare(
        "select book.* from book inner join group_book on group_book.book_id = book.id " +
            "where group_book.group_id = ? and group_book.is_deleted = 0 and book.is_deleted = 0 " +
            "order by book.book_order asc, book.id asc"
    )
    try {
        stmt.bindLong(1, groupId)
        readBookRows(stmt)
    } finally {
        stmt.close()
    }
}

/** How many live books each live group holds (groups without books are left out). */
fun GroupDao.getGroupBookCounts(): List<GroupBookCount> = database.readBlocking(
    "select gb.group_id, count(*) from group_book gb inner join book b on b.id = gb.book_id " +
        "inner join `group` g on g.id = gb.group_id where gb.is_deleted = 0 and b.is_deleted = 0 and g.is_deleted = 0 " +
        "group by gb.group_id", emptyList()) { stmt ->
    val list = ArrayList<GroupBookCount>()
    while (stmt.step()) list += GroupBookCount(stmt.getLong(0), stmt.getLong(1).toInt())
    list
}

/** Marks the group deleted with the given update time (the web server stamps a deletion once). */
fun GroupDao.deleteGroup(groupId: Long, updatedDate: Long): Int =
    write("update `group` set is_deleted = 1, updated_date = ? where id=? and is_deleted = 0", listOf(updatedDate, groupId))

/** Takes every book out of the group with the given update time. */
fun GroupBookDao.deleteByGroupId(groupId: Long, updatedDate: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update group_book set updated_date=?, is_deleted = 1 where group_id = ? and is_deleted = 0")
    try {
        stmt.bindLong(1, updatedDate); stmt.bindLong(2, groupId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/** Pins (1, at [pinOrder]) or unpins (0, order 0) group [id] (the web server's pin route). */
fun GroupDao.updatePinStateAndOrder(id: Long, pinned: Int, pinOrder: Int, updatedDate: Long): Int =
    write("update `group` set pinned=?, pin_order=?, updated_date=? where id=?", listOf(pinned, pinOrder, updatedDate, id))
