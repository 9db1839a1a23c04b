/*
 * Returns read-count statistics for one year by calling getReadCountStatistics.
 */
package com.lorrovik.data.repository

private suspend fun ReadStatisticViewModel.queryYear(year: Int) =
        getReadCountStatistics(year)
