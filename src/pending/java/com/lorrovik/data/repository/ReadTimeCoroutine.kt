/*
 * Suspending extension that forwards to the view model's first-read-time lookup.
 */
package com.lorrovik.data.repository

suspend fun ReadStatisticsViewModel.loadFirstReadTime(): Long {
    return this.getFirstReadTime()
}
