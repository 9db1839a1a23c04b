/*
 * Gathers cover image URLs from the shared UI state and runs one request per URL concurrently, all
 * at a single decode size and under one overall timeout. Every day's book covers are included in
 * month-cover mode. The summary books of the current view mode add up to ten more. Duplicates are
 * dropped, and nothing is requested when no URL remains.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.content.Context
import imagesize.ImageSize
import imagesize.PixelDimension
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.math.MathUtils
import kotlin.math.roundToInt

class ReadCalendarLoader(
    private val uiState: ReadCalendarShareUiState,
    private val context: Context,
    private val coverDecodeScale: Float,
    private val timeoutMillis: Long,
) {

    suspend fun load() {
        val monthData = uiState.monthData
        val coverUrls = ArrayList<String>()
        val viewMode = uiState.viewMode
        // Day covers are used only in MONTH_COVER mode with month data present; null days and
        // blank covers are skipped.
        if (viewMode == CalendarViewMode.MONTH_COVER && monthData != null) {
            val days = monthData.days
            if (days != null) {
                for (coverUrl in days.asSequence()
                    .filterNotNull()
                    .flatMap { it.books }
                    .map { it.cover }
                    .filter { it.isNotBlank() }) {
                    coverUrls.add(coverUrl)
                }
            }
        }
        // The year heatmap uses the year summary and both month modes use the month summary;
        // missing data yields an empty list.
        val books = when (viewMode) {
            CalendarViewMode.YEAR_HEATMAP -> {
                uiState.yearData?.summary?.books ?: emptyList()
            }

            CalendarViewMode.MONTH_EVENT,
            CalendarViewMode.MONTH_COVER -> {
                monthData?.summary?.books ?: emptyList()
            }
        }
        // Only the first few summary books (at most ten) are preloaded
        for (coverUrl in books.take(MathUtils.clamp(uiState.coverCount, 0, 10))
            .asSequence()
            .map { it.cover }
            .filter { it.isNotBlank() }) {
            coverUrls.add(coverUrl)
        }
        // distinct keeps first occurrences in order, so day covers stay ahead of summary covers.
        val covers = coverUrls.distinct()
        if (covers.isEmpty()) return
        // Scales below 1 are raised to 1, so the decode size never drops below 34 by 51 dp.
        val effectiveCoverDecodeScale = coverDecodeScale.coerceAtLeast(1f)
        val density = context.resources.displayMetrics.density
        // Example: density 2 and scale 1.5 give 102 by 153 pixels; coerceAtLeast(1) keeps each
        // side positive.
        val coverDecodeSize = ImageSize(
            PixelDimension((34f * density * effectiveCoverDecodeScale).roundToInt().coerceAtLeast(1)),
            PixelDimension((density * 51f * effectiveCoverDecodeScale).roundToInt().coerceAtLeast(1)),
        )

        // On timeout, the unfinished requests are cancelled and the null result is ignored, so
        // load returns normally.
        withTimeoutOrNull(timeoutMillis) {
            coroutineScope {
                covers.map { coverUrl ->
                    async {
                        // Each request's failure is caught on its own, so awaitAll never throws
                        // for it and the other requests keep running; the results are discarded.
                        runCatching {
                            coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context).execute(
                                com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkk(
                                    context,
                                    coverUrl,
                                    coverDecodeSize
                                )
                            )
                        }
                    }
                }.awaitAll()
            }
        }
    }
}
