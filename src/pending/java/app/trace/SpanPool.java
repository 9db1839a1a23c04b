/*
 * Holds pooled entries, of which the first count are in use; recycle clears each used entry's
 * config and record lists and shrinks oversized ones, then resets count and returns the pool to
 * its RecycleSlot queue, decrementing the slot's counter if it has one.
 */
package app.trace;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import entries.PooledEntry;
import kotlin.collections.Wwwwwwwwwww_2;

/** Batch of pooled entries that is cleared and handed back to its slot's queue. */
public final class SpanPool {
    public final RecycleSlot parent;
    public final PooledEntry[] entries;
    public volatile int count;

    public SpanPool(RecycleSlot parent, PooledEntry[] entries) {
        this.parent = parent;
        this.entries = entries;
        this.count = 0;
    }

    public final void recycle() {
        int count = this.count;
        for (int i = 0; i < count; i++) {
            PooledEntry entry = this.entries[i];
            entry.getClass();
            Wwwwwwwwwww_2 instance = Wwwwwwwwwww_2.INSTANCE;
            int configCount = entry.configIndex;
            // configIndex is the last used index, and -1 means empty; for example, 5 means indices
            // 0 to 5 (six items) are visited, and because 5 is at least 4 the list is replaced by
            // four fresh configs.
            if (configCount >= 0) {
                configCount++;
                for (int j = 0; j < configCount; j++) {
                    ((SpanConfig) ((ArrayList) entry.configs).get(j)).getClass();
                }
                // large lists are replaced by a fresh one of four
                if (entry.configIndex >= 4) {
                    ArrayList list = new ArrayList<>(4);
                    for (int j = 0; j < 4; j++) {
                        list.add(new SpanConfig(0));
                    }
                    entry.configs = list;
                }
                // Marks the list empty so that the next recycle skips it.
                entry.configIndex = -1;
            }
            int recordCount = entry.recordIndex;
            if (recordCount >= 0) {
                recordCount++;
                for (int j = 0; j < recordCount; j++) {
                    PooledRecord record = (PooledRecord) ((ArrayList) entry.records).get(j);
                    record.first = null;
                    record.second = null;
                    record.index = -1;
                }
                // Records follow the same rule as configs: an index of 4 or more means at least
                // five records, so the list is swapped for four new ones.
                if (entry.recordIndex >= 4) {
                    ArrayList list = new ArrayList<>(4);
                    for (int j = 0; j < 4; j++) {
                        list.add(new PooledRecord());
                    }
                    entry.records = list;
                }
                entry.recordIndex = -1;
            }
        }

        this.count = 0;
        RecycleSlot slot = this.parent;
        kotlin.collections.ArrayDeque poolQueue = slot.queue;
        if (slot.trackCount) {
            AtomicLong cacheCount = slot.counter;
            if (cacheCount != null) {
                long cur = cacheCount.get();
                cacheCount.compareAndSet(cur, cur - 1L);
            }
        }

        // Keeps the queue at no more than 256; when the queue is full, this pool is not added
        // back.
        if (poolQueue.size() < 256) {
            poolQueue.addFirst(this);
        }
    }
}
