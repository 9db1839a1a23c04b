package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Appends read buffering to {@linkplain RandomAccessFile}.
 * <p>
 * The methods {@linkplain RandomAccessFile#read()} / {@linkplain RandomAccessFile#read(byte[], int, int)}
 * / {@linkplain RandomAccessFile#getFilePointer()} / {@linkplain RandomAccessFile#seek(long)}
 * are overridden and final.
 * </p>
 */
public final class BufferedRandomAccessFile extends RandomAccessFile {

    /** Internal buffer. */
    public final byte[] buffer;

    /** Number of valid bytes in the internal buffer. */
    public int bufferPos = 0;

    /** Internal buffer Max Size.*/
    public final int bufferSize;

    /**
     * Index of the next unread byte in the internal buffer.
     * <p>
     * Stays between zero and {@code bufferPos}.
     * </p>
     */
    public int bufferIndex = 0;

    /** File offset just past the buffered data. */
    public long fileOffset = 0;

    /**
     * Opens the file for buffered reading.
     *
     * @param file The file to read.
     */

    public BufferedRandomAccessFile(final File file)
        throws FileNotFoundException {

        super(file, "r");
        // Holds 16 * 1024 = 16384 bytes per refill.
        this.bufferSize = 16 * 1024;
        this.buffer = new byte[this.bufferSize];
    }

    @Override

    final public int read() throws IOException {

        // The file is read only once every buffered byte has been consumed.
        if (this.bufferIndex >= this.bufferPos) {
            
            final int i = super.read(buffer, 0, bufferSize);
            if (i >= 0) {
                this.fileOffset += i;
                this.bufferIndex = 0;
                this.bufferPos = i;
            }
            // A zero-byte read sets bufferPos to 0, so the next line also returns -1.
            if (i < 0) return -1;
        }
        // Maps the signed byte to 0..255, as read() requires; e.g. byte -1 gives (-1 + 256) & 255
        // = 255.
        return this.bufferPos != 0 ? 
            this.buffer[this.bufferIndex++] + 256 & 255 : -1;
    }
    
    @Override

    final public int read(final byte[] dest, final int offset, final int length)
        throws IOException {

        int copyLength;
        final int rest = this.bufferPos - this.bufferIndex;

        // Served entirely from the buffer without touching the file.
        if (length <= rest) {
            System.arraycopy(buffer, this.bufferIndex,
                dest, offset, length);
            this.bufferIndex += length;
            return length;

        } else {
            System.arraycopy(buffer, this.bufferIndex, dest, offset, rest);
            copyLength = rest;
            this.bufferIndex += rest;

            // Refills only after the remaining buffered bytes have been copied, so none are lost.
            final int i = super.read(buffer, 0, bufferSize);
            if (i >= 0) {
                this.fileOffset += i;
                this.bufferIndex = 0;
                this.bufferPos = i;
            }
            if (i > 0) {
                // Recurses into the refilled buffer until the request is met or the file ends.
                final int j = read(dest,
                    offset + copyLength, length - copyLength);
                if (j > 0) {
                    copyLength += j;
                }
            }
        }

        // Gives -1 only when nothing was copied. A zero-length request already returned 0 above.
        return copyLength > 0 ? copyLength : -1;
    }

    @Override

    final public long getFilePointer() {

        // For example, fileOffset 16384, bufferPos 16384 and bufferIndex 100 give position 100.
        return this.fileOffset - this.bufferPos + this.bufferIndex;
    }

    @Override

    final public void seek(final long offset) throws IOException {

        // Stays inside the buffer when the target is already buffered.
        final int rseek = (int)(this.fileOffset - offset);
        // rseek counts bytes back from the buffer's end. E.g. seeking to 100 with fileOffset 16384
        // and bufferPos 16384 sets bufferIndex 100.
        if (rseek < 0 || rseek > bufferPos) {
            super.seek(offset);
            this.bufferPos = 0;
            this.bufferIndex = 0;
            // Resynced from the underlying file so later refills start at the new position.
            this.fileOffset = super.getFilePointer();
        } else {
            this.bufferIndex = bufferPos - rseek;
        }
    }
}
