/*
 * Supplies the collection list as a Callable, loading it through the repository with the given
 * annual flag, the system time zone and a current-time clock.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import java.time.ZoneId
import java.util.concurrent.Callable

class YearStatsCallable(
    private val repository: AnnualReadRepository,
    private val annual: Boolean,
) : Callable<List<Collection2>> {
    override fun call(): List<Collection2> {
        val zoneId = ZoneId.systemDefault()
        return repository.loadCollectionList(annual, true, zoneId) { System.currentTimeMillis() }
    }
}
