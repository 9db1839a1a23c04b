/*
 * Exposes an InputStream through a callable read that fills a byte buffer.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import java.io.InputStream

internal class KindleStreamReader(
    private val input: InputStream
) {
    suspend operator fun invoke(position: Long, buffer: ByteArray, length: Int): Int {
        // Reads sequentially, not at position; returns the byte count, or -1 at stream end.
        return input.read(buffer, 0, length)
    }
}
