/*
 * Orders numeric ids by a Long looked up for each under the key Pair2(defaultValue, id), largest
 * value first, because the value for the right argument is compared against the value for the
 * left. Mode 0, built by the constructor taking two maps, falls back from pairMap to the delegate
 * map and then to defaultValue itself. Mode 1 first asks another PairLookupComparator and uses
 * pairMap only on a tie, falling back straight to defaultValue.
 */
package com.lorrovik.data.repository;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.LinkedHashMap;
import app.util6.Pair2;

public final class PairLookupComparator implements Comparator {
    /**
     * Either 0 or 1, fixed by which constructor ran; it selects the lookup chain that compare
     * uses.
     */
    public final int mode;

    public final long defaultValue;
    public final LinkedHashMap pairMap;       // Map<Pair2, Long>
    public final Object delegate;             // PairLookupComparator (mode 1) | Map<Pair2, Long> (mode 0)

    public PairLookupComparator(PairLookupComparator delegate, LinkedHashMap pairMap, long defaultValue) {
        this.mode = 1;
        this.delegate = delegate;
        this.pairMap = pairMap;
        this.defaultValue = defaultValue;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0:
                LinkedHashMap map = (LinkedHashMap) delegate;
                long j = ((Number) right).longValue();
                LinkedHashMap linkedHashMap = this.pairMap;
                long j2 = this.defaultValue;
                Object obj = (Long) linkedHashMap.get(new Pair2(j2, Long.valueOf(j)));
                if (obj == null) {
                    obj = (Long) map.get(new Pair2(Long.valueOf(j2), Long.valueOf(j)));
                    if (obj == null) obj = Long.valueOf(j2);
                }
                long j3 = ((Number) left).longValue();
                Object obj2 = (Long) linkedHashMap.get(new Pair2(Long.valueOf(j2), Long.valueOf(j3)));
                if (obj2 == null) {
                    obj2 = (Long) map.get(new Pair2(Long.valueOf(j2), Long.valueOf(j3)));
                    if (obj2 == null) obj2 = Long.valueOf(j2);
                }
                // Example: with defaultValue 7 and pairMap {(7,1)=5, (7,2)=9}, compare(1, 2) gives
                // compareValues(9, 5), which is positive, so id 2 sorts ahead of id 1; an id found
                // in neither map counts as 7.
                return ComparisonsKt.compareValues((Long) obj, (Long) obj2);
            default:
                // Ties in the delegate's order are broken by pairMap alone; in this mode the
                // delegate field holds that comparator, so there is no second map to fall back on.
                int compare = ((PairLookupComparator) delegate).compare(left, right);
                if (compare != 0) return compare;
                long j4 = ((Number) right).longValue();
                LinkedHashMap linkedHashMap2 = this.pairMap;
                long j5 = this.defaultValue;
                Object obj3 = (Long) linkedHashMap2.get(new Pair2(j5, Long.valueOf(j4)));
                if (obj3 == null) obj3 = Long.valueOf(j5);
                long j6 = ((Number) left).longValue();
                Object obj4 = (Long) linkedHashMap2.get(new Pair2(j5, Long.valueOf(j6)));
                if (obj4 == null) obj4 = Long.valueOf(j5);
                return ComparisonsKt.compareValues((Long) obj3, (Long) obj4);
        }
    }

    public PairLookupComparator(LinkedHashMap pairMap, long defaultValue, LinkedHashMap delegate) {
        this.mode = 0;
        this.pairMap = pairMap;
        this.defaultValue = defaultValue;
        this.delegate = delegate;
    }
}
