/*
 * Collects the bytes of a line that spans several buffer refills and decodes them with the owning
 * reader's charset, dropping at most one trailing carriage return.
 */
package app.cache3;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
  public final LineReader reader;

  public LineBuffer(LineReader reader, int initialCapacity) {
    super(initialCapacity);
    this.reader = reader;
  }

  @Override
  public final String toString() {
    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
    try {
      return new String(buf, 0, length, reader.charset.name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
