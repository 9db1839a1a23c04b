/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, and accepts only
 * the cache's own charset. Unread bytes sit in buffer from pos up to end. A line found within them
 * is decoded directly; otherwise its bytes go into a LineBuffer across refills. readLine and close
 * both lock on the stream, and readLine fails once the reader is closed.
 */
package app.cache3;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
  public final FileInputStream stream;
  public final Charset charset;
  public byte[] buffer;
  public int pos;

  public int end;

  public LineReader(FileInputStream stream, Charset charset) {
    if (charset == null) {
      throw new NullPointerException();
    }
    if (!charset.equals(CacheUtil.CHARSET)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.stream = stream;
    this.charset = charset;
    this.buffer = new byte[8192];
  }

  public String readLine() throws IOException {
    synchronized (stream) {
      // close sets buffer to null, so buffer also serves as the closed flag.
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }

      if (pos >= end) {
        int read = stream.read(buffer, 0, buffer.length);
        if (read == -1) {
          // A final line with no newline is never returned; the caller gets EOFException instead.
          throw new EOFException();
        }
        pos = 0;
        end = read;
      }

      for (int i = pos; i != end; ++i) {
        if (buffer[i] == '\n') {
          int lineStart = pos;
          int lineEnd = i;
          // For the bytes a, b, CR, LF the line is "ab"; the lineEnd check keeps an empty line
          // from reading the byte before pos.
          if ((lineEnd != lineStart) && (buffer[lineEnd - 1] == '\r')) {
            lineEnd--;
          }
          String line = new String(buffer, lineStart, lineEnd - lineStart, charset.name());
          pos = i + 1;
          return line;
        }
      }

      // The line goes on past the buffered bytes: collect it across refills
      LineBuffer out = new LineBuffer(this, (end - pos) + 80);
      while (true) {
        out.write(buffer, pos, end - pos);
        // Nothing is left buffered until the refill succeeds
        end = -1;
        int read = stream.read(buffer, 0, buffer.length);
        if (read == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = read;
        for (int i = pos; i != end; ++i) {
          if (buffer[i] == '\n') {
            if (i != pos) {
              out.write(buffer, pos, i - pos);
            }
            pos = i + 1;
            // LineBuffer drops a trailing '\r'
            return out.toString();
          }
        }
      }
    }
  }

  @Override
  public void close() throws IOException {
    synchronized (stream) {
      if (buffer != null) {
        buffer = null;
        stream.close();
      }
    }
  }
}
