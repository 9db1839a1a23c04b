/*
 * Walks a hash-style table whose metadata is packed into longs, eight one-byte slot markers per
 * long, and then empties the table. Slots are read from the parallel slots array at index word
 * times eight plus byte position. Only slots holding a Kkkkkkkkkkkkkkkkkk_2 have their items read.
 */
package app.cache.pool;

import androidx.collection.Kkkkkk_2;
import androidx.collection.Kkkkkkkkkkkk_2;
import androidx.collection.Kkkkkkkkkkkkkkkkkk_2;

public final class StateSweeper implements CacheMarker {
    public final Kkkkkkkkkkkk_2 entries = new Kkkkkkkkkkkk_2();

    public boolean dirty = true;
    public boolean sweeping;
    public boolean pending;

    // Visits every occupied slot of the table, then clears the table.
    public final void sweep() {
        Kkkkkkkkkkkk_2 table = this.entries;
        Object[] slots = table.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        long[] metadata = table.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The last metadata word examined is metadata.length - 2; a table with fewer than two
        // words skips the scan and is only cleared.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // A word whose bytes all fail this bit test is skipped as a whole, without looking
                // at its slots.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for every word before the last and 7 for the last: with length
                    // 1, i = 0 scans 8, i = 1 scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A slot is processed only when its low metadata byte is below 128, that
                        // is, its high bit is clear; the shift then brings the next slot's byte
                        // down.
                        if ((j & 255) < 128) {
                            Object obj = slots[(i << 3) + i3];
                            if (obj instanceof Kkkkkkkkkkkkkkkkkk_2) {
                                Kkkkkk_2 list = (Kkkkkkkkkkkkkkkkkk_2) obj;
                                Object[] items = list.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                int count = list.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                for (int i5 = 0; i5 < count; i5++) {
                                    Object item = items[i5];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    // A short count means the last word was just scanned, so the walk stops there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        table.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
