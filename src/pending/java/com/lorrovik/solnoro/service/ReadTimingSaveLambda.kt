/*
 * Lets a coroutine scope call the service's timing save as a suspending invoke.
 */
package com.lorrovik.solnoro.service

import kotlinx.coroutines.CoroutineScope

class ReadTimingSaveLambda(private val service: ReadTimingService) {
    suspend operator fun CoroutineScope.invoke() {
        service.saveTiming()
    }
}
