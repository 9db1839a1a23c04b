/*
 * Streams the bytes of a file from offset up to end as an HTTP request body with no declared media
 * type. writeTo opens the file afresh on each call, seeks to offset and copies the range to the
 * sink in chunks of at most 1024 bytes, closing the file whether or not the copy fails.
 */
package app.auth2;

import java.io.EOFException;
import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import streams.ByteSink;

public final class FileBody extends RequestBody {
  public final long end;
  public final long offset;
  public final File file;

  public FileBody(long end, long offset, File file) {
    this.end = end;
    this.offset = offset;
    this.file = file;
  }

  @Override
  public final long contentLength() {
    // Length of the range; for offset 100 and end 1600 this is 1500.
    return end - offset;
  }

  @Override
  public final MediaType contentType() {
    return null;
  }

  @Override
  public final void writeTo(ByteSink sink) {
    try {
      byte[] bs = new byte[1024];
      RandomAccessFile in = null;
      try {
        in = new RandomAccessFile(file, "r");
        in.seek(offset);
        long totalRead = 0;
        while (totalRead < contentLength()) {
          // Shrink the buffer for the last chunk so reading stops at the end of the range
          if (1024 + totalRead > contentLength()) {
            // With 1500 bytes to send and a first read that returns 1024, the buffer becomes 476
            // bytes for the second read.
            bs = new byte[(int) (contentLength() - totalRead)];
          }
          int read = in.read(bs);
          if (read < 0) throw new EOFException();
          sink.write(0, bs, read);
          totalRead += read;
        }
      } finally {
        if (in != null) in.close();
      }
    } catch (Throwable e) {
      // Checked exceptions such as IOException pass out unwrapped even though writeTo declares
      // none.
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
