/*
 * Stores a fixed number of bits packed 32 per int word, bit i living in words[i/32] at position
 * i%32. Callers set bits, test them singly or across a range, scan forward for the next set or
 * clear bit, and can reverse the sequence in place so bit i moves to numBits-1-i. Both fields are
 * public and mutable; equals and hashCode depend only on numBits and word contents, and clone
 * copies the word array.
 */
package util.bitset;

import java.util.Arrays;

public final class FixedBitSet implements Cloneable {
    public int numBits;

    public int[] words;

    public FixedBitSet(int numBits) {
        this.numBits = numBits;
        // Rounds up to whole words: 33 bits need (33+31)/32 = 2 words, and 0 bits need none.
        this.words = new int[(numBits + 31) / 32];
    }

    public final void set(int index) {
        int[] ws = this.words;
        int wordIndex = index / 32;
        // Index 37, for example, sets bit 5 of words[1]; other bits in that word are kept by the
        // OR.
        ws[wordIndex] = (1 << (index & 31)) | ws[wordIndex];
    }

    public final void reverse() {
        int[] src = this.words;
        int[] result = new int[src.length];
        int bits = this.numBits;
        int lastWordIndex = ((bits + 31) / 32) - 1;
        int wordsToReverse = lastWordIndex + 1;
        // Reverse the bits inside each word and store the words in reverse order.
        for (int i = 0; i < wordsToReverse; i++) {
            // Widened to long, and every stage masks to the low 32 bits before shifting, so sign
            // extension from a negative word never leaks in; the stages swap neighbouring groups
            // of 1, 2, 4, 8 and then 16 bits.
            long v = src[i];
            v = ((v & 0x55555555L) << 1) | ((v >> 1) & 0x55555555L);
            v = ((v & 0x33333333L) << 2) | ((v >> 2) & 0x33333333L);
            v = ((v & 0x0F0F0F0FL) << 4) | ((v >> 4) & 0x0F0F0F0FL);
            v = ((v & 0x00FF00FFL) << 8) | ((v >> 8) & 0x00FF00FFL);
            v = ((v & 0x0000FFFFL) << 16) | ((v >> 16) & 0x0000FFFFL);
            result[lastWordIndex - i] = (int) v;
        }
        // Padding exists only when numBits is not a multiple of 32; e.g. 40 bits span 64, so carry
        // is 24, and former bit 39, reversed to position 24, lands at 0 after the shift.
        int totalReversedBits = wordsToReverse << 5;
        if (bits != totalReversedBits) {
            // Shift everything down to drop the padding bits that ended up at the low end.
            int carry = totalReversedBits - bits;
            int low = result[0] >>> carry;
            for (int i = 1; i < wordsToReverse; i++) {
                int high = result[i];
                // Here carry is always between 1 and 31, so neither shift amount reaches 32, where
                // Java would mask the shift count.
                result[i - 1] = low | (high << (32 - carry));
                low = high >>> carry;
            }
            // The top word keeps only what remains after the final shift, leaving its former
            // padding region cleared.
            result[lastWordIndex] = low;
        }
        this.words = result;
    }

    // Returns true when no bit in [start, end) is set.
    public final boolean isRangeClear(int start, int end) {
        // Throws for a reversed range, a negative start or an end past numBits; an equal start and
        // end is an empty range and counts as clear.
        if (end < start || start < 0 || end > this.numBits) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true;
        }
        int last = end - 1;
        int startWord = start / 32;
        int lastWord = last / 32;
        for (int i = startWord; i <= lastWord; i++) {
            int bitLo = i > startWord ? 0 : (start & 31);
            int bitHi = i >= lastWord ? (last & 31) : 31;
            // Mask covers bits bitLo..bitHi inclusive; e.g. [3,6) gives (2<<5)-(1<<3) = 56, bits 3
            // to 5. For bitHi 31, 2<<31 overflows to 0 and the wrapped subtraction still gives the
            // right mask, such as -1 for all bits.
            int hiMask = (2 << bitHi) - (1 << bitLo);
            if ((this.words[i] & hiMask) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int nextClearBit(int i) {
        int n = this.numBits;
        if (i >= n) {
            return n;
        }
        int indexWord = i / 32;
        // Inverting the word turns clear bits into ones, and the mask drops positions below i so
        // only candidates at or above i remain.
        int word = ~((1 << (i & 31)) - 1) & (~this.words[indexWord]);
        while (true) {
            if (word != 0) {
                int result = (indexWord << 5) + Integer.numberOfTrailingZeros(word);
                // Capped at numBits because padding bits past numBits read as clear; when no clear
                // bit lies at or after i, numBits is returned.
                return result > n ? n : result;
            }
            indexWord++;
            if (indexWord == this.words.length) {
                return n;
            }
            word = ~this.words[indexWord];
        }
    }

    public final int nextSetBit(int i) {
        int n = this.numBits;
        if (i >= n) {
            return n;
        }
        int indexWord = i / 32;
        // Masks off positions below i so only set bits at or above i are candidates.
        int word = ~((1 << (i & 31)) - 1) & this.words[indexWord];
        while (true) {
            if (word != 0) {
                int result = (indexWord << 5) + Integer.numberOfTrailingZeros(word);
                // Returns numBits when no set bit lies at or after i; the cap matters only if
                // padding bits were set.
                return result > n ? n : result;
            }
            indexWord++;
            if (indexWord == this.words.length) {
                return n;
            }
            word = this.words[indexWord];
        }
    }

    public final boolean get(int index) {
        return ((1 << (index & 31)) & this.words[index / 32]) != 0;
    }

    @Override
    public final Object clone() {
        int[] clonedWords = (int[]) this.words.clone();
        int bits = this.numBits;
        // The no-argument constructor leaves words null, so both fields are filled here, and the
        // copied array keeps the clone's bits separate from the original's.
        FixedBitSet copy = new FixedBitSet();
        copy.words = clonedWords;
        copy.numBits = bits;
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FixedBitSet)) {
            return false;
        }
        FixedBitSet other = (FixedBitSet) o;
        return this.numBits == other.numBits && Arrays.equals(this.words, other.words);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only numBits and the word contents.
        return Arrays.hashCode(this.words) + (this.numBits * 31);
    }

    @Override
    public final String toString() {
        int n = this.numBits;
        // Capacity allows one character per bit plus one space per group of eight.
        StringBuilder builder = new StringBuilder((n / 8) + n + 1);
        for (int i = 0; i < n; i++) {
            // A space precedes every group of eight, including the first, so 10 bits with only bit
            // 1 set print as " .X...... ..".
            if ((i & 7) == 0) {
                builder.append(' ');
            }
            builder.append(get(i) ? 'X' : '.');
        }
        return builder.toString();
    }

    /**
     * clone() relies on this constructor and then fills both fields itself.
     */
    public FixedBitSet() {
    }
}
