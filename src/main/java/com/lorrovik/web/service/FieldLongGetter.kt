package com.lorrovik.web.service

import model.BookDTO

/**
 * Looks up a time value for an item by its id, defaulting to 0; index 1 formats it as year and month.
 */
class FieldLongGetter(val source: GroupSortContext, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        // An id missing from the map, or mapped to null, gives 0.
        0 -> ((source.lastModifiedTimeMap[(p1 as BookDTO).id] as Long?) ?: 0L)
        else -> (BookGroupSorter.formatYearMonth(((source.lastModifiedTimeMap[(p1 as BookDTO).id] as Long?) ?: 0L)))
    }
}
