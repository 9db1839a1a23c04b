/*
 * Packs variable-width codes into a 255-byte block buffer and writes full blocks to a byte-array
 * output stream. With blocks set, codes fill each byte from its low bit upward and every flushed
 * block is preceded by a 255 length byte; otherwise codes fill from the high bit down and blocks
 * go out bare. bufferIndex and bitsLeft carry the fill position between calls.
 */
package com.itextpdf.text.pdf.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitFile {
	public Object blockBuffer;
	public Object output;
	public int bitsLeft;
	public int bufferIndex;
	public boolean blocks;

	public void writeBits(int bits, int bitNum) throws IOException {
		OutputStream outputStream = (ByteArrayOutputStream) output;
		// the flag selects length-prefixed blocks and low-bit-first packing
		boolean expectsLength = blocks;
		byte[] buffer = (byte[]) blockBuffer;
		do {
			int pos = bufferIndex;
			// flush a full block of 255 bytes
			if (pos == 254 && bitsLeft == 0 || pos > 254) {
				if (expectsLength) {
					outputStream.write(255);
				}
				outputStream.write(buffer, 0, 255);
				// The new current byte must start at zero because bits are ORed into it.
				buffer[0] = 0;
				bufferIndex = 0;
				bitsLeft = 8;
			}
			int remainingBits = bitsLeft;
			if (bitNum <= remainingBits) {
				if (expectsLength) {
					int index = bufferIndex;
					// Low-bit-first: with 8 bits left, writing 3 bits of 5 puts 101 in bits 0..2
					// and leaves 5 bits free above.
					buffer[index] = (byte) ((bits & (1 << bitNum) - 1) << 8 - remainingBits | buffer[index]);
					bitsLeft = remainingBits - bitNum;
				} else {
					int index = bufferIndex;
					byte current = buffer[index];
					// High-bit-first: with 8 bits left and 3 bits to write, the shift is 5, so the
					// code lands in bits 7..5.
					int shift = remainingBits - bitNum;
					buffer[index] = (byte) ((bits & (1 << bitNum) - 1) << shift | current);
					bitsLeft = shift;
				}
				bitNum = 0;
			} else if (expectsLength) {
				int index = bufferIndex;
				// The code does not fit, so its low bits fill the rest of this byte and the
				// remainder is shifted down for the next pass.
				buffer[index] |= ((1 << remainingBits) - 1 & bits) << 8 - remainingBits;
				bits >>= remainingBits;
				bitNum -= remainingBits;
				buffer[bufferIndex = index + 1] = 0;
				bitsLeft = 8;
			} else {
				bitNum -= remainingBits;
				int index = bufferIndex;
				// Takes the top bits first: for 10110 with 2 bits left, bitNum becomes 3 and 10
				// fills this byte, then 110 goes into the next.
				buffer[index] = (byte) ((1 << remainingBits) - 1 & bits >>> bitNum | buffer[index]);
				buffer[bufferIndex = index + 1] = 0;
				bitsLeft = 8;
			}
		} while (bitNum != 0);
	}
}
