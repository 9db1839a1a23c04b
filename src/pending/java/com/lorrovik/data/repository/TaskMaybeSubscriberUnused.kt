package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import io.reactivex.MaybeEmitter
import kotlin.jvm.internal.Ref
import tasks.TaskLambda

// Members of TaskMaybeSubscriber that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object TaskMaybeSubscriberUnused {
    fun case0(owner: Any, payload: Any, input: MaybeEmitter<Any>) {
        when (0) {
            0 -> {
                val repo = owner as ReadingTargetRepository
                val holder = payload as Ref.ObjectRef<ReadTarget?>
                repo.database.runInTransaction(TaskLambda(4, repo, holder))
                // Reads the holder only after the transaction returns; if it is still null, the !!
                // throws instead of emitting.
                input.onSuccess(holder.element!!.target.toInt())
            }
        }
    }
}
