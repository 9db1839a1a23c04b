/*
 * Suspend lambda that returns helper.resumeTiming for the captured record's id, reading the id
 * only when invoked.
 */
package com.lorrovik.solnoro.helper

class RecordResumeSuspendLambda(
    private val helper: MainStartupHelper,
    private val record: RecoverableTimingRecord,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val helper = this.helper
        val id = this.record.id
        return helper.resumeTiming(id)
    }
}
