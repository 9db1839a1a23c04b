/*
 * Fills daily-reading sample data as a suspend block run in a CoroutineScope, then opens a page
 * preview of the seeded book. It shares a running flag and status text with the caller through
 * Compose states, and the flag brackets the seeder call. On success, the returned spec supplies
 * the book id, year and month for DailyReadingBookActivity.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.debug.DailyReadingSampleDataSeeder
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FillDailyReadingSamplesJob(
    private val dailyReadingSeedRunning: MutableState<Boolean>,
    private val dailyReadingSeedStatus: MutableState<String>,
    private val seeder: DailyReadingSampleDataSeeder,
    private val activity: ComposePlaygroundActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form SeedSampleDataAction builds, launched as a coroutine block; its completion is always null. */
    constructor(
        dailyReadingSeedRunning: MutableState<Boolean>,
        dailyReadingSeedStatus: MutableState<String>,
        seeder: DailyReadingSampleDataSeeder,
        activity: ComposePlaygroundActivity,
        completion: Continuation<*>?
    ) : this(dailyReadingSeedRunning, dailyReadingSeedStatus, seeder, activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        dailyReadingSeedRunning.value = true
        dailyReadingSeedStatus.value = "正在填充阅读日历 Item 样例"
        // Exceptions from fillSamples go to onFailure, so no preview is started and the flag below
        // is still reset.
        runCatching { seeder.fillSamples() }
            .onSuccess { sampleSpec ->
                dailyReadingSeedStatus.value = "样例已填充，正在打开详情页"
                activity.showToast("阅读日历 Item 样例已填充")
                DailyReadingBookActivity.startPagePreview(
                    activity = activity,
                    bookId = sampleSpec.bookId,
                    year = sampleSpec.year,
                    month = sampleSpec.month
                )
            }
            .onFailure { throwable ->
                val message = throwable.message ?: "填充阅读日历 Item 样例失败"
                dailyReadingSeedStatus.value = message
                activity.showToast(message)
            }
        // The flag is cleared only after the toast and navigation calls return, so they run while
        // it still reads true.
        dailyReadingSeedRunning.value = false
    }
}
