/*
 * Groups entries by the key each one carries, and keeps a copy of the input list so iteration
 * follows the original order.
 */
package org.bouncycastle.cms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class Wwwwwwwwwww_2 implements Iterable {
    public final HashMap Illllllllllllllllllllllllll = new HashMap();
    public final ArrayList Illlllllllllllllllllllllllll;

    public Wwwwwwwwwww_2(ArrayList signerInfos) {
        Iterator it = signerInfos.iterator();
        while (it.hasNext()) {
            Wwwwwwwwwwww_2 entry = (Wwwwwwwwwwww_2) it.next();
            Wwwwwwwwwwwww_2 key = entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // Entries with equal keys share one group in input order, so two entries with the same
            // key form one group of size 2.
            List group = (ArrayList) this.Illllllllllllllllllllllllll.get(key);
            if (group == null) {
                group = new ArrayList(1);
                this.Illllllllllllllllllllllllll.put(key, group);
            }
            group.add(entry);
        }
        this.Illlllllllllllllllllllllllll = new ArrayList(signerInfos);
    }

    @Override // java.lang.Iterable
    public final Iterator<Wwwwwwwwwwww_2> iterator() {
        // Iterates over a fresh copy, so removing through the iterator cannot change the stored
        // list.
        return new ArrayList<Wwwwwwwwwwww_2>(this.Illlllllllllllllllllllllllll).iterator();
    }
}
