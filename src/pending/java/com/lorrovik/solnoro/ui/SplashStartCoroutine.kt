/*
 * Suspending block for the splash screen that runs StartupWork, built from the activity's context,
 * on the IO dispatcher through withContext. Any Exception raised there is swallowed.
 */
package com.lorrovik.solnoro.ui

import com.lorrovik.common.utils.StartupWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashStartCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val context = activity.context
            withContext(Dispatchers.IO, StartupWork(context))
        } catch (e: Exception) {
            // failures of the background startup work are ignored
        }
    }
}
