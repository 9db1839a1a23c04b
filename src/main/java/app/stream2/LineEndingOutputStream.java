package app.stream2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Filter that counts the bytes written and remembers whether the last
 * write ended a line, so that a line end is not written twice.
 */
public final class LineEndingOutputStream extends FilterOutputStream {

    public boolean atLineStart;
    public long bytesWritten;
    public static final byte[] CRLF = new byte[]{'\r', '\n'};
    public static final byte[] LF = new byte[]{'\n'};

    public LineEndingOutputStream(OutputStream output) {
        super(output);
    }

    @Override
    public final void write(int aByte) throws IOException {
        atLineStart = false;
        out.write(aByte);
        bytesWritten++;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        atLineStart = false;
        out.write(b, off, len);
        bytesWritten += len;
    }

    public final void writeLineEnd() throws IOException {
        if (!atLineStart) {
            // The inherited write(byte[]) calls the overridden write(b, off, len), so this counts
            // one byte and clears atLineStart. A new stream starts with the flag false, so its
            // first line end is written.
            this.write(LF);
            // Must come after the write, which clears the flag.
            this.atLineStart = true;
        }
    }
}
