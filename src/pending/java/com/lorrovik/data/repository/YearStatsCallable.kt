package com.lorrovik.data.repository

import java.time.ZoneId
import java.util.concurrent.Callable

class YearStatsCallable(
    private val repository: AnnualReadRepository,
    private val annual: Boolean,
) : Callable<CollectionList> {
    override fun call(): CollectionList {
        // Zone and clock are read when call runs, not at construction.
        val zoneId = ZoneId.systemDefault()
        return repository.loadCollectionList(annual, true, zoneId) { System.currentTimeMillis() }
    }
}
