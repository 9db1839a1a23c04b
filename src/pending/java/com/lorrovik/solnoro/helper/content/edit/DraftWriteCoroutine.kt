/*
 * Saves one session's draft JSON as a coroutine body while holding the store's shared mutex, so
 * draft writes do not interleave. It validates the session id and snapshot, prunes expired drafts,
 * makes sure the per-type directory exists, then writes the file atomically; failures propagate to
 * the caller.
 */
package com.lorrovik.solnoro.helper.content.edit

import android.util.AtomicFile

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwww

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class DraftWriteCoroutine(
    private val owner: ContentEditDraftStore,
    private val sessionId: String,
    private val json: String,
    private val type: ContentEditDraftType
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ContentEditDraftStore.mutex.withLock {
            try {
                // A session id that fails to parse throws IllegalArgumentException before anything
                // touches disk.
                val sessionId = requireNotNull(
                    owner.parseSessionId(sessionId)
                )
                val snapshot = owner.gson.fromJson(Wwwwwwwwwwwwwwwwwwwwwww::class.java, json)
                check(owner.matchesSession(snapshot, type, sessionId))
                owner.deleteExpiredDrafts()
                val dir = File(owner.draftDir, type.storageName)
                // Fails only when the directory is missing and cannot be created.
                if (!dir.exists() && !dir.mkdirs()) {
                    error("Unable to create content edit draft directory")
                }
                val bytes = json.toByteArray(Charsets.UTF_8)
                // Written atomically and synced so a crash never leaves a partial draft
                val file = AtomicFile(owner.draftFile(type, sessionId))
                val stream = file.startWrite()
                try {
                    stream.write(bytes)
                    stream.fd.sync()
                    file.finishWrite(stream)
                } catch (e: Throwable) {
                    // failWrite discards the partial temporary file, so any previous draft stays
                    // intact before the error is rethrown.
                    file.failWrite(stream)
                    throw e
                }
            } catch (e: Throwable) {
                type.storageName
                throw e
            }
        }
    }
}
