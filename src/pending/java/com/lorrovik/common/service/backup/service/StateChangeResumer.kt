/*
 * Listens to a DriveItem's events to resume one suspended wait for a downloaded File. A DriveFile
 * resumes it with File(path), a DriveFailure with its error, and Closed with Exception(message).
 * Progress and Waiting events are ignored. The shared AtomicBoolean lets only the first of these
 * endings resume. Before resuming, the listener held in stateRef is removed from
 * pending.listeners. stateRef must be set before any ending arrives, or accept throws
 * UninitializedPropertyAccessException.
 */
package com.lorrovik.common.service.backup.service

import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import download.DriveEvent
import download.DriveFailure
import app.download.DriveFile
import app.download.DriveItem
import download.DriveProgress
import download.DriveState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class StateChangeResumer(
    owner: DriveBackupService,
    @JvmField val continuation: Wwwwwwwwwwwwwwwwwwwwwww<File>,
    @JvmField val pending: DriveItem,
    @JvmField val stateRef: Ref.ObjectRef<Wwwwwwwwwwwwwwwwwwwww_2<DriveEvent>?>,
    @JvmField val resumed: AtomicBoolean,
    @JvmField val message: String
) : Wwwwwwwwwwwwwwwwwwwww_2<DriveEvent> {
    // 监听状态变化
    override fun accept(it: DriveEvent) {
        when (it) {
            is DriveFile -> {
                val consumer = stateRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property stateChange has not been initialized")
                // Only the first ending passes compareAndSet. Later endings do nothing, including
                // those from other listeners sharing resumed.
                if (resumed.compareAndSet(false, true)) {
                    // Removes the listener stored in stateRef so the item stops delivering to it.
                    pending.listeners.remove(consumer)
                    try {
                        continuation.resume(File(it.path))
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from resuming is swallowed only when
                        // continuation.Wwwwwwwwwww() returns true; otherwise it is rethrown.
                        if (!continuation.Wwwwwwwwwww()) throw e
                    }
                }
            }

            is DriveFailure -> {
                val consumer = stateRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property stateChange has not been initialized")
                if (resumed.compareAndSet(false, true)) {
                    pending.listeners.remove(consumer)
                    try {
                        continuation.resumeWithException(it.error)
                    } catch (e: IllegalStateException) {
                        if (!continuation.Wwwwwwwwwww()) throw e
                    }
                }
            }

            DriveState.Closed -> {
                val consumer = stateRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property stateChange has not been initialized")
                if (resumed.compareAndSet(false, true)) {
                    pending.listeners.remove(consumer)
                    try {
                        // Closing before any file or failure ends the wait with the message passed
                        // to the constructor.
                        continuation.resumeWithException(Exception(message))
                    } catch (e: IllegalStateException) {
                        if (!continuation.Wwwwwwwwwww()) throw e
                    }
                }
            }

            is DriveProgress, DriveState.Waiting -> {}
        }
    }
}
