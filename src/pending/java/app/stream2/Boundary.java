/*
 * Sorts boundaries by the start of their byte range alone; offset, marker and the sentinel flag
 * play no part in the order. START is the shared sentinel at offset 0 with no marker.
 */
package app.stream2;

import segment.ByteRange;
import segment.Chunk;

public final class Boundary implements Comparable {

    public static final Boundary START;
    public final long offset;
    public boolean sentinel = false;
    public final Chunk marker;
    public final ByteRange range;

    static {
        START = new Boundary(0L, null, new ByteRange(0L, 65535));
        START.sentinel = true;
    }

    public Boundary(long offset, Chunk marker, ByteRange range) {
        super();
        this.offset = offset;
        this.marker = marker;
        this.range = range;
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument sorts after this boundary, and any other non-Boundary argument fails the
        // cast.
        if (other != null) {
            Boundary b = (Boundary) other;
            long start;
            if ((start = this.range.start) < b.range.start) {
                return -1;
            } else {
                return start > b.range.start ? 1 : 0;
            }
        } else {
            return -1;
        }
    }

}
