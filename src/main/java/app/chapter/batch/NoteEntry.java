/*
 * Compares two boxed numbers by their int values, so it can be handed to anything that takes a raw
 * Comparator. The compare method does all the work and keeps no fields, so one instance can be
 * reused across sorts.
 */
package app.chapter.batch;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEntry<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The key below comes from this string's hash code xor-ed with fixed constants. A matching
        // case either replaces the string and goes round again or returns, and the comparison
        // return is the only exit apart from an exception.
        String s = "\u06e5\u06e8\u06ec\u06e1\u06e2\u06d6\u06d8\u06ec\u06df\u06dc\u06da\u06e6\u06e2\u06dc\u06d9\u06e7\u06e7\u06d7\u06e1\u06d8\u06e7\u06d6\u06d9\u06e4\u06e4\u06d6\u06d8\u06db\u06e7\u06d9\u06e5\u06d7\u06e7\u06e6\u06e6\u06df\u06d6\u06e7\u06e6\u06d8\u06e6\u06d8\u06d9\u06e5\u06da\u06e2\u06e8\u06e8\u06db\u06e2\u06d8\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x27d ^ 0x365 ^ 0x193 ^ 0xa1515be8) {
                case -511875584:
                    s = "\u06dc\u06df\u06d9\u06db\u06d9\u06d9\u06e0\u06e8\u06d6\u06e6\u06df\u06e5\u06d8\u06eb\u06e7\u06dc\u06d8\u06e7\u06e5\u06e2\u06d6\u06d9\u06da\u06db\u06dc\u06ec\u06d6\u06d9\u06e5\u06e1\u06e6\u06d7\u06d9\u06e1\u06d7\u06e8\u06e7\u06e8\u06e2\u06e1\u06e4\u06e8\u06e2\u06ec\u06dc\u06df\u06d6\u06d8\u06d6\u06d6\u06eb";
                    break;
                case 597872935:
                    s = "\u06e5\u06db\u06d6\u06d8\u06e6\u06e7\u06e4\u06da\u06d7\u06e8\u06ec\u06e8\u06dc\u06eb\u06dc\u06e8\u06d8\u06db\u06e0\u06e8\u06e2\u06da\u06dc\u06d8\u06d7\u06db\u06e0\u06d9\u06e1\u06e6\u06d8\u06df\u06d6\u06e1\u06d8\u06e2\u06e5\u06d6\u06d7\u06e4\u06d8";
                    break;
                case 743142341:
                    s = "\u06d6\u06d8\u06d7\u06d8\u06e1\u06e0\u06da\u06e1\u06d6\u06e6\u06e7\u06e8\u06da\u06e2\u06d6\u06e4\u06e5\u06d8\u06d9\u06dc\u06d8\u06dc\u06e4\u06e1\u06e2\u06d8\u06d7\u06d6\u06e0\u06e8\u06d7\u06ec\u06e5\u06db\u06d8\u06d8\u06dc\u06e7\u06e7\u06e6";
                    break;
                case 1351649210:
                    // Both arguments must be Number instances or the cast throws
                    // ClassCastException, and null fails on intValue. Fractions are truncated
                    // first: 3.9 and 3 both become 3, so they compare as equal and 0 comes back.
                    return Intrinsics.compare(((Number) obj).intValue(), ((Number) obj2).intValue());
            }
        }
    }
}
