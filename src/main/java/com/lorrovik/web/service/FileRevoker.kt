/*
 * Moves an index file aside under a timestamped, randomly suffixed name, then queues
 * deleteRevokedFiles on a single-thread executor, so queued cleanups run one after another.
 */
package com.lorrovik.web.service

import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

object FileRevoker {

    val executor = Executors.newSingleThreadExecutor(NamedThreadFactory(0))

    fun revoke(externalFilesDir: File, indexFileName: String, timeMills: Long) {
        val rid = UUID.randomUUID().toString()
        val index = File(externalFilesDir, indexFileName)
        val renamed = if (index.exists()) {
            // The random id keeps names distinct when two calls share a timestamp.
            val candidate = File(externalFilesDir, "$indexFileName.revoked.$timeMills.$rid")
            // A failed rename yields null, which skips cleanup while the index remains.
            if (index.renameTo(candidate)) candidate else null
        } else {
            null
        }
        // Skip the cleanup while the original file is still in place
        if (renamed != null || !File(externalFilesDir, indexFileName).exists()) {
            executor.execute {
                ReviewUploadHelper.deleteRevokedFiles(externalFilesDir, indexFileName)
            }
        }
    }

}
