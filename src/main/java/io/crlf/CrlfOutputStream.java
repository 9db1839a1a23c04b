package io.crlf;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CrlfOutputStream extends BufferedOutputStream {
    public boolean binary;
    public int bytesWritten;
    public boolean pendingCr;
    public boolean strippedCr;

    public CrlfOutputStream(final OutputStream out) {
        super(out);
    }

    @Override
    public synchronized void flush() throws IOException {
        // A trailing '\r' and '\n' held back by the last write are emitted here, in that order;
        // both flags are then cleared before the buffer is flushed.
        if (strippedCr) {
            write('\r');
            bytesWritten++;
        }
        if (pendingCr) {
            write('\n');
            bytesWritten++;
        }
        pendingCr = strippedCr = false;
        super.flush();
    }

    @Override
    public synchronized void write(final byte[] b, int off, int len) throws IOException {
        // Only the first write, and only when longer than 10 bytes, decides the mode. Bytes 0-8,
        // 11, 12, 14-31 or any negative (high-bit) byte among the first ten mark the stream
        // binary.
        if (bytesWritten == 0 && len > 10) { // binary stream check
            binary = false;
            for (int n = 0; n < 10; n++) {
                final byte c = b[off + n];
                if (c < 9 || (c > 10 && c < 32) && c != 13) {
                    binary = true;
                    break;
                }
            }
        }
        if (binary) {
            if (strippedCr) {
                strippedCr = false;
                // A one-byte "\n" write right after a held '\r' is held with it, as a "\r\n" ending is.
                if (!pendingCr && len == 1 && b[off] == (byte) 10) // A CR LF
                {
                    strippedCr = pendingCr = true;
                    return;
                }
                write('\r'); // emit the held-back '\r'
            }
            if (pendingCr) {
                write('\n');
                pendingCr = false;
            }
            // A trailing '\r', '\n' or "\r\n" is withheld and remembered by flags; "abc\r\n"
            // writes only "abc".
            if (len > 0) {
                final byte last = b[off + len - 1];
                if (last == 13) { //ending with '\r'
                    strippedCr = true; //Let's wait for more info.
                    --len;
                } else if (last == 10) { //ending with '\n'
                    pendingCr = true; //Let's wait for more info.
                    len--;
                    if (len > 0 && b[off + len - 1] == 13) { //ending with '\r\n'
                        strippedCr = true; //Let's wait for more info.
                        len--;
                    }
                }
            }
        }
        super.write(b, off, len);
        // Counts only bytes passed on, not withheld ones.
        bytesWritten += len;
    }
}
