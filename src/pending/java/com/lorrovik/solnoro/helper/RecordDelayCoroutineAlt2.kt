/*
 * Passes the record's id to helper.processRecord and returns its Boolean result.
 */
package com.lorrovik.solnoro.helper

private suspend fun recordDelayCoroutineAlt2(helper: MainStartupHelper, record: RecoverableTimingRecord): Boolean {
                return helper.processRecord(record.id)
            }
