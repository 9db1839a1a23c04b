package pelrebex

import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

/*
 * The raw-query reads CategoryContentRepository runs through BookTagQueries, as Room runs a @RawQuery: read-only
 * outside a transaction, the query's own bindings; list rows are mapped by their column aliases (RoomQueryCallable
 * for the rows it reads), counts from the first column.
 */

suspend fun BookTagQueries.tagFilteredCount(query: SupportSQLiteQuery): Int = rawCount(query)

suspend fun BookTagQueries.tagFilteredList(query: SupportSQLiteQuery): List<OrganizationTagRow> = raw(query) { st ->
    val c = Columns(st)
    buildList {
        while (st.step()) add(OrganizationTagRow(c.int("tagType"), c.int("bookCount"), c.int("noteCount"), c.long("id"), c.text("name")))
    }
}

internal suspend fun BookTagQueries.countCategories(query: SupportSQLiteQuery): Int = rawCount(query)

@Suppress("UNCHECKED_CAST")
internal suspend fun BookTagQueries.categoryPage(query: SupportSQLiteQuery): List<PelreBexRelatedCategoryRow> =
    callable(query, 3) as List<PelreBexRelatedCategoryRow>

/** One page of media rows (a category's note, review or related images, or a book's cover). */
suspend fun BookTagQueries.queryPaged(query: SupportSQLiteQuery): List<PelreBexMediaRow> = raw(query) { st ->
    val c = Columns(st)
    buildList {
        while (st.step()) add(PelreBexMediaRow(c.text("mediaId"), c.text("ownerType"), c.long("ownerId"), c.int("sortOrder"), c.text("source")))
    }
}

/** The one media row a single-row media query selects (an image or a cover by its id), or null when none is left. */
suspend fun BookTagQueries.queryMedia(query: SupportSQLiteQuery): PelreBexMediaRow? = raw(query) { st ->
    val c = Columns(st)
    if (st.step()) PelreBexMediaRow(c.text("mediaId"), c.text("ownerType"), c.long("ownerId"), c.int("sortOrder"), c.text("source")) else null
}

suspend fun BookTagQueries.countGroups(query: SupportSQLiteQuery): Int = rawCount(query)

suspend fun BookTagQueries.queryGroupsPaged(query: SupportSQLiteQuery): List<PelreBexGroupRow> = raw(query) { st ->
    val c = Columns(st)
    buildList {
        while (st.step()) add(PelreBexGroupRow(c.long("id"), c.text("name"), c.int("pinned"), c.int("bookCount")))
    }
}

suspend fun BookTagQueries.countSql(query: SupportSQLiteQuery): Int = rawCount(query)

@Suppress("UNCHECKED_CAST")
suspend fun BookTagQueries.listSources(query: SupportSQLiteQuery): List<PelreBexSourceRow> = callable(query, 5) as List<PelreBexSourceRow>

suspend fun BookTagQueries.count(query: SupportSQLiteQuery): Int = rawCount(query)

@Suppress("UNCHECKED_CAST")
suspend fun BookTagQueries.queryMaps(query: SupportSQLiteQuery): List<PelreBexRelatedRow> = callable(query, 10) as List<PelreBexRelatedRow>

suspend fun BookTagQueries.countReadTargets(query: SupportSQLiteQuery): Int = rawCount(query)

suspend fun BookTagQueries.loadReadTargets(query: SupportSQLiteQuery): List<ReadingTargetRow> = raw(query) { st ->
    val c = Columns(st)
    buildList {
        while (st.step()) {
            add(ReadingTargetRow(c.int("targetType"), c.long("id"), c.long("targetTime"), c.long("targetValue"), c.long("actualValue")))
        }
    }
}

suspend fun BookTagQueries.countByRawQuery(query: SupportSQLiteQuery): Int = rawCount(query)

@Suppress("UNCHECKED_CAST")
suspend fun BookTagQueries.queryCheckInRecordsByRawQuery(query: SupportSQLiteQuery): List<PelreBexCheckInRow> =
    callable(query, 6) as List<PelreBexCheckInRow>

suspend fun BookTagQueries.countCollections(query: SupportSQLiteQuery): Int = rawCount(query)

suspend fun BookTagQueries.queryCollections(query: SupportSQLiteQuery): List<PelreBexBooklistRow> = raw(query) { st ->
    val c = Columns(st)
    buildList {
        while (st.step()) {
            add(PelreBexBooklistRow(c.long("id"), c.text("title"), c.text("description"), c.int("annual"), c.int("year"), c.int("bookCount")))
        }
    }
}

private suspend fun BookTagQueries.callable(query: SupportSQLiteQuery, index: Int): Any? {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false, RoomQueryCallable(rawQuery.sql, rawQuery, index))
}

private suspend fun BookTagQueries.rawCount(query: SupportSQLiteQuery): Int = raw(query) { if (it.step()) it.getLong(0).toInt() else 0 }
