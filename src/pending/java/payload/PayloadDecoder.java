/*
 * Decodes a Base64 text constant into the shared array payload when the class loads. The static
 * block reads the text four significant symbols at a time, looking each one up in an external
 * table and skipping whitespace. It stops at the first quad that ends in padding, or yields null
 * on an invalid symbol. Bytes that start with the gzip header are inflated; otherwise they are
 * kept as decoded.
 */
package payload;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

public final class PayloadDecoder {
   public static final byte[] payload;
   public int writePos = 0;
   public int readPos = 0;
   public final int[] thresholds = new int[]{10000, 5000, 1000};
   public int maxSize = 10000;

   static {
      try {
         String encoded = "DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=";

         byte[] source;
         try {
            source = encoded.getBytes("UTF-8");
         } catch (UnsupportedEncodingException e) {
            source = encoded.getBytes();
         }

         int length = source.length;
         // Four symbols yield at most three bytes, so this is an upper bound; for example, 8
         // symbols leave room for 6 bytes.
         byte[] output = new byte[3 * length / 4];
         byte[] quad = new byte[4];
         int quadPos = 0;
         int outPos = 0;

         byte[] decoded;
         decode:
         {
            for (int i = 0; i < length; i++) {
               // Masking to seven bits keeps the table index between 0 and 127, even for bytes
               // that are negative as signed values.
               byte symbol = (byte)(source[i] & 127);
               byte[] table = com.itextpdf.text.pdf.codec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
               byte value = table[symbol];
               if (value < -5) {
                  // invalid character
                  decoded = null;
                  break decode;
               }

               if (value < -1) {
                  // whitespace is skipped
                  continue;
               }

               quad[quadPos++] = symbol;
               // Decoding waits until all four slots hold non-whitespace symbols.
               if (quadPos <= 3) {
                  continue;
               }

               int count = -1;
               byte third = quad[2];
               // 61 is '=', so padding in the third slot means one byte: values 19 and 22 give
               // (19<<18 | 22<<12) >>> 16 = 77.
               if (third == 61) {
                  int bits = (table[quad[0]] & 255) << 18;
                  output[outPos] = (byte)(((table[quad[1]] & 255) << 12 | bits) >>> 16);
                  count = 1;
               } else {
                  byte fourth = quad[3];
                  // Padding only in the fourth slot means two bytes, taken from bits 23 to 16 and
                  // 15 to 8 of the combined value.
                  if (fourth == 61) {
                     int bits = (table[quad[0]] & 255) << 18 | (table[quad[1]] & 255) << 12 | (table[third] & 255) << 6;
                     output[outPos] = (byte)(bits >>> 16);
                     output[outPos + 1] = (byte)(bits >>> 8);
                     count = 2;
                  } else {
                     try {
                        int bits = (table[quad[0]] & 255) << 18 | (table[quad[1]] & 255) << 12 | (table[third] & 255) << 6;
                        // A full quad packs four 6-bit values into 24 bits, which are split into
                        // three bytes.
                        int full = table[fourth] & 255 | bits;
                        output[outPos] = (byte)(full >> 16);
                        output[outPos + 1] = (byte)(full >> 8);
                        output[outPos + 2] = (byte)full;
                        count = 3;
                     } catch (Exception e) {
                        // the values of the failed quantum are looked up but not reported
                        byte first = table[quad[0]];
                        byte second = table[quad[1]];
                        byte thirdValue = table[quad[2]];
                        byte fourthValue = table[quad[3]];
                     }
                  }
               }

               outPos += count;
               // symbol is the last one placed in the quad, so a quad that ends in padding stops
               // decoding and any later text is ignored.
               if (symbol == '=') {
                  break;
               }

               quadPos = 0;
            }

            // Only the filled part of the oversized buffer is copied into the result.
            decoded = new byte[outPos];
            System.arraycopy(output, 0, decoded, 0, outPos);
         }

         // Data that failed to decode, or that has fewer than four bytes, is used as it is,
         // without a header check.
         if (decoded != null && decoded.length >= 4) {
            // The first two bytes are read little-endian: the gzip header bytes 0x1F then 0x8B
            // give 0x8B1F, which is 35615.
            int magic = 255 & decoded[0] | decoded[1] << 8 & '\uff00';
            if (35615 == magic) {
               byte[] buffer = new byte[2048];
               ByteArrayOutputStream out = null;
               ByteArrayInputStream in = null;
               GZIPInputStream gzip = null;

               try {
                  out = new ByteArrayOutputStream();
                  in = new ByteArrayInputStream(decoded);
                  gzip = new GZIPInputStream(in);

                  // Reads up to 2048 bytes at a time until read returns -1, appending each chunk
                  // to out.
                  for(int read = 0; (read = gzip.read(buffer)) >= 0; out.write(buffer, 0, read)) {
                  }

                  decoded = out.toByteArray();
               } catch (IOException e) {
                  // the data is kept as decoded
               } finally {
                  // Each stream is closed in its own try, so a failed close or a stream that was
                  // never created does not stop the others from closing.
                  try {
                     out.close();
                  } catch (Exception e) {
                  }

                  try {
                     gzip.close();
                  } catch (Exception e) {
                  }

                  try {
                     in.close();
                  } catch (Exception e) {
                  }

               }
            }
         }

         // payload is null only when an invalid symbol was found.
         payload = decoded;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast lets any throwable, checked ones included, pass without being declared;
    * the method never returns, and its return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
