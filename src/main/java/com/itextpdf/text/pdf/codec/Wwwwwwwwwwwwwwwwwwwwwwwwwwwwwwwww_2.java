package com.itextpdf.text.pdf.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Packs variable-width bit codes into a byte buffer and writes full 255-byte blocks to the output
 * stream. The buffer needs at least 256 bytes, because index 255 is zeroed before the next flush.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
	public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
	public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
	public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
	public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
	public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

	public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int bits, int bitNum) throws IOException {
		OutputStream outputStream = (ByteArrayOutputStream) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
		// the flag selects length-prefixed blocks and low-bit-first packing
		boolean expectsLength = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
		byte[] buffer = (byte[]) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
		do {
			int pos = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
			// flush a full block of 255 bytes
			if (pos == 254 && Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == 0 || pos > 254) {
				if (expectsLength) {
					outputStream.write(255);
				}
				outputStream.write(buffer, 0, 255);
				buffer[0] = 0;
				Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
				Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 8;
			}
			int remainingBits = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
			if (bitNum <= remainingBits) {
				if (expectsLength) {
					int index = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
					// Low-bit-first: with 8 bits free and 3 bits 101, the byte becomes 00000101
					// and 5 bits stay free.
					buffer[index] = (byte) ((bits & (1 << bitNum) - 1) << 8 - remainingBits | buffer[index]);
					Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = remainingBits - bitNum;
				} else {
					int index = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
					byte current = buffer[index];
					int shift = remainingBits - bitNum;
					// High-bit-first: with 8 bits free and 3 bits 101, the byte becomes 10100000.
					buffer[index] = (byte) ((bits & (1 << bitNum) - 1) << shift | current);
					Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = shift;
				}
				bitNum = 0;
			} else if (expectsLength) {
				int index = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
				buffer[index] |= ((1 << remainingBits) - 1 & bits) << 8 - remainingBits;
				bits >>= remainingBits;
				bitNum -= remainingBits;
				buffer[Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = index + 1] = 0;
				Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 8;
			} else {
				bitNum -= remainingBits;
				int index = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
				// Takes the highest pending bits first, matching the high-bit-first order above.
				buffer[index] = (byte) ((1 << remainingBits) - 1 & bits >>> bitNum | buffer[index]);
				buffer[Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = index + 1] = 0;
				Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 8;
			}
		} while (bitNum != 0);
	}
}
