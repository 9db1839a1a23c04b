/*
 * Suspends on helper.awaitDelay for the record's id and returns its result.
 */
package com.lorrovik.solnoro.helper

private suspend fun recordDelayCoroutineAlt(helper: MainStartupHelper, record: RecoverableTimingRecord): Boolean {
                return helper.awaitDelay(record.id)
            }
