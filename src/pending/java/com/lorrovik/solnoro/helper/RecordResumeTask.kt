/*
 * Deferred action that maps a recoverable timing record's dialog stop state to a ResumeAction and
 * passes the record, continuation, scope and that action to the owner's resumeRecord. Mode 0
 * resumes an interrupted record or opens an unsaved one, mode 1 restarts an interrupted record or
 * continues a stopped one, and any other mode discards.
 */
package com.lorrovik.solnoro.helper

import kotlin.jvm.internal.Wwwwwwwwwwww_2
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww
import app.velvitor.ResumeAction
import app.velvitor.StopState

class RecordResumeTask(
    @JvmField val state: RecoverableTimingRecord,
    @JvmField val owner: MainStartupHelper,
    @JvmField val continuation: Wwwwwwwwwwww_2,
    @JvmField val scope: Wwwwwwwwwwwwwwwwwwwwwww,
    // 0 and 1 map the stop state to different actions; any other value discards
    @JvmField val mode: Int,
) : Function0<Unit> {

    /**
     * Fixes mode at 2, so an instance built with this constructor always sends DISCARD whatever
     * the stop state is.
     */
    constructor(
        owner: MainStartupHelper,
        state: RecoverableTimingRecord,
        continuation: Wwwwwwwwwwww_2,
        scope: Wwwwwwwwwwwwwwwwwwwwwww,
    ) : this(state, owner, continuation, scope, 2)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The stop state is read when invoke runs, not when the task is built.
                val stopState = this.state.dialogState.stopState
                val action = when (stopState) {
                    StopState.INTERRUPTED -> ResumeAction.RESUME_INTERRUPTED
                    StopState.STOPPED_UNSAVED -> ResumeAction.OPEN_UNSAVED_RECORD
                }
                this.owner.resumeRecord(this.state, this.continuation, this.scope, action)
            }
            1 -> {
                val stopState = this.state.dialogState.stopState
                val action = when (stopState) {
                    StopState.INTERRUPTED -> ResumeAction.RESTART
                    StopState.STOPPED_UNSAVED -> ResumeAction.CONTINUE_STOPPED
                }
                this.owner.resumeRecord(this.state, this.continuation, this.scope, action)
            }
            else -> {
                val action = ResumeAction.DISCARD
                this.owner.resumeRecord(this.state, this.continuation, this.scope, action)
            }
        }
    }
}
