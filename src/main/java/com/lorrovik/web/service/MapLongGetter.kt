package com.lorrovik.web.service

import model.BookDTO

/**
 * Looks up a time value for an item by its id, defaulting to 0.
 */
class MapLongGetter(val source: SectionAggregateData, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        // An id missing from the map, or mapped to null, gives 0 rather than null.
        0 -> ((source.readDoneTimeMap[(p1 as BookDTO).id] as Long?) ?: 0L)
        else -> ((source.lastModifiedTimeMap[(p1 as BookDTO).id] as Long?) ?: 0L)
    }
}
