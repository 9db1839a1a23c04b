/*
 * Private suspending extension passing the year to loadYearStatsLambda10 and returning its untyped
 * result.
 */
package com.lorrovik.data.repository

private suspend fun ReadStatisticsViewModel.yearStatsLambda(year: Int): Any? = loadYearStatsLambda10(year)
