package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * Reading-time queries that take one id, as Room runs a DAO's block on a connection; [caseIndex] picks the query.
 * 18 and 22: the book's live records, oldest first; 20: the user's unfinished records (status 0, 1 or 2); 21: the
 * book's total reading seconds (null without records).
 */
class IdQueryFunction(@JvmField val id: Long, @JvmField val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = when (caseIndex) {
            18, 22 -> "select * from read_time_record where book_id=? and is_deleted=0 order by start_time asc"
            20 -> "select * from read_time_record where is_deleted=0 and book_id!=0 and status in (0,1,2) " +
                "and book_id in (select id from book where user_id=? and is_deleted=0)"
            21 -> "select sum(elapsed_seconds) from read_time_record where book_id=? and is_deleted=0"
            else -> throw IllegalArgumentException("No reading-time query $caseIndex")
        }
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, id)
            return if (caseIndex == 21) {
                if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
            } else {
                readReadTimeRecordRows(stmt)
            }
        } finally {
            stmt.close()
        }
    }
}
