/*
 * Clears seeded daily-reading sample data as a suspend block run in a CoroutineScope, reporting
 * through two Compose states shared with the caller. The running flag brackets the seeder call.
 * The status text ends as either a deleted-book count or the error, and each result is also shown
 * as a toast.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.debug.DailyReadingSampleDataSeeder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ClearDailyReadingSamplesJob(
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
        dailyReadingSeedStatus.value = "正在清理阅读日历 Item 样例"
        // runCatching routes any exception from clearSamples to onFailure, so control still
        // reaches the flag reset below.
        runCatching { seeder.clearSamples() }
            .onSuccess { deletedCount ->
                dailyReadingSeedStatus.value = "已清理样例书 $deletedCount 本"
                activity.showToast("阅读日历 Item 样例已清理")
            }
            .onFailure { throwable ->
                val message = throwable.message ?: "清理阅读日历 Item 样例失败"
                dailyReadingSeedStatus.value = message
                activity.showToast(message)
            }
        dailyReadingSeedRunning.value = false
    }
}
