/*
 * Turns on the timing screen's usage tips when the stored preference allows it. The lambda class
 * lets a coroutine scope run this by delegating to the fragment.
 */
package com.lorrovik.solnoro.ui.time.fragment

import com.lorrovik.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReadTimingFragment.showUsageTips() {
  // A missing key counts as true.
  if (App.setting.preferences.getBoolean("readTimingUsageTips", true)) {
    // Loading is cleared before the tips appear, so both flags never show at once.
    getTimingSettings().isLoading.value = false
    getTimingSettings().usageTipsVisible.value = true
  }
}

/** The timing screen's launch effect ([TimingScreenContent]): once composed, it shows the usage tips. */
class UsageTipsSuspendLambda(
    private val fragment: ReadTimingFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showUsageTips()
}
