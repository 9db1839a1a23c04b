package com.lorrovik.common.service.backup.service

import com.mivano.databox.opensdk.TransferCancelled
import com.mivano.databox.opensdk.TransferCompleted
import com.mivano.databox.opensdk.TransferFailed
import com.mivano.databox.opensdk.TransferListener
import com.mivano.databox.opensdk.TransferState
import com.mivano.databox.opensdk.TransferTask
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Resumes [BackupRestoreService.awaitTask] once with the transfer's outcome: the file it wrote, its
 * failure, or a cancellation with [cancelMessage]. [finished] is shared with the cancel handler so
 * only one of them acts; the listener held in [self] is detached first.
 */
class TaskStateListener(
    private val service: BackupRestoreService,
    private val continuation: CancellableContinuation<Any?>,
    private val task: TransferTask,
    private val self: Ref.ObjectRef<TaskStateListener>,
    private val finished: AtomicBoolean,
    private val cancelMessage: String,
) : TransferListener {
    override fun accept(state: TransferState) {
        if (!finished.compareAndSet(false, true)) return
        task.listeners.remove(self.element)
        when (state) {
            is TransferCompleted -> continuation.resume(File(state.path))
            is TransferFailed -> continuation.resumeWithException(state.error)
            is TransferCancelled -> continuation.resumeWithException(CancellationException(cancelMessage))
        }
    }
}

/**
 * What a cancelled [BackupRestoreService.awaitTask] does: unless the transfer already finished, it
 * detaches the listener held in [listener] and cancels [task]. [kind] is the compiled lambda's
 * case; 0 is the only one.
 */
class TaskCancelHandler(
    private val task: TransferTask,
    private val listener: Ref.ObjectRef<TaskStateListener>,
    private val finished: AtomicBoolean,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!finished.compareAndSet(false, true)) return
        task.listeners.remove(listener.element)
        task.cancel()
    }
}
