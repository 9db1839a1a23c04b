package com.lorrovik.solnoro.helper.content.edit

import android.util.AtomicFile
import java.io.File

/**
 * Writes the text as UTF-8 through AtomicFile: a crash mid-write leaves the previous content (or
 * its .bak copy), never a truncated file. The bytes are synced before the switch.
 */
internal fun File.writeTextAtomically(text: String) {
    val file = AtomicFile(this)
    val stream = file.startWrite()
    try {
        stream.write(text.toByteArray(Charsets.UTF_8))
        stream.fd.sync()
        file.finishWrite(stream)
    } catch (e: Throwable) {
        file.failWrite(stream)
        throw e
    }
}

/**
 * Deletes the leftovers that AtomicFile keeps beside [fileName] in this directory (the .bak backup
 * and the .new temp file).
 */
internal fun File.cleanupAtomicWriteArtifacts(fileName: String) {
    File(this, "$fileName.bak").delete()
    File(this, "$fileName.new").delete()
}
