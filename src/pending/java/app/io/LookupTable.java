/*
 * Holds a format number, three int fields and an Object payload that each role reuses in its own
 * way: the Digest constructor derives lengths from a digest, computeVisibleRange and
 * getVisibleSpan track a chart's visible entry indices, addLast runs a growable ring buffer over
 * an Object array, and rebalance pushes nodes onto a linked stack and merges them as the count
 * grows. Each role casts payload to its own type and reads the ints as that role left them, so
 * mixing roles on one instance breaks the casts and the counters.
 */
package app.io;

import androidx.room.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import chartdata.EntryDataSet;
import chartdata.Rounding;
import chartrender.ChartRenderer;
import chart.model.ViewportDataProvider;
import com.github.mikephil.charting.data.Entry;
import com.squareup.moshi.Wwwwwwwwww_2;
import crypto.Digest;
import digest.DigestInfo;
import digestoid.DigestOids;
import digestoid.DigestRegistry;
import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.Map;

public final class LookupTable {
    public final int format;
    public int lookupType;
    public int lookupFlag;
    public int markFilteringSet;
    public Object payload;

    public LookupTable(int format) {
        this.format = format;
    }

    public LookupTable(Digest digest) {
        this.format = 4;
        if (digest == null) throw new NullPointerException("treeDigest == null");
        this.payload = digest;
        DigestInfo digestInfo = DigestRegistry.lookupDigest(digest);
        String algorithmName = digestInfo.getAlgorithmName();
        int digestLength;
        // The two SHAKE names get fixed lengths of 32 and 64; any other algorithm uses its
        // reported digest size.
        if (algorithmName.equals("SHAKE128")) {
            digestLength = 32;
        } else if (algorithmName.equals("SHAKE256")) {
            digestLength = 64;
        } else {
            digestLength = digestInfo.getDigestSize();
        }
        this.lookupType = digestLength;
        int base = 16;
        this.lookupFlag = 16;
        double bits = digestLength * 8;
        // integer log2 values are counted by shifting right until zero
        int shifted = 16;
        int logBase = 0;
        // Shifts right until zero to get floor(log2(16)) = 4 into logBase.
        while (true) {
            shifted >>= 1;
            if (shifted == 0) {
                break;
            }
            logBase++;
        }
        // Count of base-16 digits needed for the digest, rounded up; a 32-byte digest gives 256 /
        // 4 = 64.
        int len1 = (int) Math.ceil(bits / logBase);
        // Fifteen times len1, so 64 digits give 960.
        int checksum = 15 * len1;
        int logChecksum = 0;
        // Leaves floor(log2(checksum)) in logChecksum; 960 gives 9.
        while (true) {
            checksum >>= 1;
            if (checksum == 0) {
                break;
            }
            logChecksum++;
        }
        int logBase2 = 0;
        while (true) {
            base >>= 1;
            if (base == 0) {
                break;
            }
            logBase2++;
        }
        // The division is integer division before Math.floor, so 9 / 4 = 2 and a 32-byte digest
        // ends with markFilteringSet = 2 + 1 + 64 = 67.
        int floor = ((int) Math.floor(logChecksum / logBase2)) + 1 + len1;
        this.markFilteringSet = floor;
        String algorithmName2 = digestInfo.getAlgorithmName();
        if (algorithmName2 == null) {
            Map oids = DigestOids.oidToDigest;
            throw new NullPointerException("algorithmName == null");
        } else if (((DigestOids) DigestOids.oidToDigest.get(DigestOids.oidFor(digestLength, floor, algorithmName2))) == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digestInfo.getAlgorithmName());
        }
    }

    public void computeVisibleRange(ViewportDataProvider viewportDataProvider, EntryDataSet entryDataSet) {
        ((ChartRenderer) this.payload).context.getClass();
        // Always 1.0, so the span below is the plain index difference.
        float max = Math.max(0.0f, Math.min(1.0f, 1.0f));
        float lowestVisibleX = viewportDataProvider.getLowestVisibleX();
        float highestVisibleX = viewportDataProvider.getHighestVisibleX();
        Entry entryForXValue = entryDataSet.getEntryForXValue(lowestVisibleX, Float.NaN, Rounding.DOWN);
        List values = entryDataSet.values;
        Entry entryForXValue2 = entryDataSet.getEntryForXValue(highestVisibleX, Float.NaN, Rounding.UP);
        int highIndex = 0;
        // A missing low entry counts as index 0, while an entry absent from values makes
        // List.indexOf return -1.
        this.lookupType = entryForXValue == null ? 0 : values.indexOf(entryForXValue);
        if (entryForXValue2 != null) {
            highIndex = values.indexOf(entryForXValue2);
        }
        this.lookupFlag = highIndex;
        // Low index 3 and high index 10 give a span of 7; a missing high entry leaves highIndex at
        // 0, so the span can be negative.
        this.markFilteringSet = (int) ((highIndex - this.lookupType) * max);
    }

    /**
     * Returns the span stored by the last computeVisibleRange call.
     */
    public int getVisibleSpan() {
        return this.markFilteringSet;
    }

    /**
     * Appends at the tail of a ring buffer in payload: lookupFlag is the tail, lookupType the head
     * and markFilteringSet the mask capacity - 1, so capacity must be a power of two for the & to
     * wrap; with capacity 8, tail 7 wraps to (7 + 1) & 7 = 0.
     */
    public void addLast(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 fieldKeyPair) {
        Object[] elements = (Object[]) this.payload;
        elements[this.lookupFlag] = fieldKeyPair;
        this.lookupFlag = this.markFilteringSet & (this.lookupFlag + 1);
        int head = this.lookupType;
        // ring buffer is full: double its capacity
        if (this.lookupFlag == head) {
            int length = elements.length;
            int rightCount = length - head;
            int newCapacity = length << 1;
            // Doubling past Integer.MAX_VALUE overflows to a negative value, which is reported
            // instead of allocating.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            Object[] doubled = new Object[newCapacity];
            // Copies head to end into the front of the new array, then the slots before head after
            // them, restoring order; length 8 with head 3 moves slots 3..7 to 0..4 and 0..2 to
            // 5..7.
            ArraysKt.copyInto(elements, doubled, 0, head, length);
            // payload still refers to the old array here, so this copies its leading part.
            ArraysKt.copyInto((Object[]) this.payload, doubled, rightCount, 0, this.lookupType);
            this.payload = doubled;
            // After the copy the head is slot 0 and the next free slot is the old length.
            this.lookupType = 0;
            this.lookupFlag = length;
            this.markFilteringSet = newCapacity - 1;
        }
    }

    /**
     * Pushes node onto the stack held in payload, linked through Illlllllllll, counts it in
     * markFilteringSet, then merges stacked nodes according to the low bits of that count.
     */
    public void rebalance(Wwwwwwwwww_2 node) {
        // The node's three link fields are cleared and Illl reset to 1 so nothing from an earlier
        // use stays attached.
        node.Illlllllll = null;
        node.Illlllllllll = null;
        node.Illllllllll = null;
        node.Illl = 1;
        // While lookupType is positive, an even count is bumped to odd and one unit moves from
        // lookupType to lookupFlag; this check runs both before and after the push.
        if (this.lookupType > 0 && (this.markFilteringSet & 1) == 0) {
            this.markFilteringSet += 1;
            this.lookupType -= 1;
            this.lookupFlag++;
        }
        node.Illlllllllll = (Wwwwwwwwww_2) this.payload;
        this.payload = node;
        this.markFilteringSet++;
        if (this.lookupType > 0 && (this.markFilteringSet & 1) == 0) {
            this.markFilteringSet += 1;
            this.lookupType -= 1;
            this.lookupFlag++;
        }
        int i = 4;
        // Loops while the low bits below i are all ones: count 3 runs once (i = 4), count 7 twice
        // (i = 4, 8), and count 5 not at all since 5 & 3 = 1.
        while ((this.markFilteringSet & (i - 1)) == i - 1) {
            // With lookupFlag 0 the top three nodes merge: the second node (node3) becomes the
            // top, takes node4 and node2 in Illllllllll and Illlllllll, gets Illl one above
            // node2's, and inherits node4's place in the chain.
            if (this.lookupFlag == 0) {
                Wwwwwwwwww_2 node2 = (Wwwwwwwwww_2) this.payload;
                Wwwwwwwwww_2 node3 = node2.Illlllllllll;
                Wwwwwwwwww_2 node4 = node3.Illlllllllll;
                node3.Illlllllllll = node4.Illlllllllll;
                this.payload = node3;
                node3.Illllllllll = node4;
                node3.Illlllllll = node2;
                node3.Illl = node2.Illl + 1;
                node4.Illlllllllll = node3;
                node2.Illlllllllll = node3;
            } else if (this.lookupFlag == 1) {
                Wwwwwwwwww_2 node5 = (Wwwwwwwwww_2) this.payload;
                Wwwwwwwwww_2 node6 = node5.Illlllllllll;
                this.payload = node6;
                node6.Illlllllll = node5;
                node6.Illl = node5.Illl + 1;
                node5.Illlllllllll = node6;
                this.lookupFlag = 0;
            } else if (this.lookupFlag == 2) {
                this.lookupFlag = 0;
            }
            i <<= 1;
        }
    }

    @Override
    public String toString() {
        // Format 0 prints the three ints, format 2 an empty string, and any other format,
        // including the 4 set by the Digest constructor, falls back to Object's default text.
        switch (this.format) {
            case 0:
                String format = "LookupTable[lookupType=%d,lookupFlag=%d,markFilteringSet=%d]";
                Integer lookupType = this.lookupType;
                Integer lookupFlag = this.lookupFlag;
                Integer markFilteringSet = this.markFilteringSet;
                return String.format(format, lookupType, lookupFlag, markFilteringSet);
            case 2:
                return "";
            default:
                return super.toString();
        }
    }
}
