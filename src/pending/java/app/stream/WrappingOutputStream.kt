/*
 * Adapts three kinds of byte destination to the OutputStream API, switching every call on kind: 0
 * writes into a ByteBuffer, 1 forwards to the Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 writer, and any
 * other value goes to a ByteSink. The ByteSink constructor fixes kind at 2, the only kind whose
 * close, flush and toString take their own branch.
 */
package app.stream

import sink.ByteSink
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

// Thin OutputStream over a target chosen by kind: 0 is a ByteBuffer, 1 a PDFBox io writer, anything else a ByteSink.
class WrappingOutputStream(@JvmField val kind: Int, @JvmField val target: Any?) : OutputStream() {

    constructor(sink: ByteSink?) : this(2, sink)

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        // Only kind 1 passes the whole array straight through; the other kinds use OutputStream's
        // default, which calls write(b, 0, b.size) below and so reaches the per-kind array branch.
        when (kind) {
            1 -> {
                val writer = target as com.tom_roush.pdfbox.io.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                writer.write(b, 0, b.size)
            }
            else -> super.write(b)
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (kind) {
            0 -> {
                val buffer: ByteBuffer = target as ByteBuffer
                if (!buffer.hasRemaining()) {
                    throw EOFException("Output ByteBuffer has no bytes remaining.")
                }
                // Only the low eight bits are stored, so 0x1FF is written as 0xFF; the check above
                // makes a full buffer raise EOFException instead of ByteBuffer's unchecked
                // overflow.
                buffer.put(b.toByte())
            }
            1 -> (target as com.tom_roush.pdfbox.io.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).write(b)
            else -> (target as ByteSink).writeByte(b)
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> {
                val buffer: ByteBuffer = target as ByteBuffer
                // The last test catches int overflow: off = 1 and len = Int.MAX_VALUE add up to a
                // negative number, which passes the other tests.
                if (off < 0 || off > b.size || len < 0 || (off + len) > b.size || (off + len) < 0) {
                    throw IndexOutOfBoundsException()

                } else if (len == 0) {
                    // Nothing to write.

                } else if (buffer.remaining() < len) {
                    // Checked before put, so a short buffer receives none of the bytes: with 3
                    // bytes remaining and len 5, the buffer is left unchanged.
                    throw EOFException("Output ByteBuffer has insufficient bytes remaining.")

                } else {
                    buffer.put(b, off, len)
                }
            }
            1 -> (target as com.tom_roush.pdfbox.io.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).write(b, off, len)
            else -> {
                val sink: ByteSink = target as ByteSink
                sink.write(b, off, len)
            }
        }
    }

    private fun noOpClose() {
    }

    private fun noOpFlush() {
    }

    @Throws(IOException::class)
    override fun close() {
        when (kind) {
            2 -> {
                // Nothing to close for a ByteSink.
            }
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (kind) {
            2 -> {
                // Nothing to flush for a ByteSink.
            }
            else -> super.flush()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The cast allows null, so a null sink gives "null.outputStream()".
            2 -> (target as ByteSink?).toString() + ".outputStream()"
            else -> super.toString()
        }
    }
}
