/*
 * Parses three framed records from a byte array, checking each header against expectedTypes and
 * packing the record bodies back to back into payload, while lengths keeps each body's declared
 * size. Each parse call replaces both fields.
 */
package app.records;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class RecordReader {
  public static final int[] expectedTypes = new int[] {
    0x01, 0x02, 0x01
  };

  public int[] lengths;
  public byte[] payload;

  // Each record: 0x80 marker, record type, little-endian 32-bit length, then the record bytes.
  public final void parse(byte[] data) throws IOException {
    // Three 6-byte headers take 18 bytes, so shorter input cannot hold them all; payload gets the
    // remaining bytes.
    if (data.length < 18) {
      throw new EOFException("attempted to read past EOF");
    }
    ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
    payload = new byte[data.length - 18];
    lengths = new int[3];
    int offset = 0;

    for (int i = 0; i < 3; i++) {
      if (inputStream.read() != 0x80) {
        throw new IOException("Start marker missing");
      }
      if (inputStream.read() != expectedTypes[i]) {
        throw new IOException("Incorrect record type");
      }

      // Little-endian: the bytes 05 01 00 00 give 5 + 256 = 261. A top byte of 0x80 or more makes
      // the value negative, which the next check rejects.
      int len = inputStream.read() + (inputStream.read() << 8) + (inputStream.read() << 16)
          + (inputStream.read() << 24);
      if (len < 0) {
        throw new IOException("Invalid record length");
      }
      lengths[i] = len;
      // Subtracting from payload.length avoids the int overflow that offset + len could hit.
      if (offset >= payload.length || len > payload.length - offset)
        throw new EOFException("attempted to read past EOF");
      int amt = inputStream.read(payload, offset, len);
      if (amt < 0)
        throw new EOFException();
      offset += amt;
    }
  }
}
