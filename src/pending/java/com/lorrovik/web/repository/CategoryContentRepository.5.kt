package com.lorrovik.web.repository

import query.RawSqlQuery

class CategoryContentRepository {
    /**
     * Page numbers start at 1: page 3 with pageSize 20 skips 40 rows.
     */
    suspend fun queryTargetPage(
        year: String,
        targetQueryType: Int?,
        dailyWindowStart: Long?,
        dailyWindowEndExclusive: Long?,
        page: Int,
        pageSize: Int
    ): ReadTargetPage {
        val conditions = arrayListOf("rt.is_deleted = 0", "rt.type IN (0, 1)")
        val args = arrayListOf<Any>()
        when (year) {
            "yearly_books" -> conditions += "rt.type = 0"
            "daily_time" -> conditions += "rt.type = 1"
        }
        // Each placeholder and its argument are appended together, so every ? binds to its own
        // value.
        targetQueryType?.let {
            conditions += "rt.type = 0 AND rt.time = ?"
            args += it
        }
        dailyWindowStart?.let {
            // Window bounds apply only to daily targets (type 1). Yearly rows pass through
            // unchanged.
            conditions += "(rt.type != 1 OR rt.time >= ?)"
            args += it
        }
        dailyWindowEndExclusive?.let {
            conditions += "(rt.type != 1 OR rt.time < ?)"
            args += it
        }
        val whereSql = conditions.joinToString(" AND ")
        val fromSql = "FROM read_target rt WHERE $whereSql"
        // The count uses the same filter and arguments without paging, so it gives the full match
        // total.
        val total = getDao().countReadTargets(
            RawSqlQuery("SELECT COUNT(*) $fromSql", args.toTypedArray())
        )
        // LIMIT and OFFSET are bound after the filter arguments.
        val rows = getDao().loadReadTargets(
            RawSqlQuery(
                "SELECT rt.id, rt.time AS targetTime, rt.target AS targetValue, rt.type AS targetType, 0 AS actualValue $fromSql ORDER BY rt.type ASC, rt.time DESC, rt.id DESC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray()
            )
        )
        return ReadTargetPage(rows, total)
    }
}
