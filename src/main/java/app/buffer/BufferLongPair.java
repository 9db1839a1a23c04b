/*
 * Pairs a ByteBuffer with a Long offset and gives the pair value equality: two pairs match when
 * they are exactly this class and both parts are equal.
 */
package app.buffer;

import java.nio.ByteBuffer;

public final class BufferLongPair {

    public final Long offset;
    public final ByteBuffer first;

    public BufferLongPair(ByteBuffer buffer, Long offset) {
        this.first = buffer;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null && BufferLongPair.class == obj.getClass()) {
                BufferLongPair other = (BufferLongPair) obj;
                Long otherOffset = other.offset;
                ByteBuffer otherFirst = other.first;
                // Both fields must be non-null here; ByteBuffer equality compares the remaining
                // bytes, so the result follows the buffer's position and contents.
                if (this.first.equals(otherFirst) && this.offset.equals(otherOffset)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result;
        result += this.first.hashCode();
        // This works out to 961 + 31 * buffer hash + offset hash.
        return 31 * result + this.offset.hashCode();
    }

    @Override
    public final String toString() {
        return "first = " + this.first + " , second = " + this.offset;
    }

}
