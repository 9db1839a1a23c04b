/*
 * Supplies TimelineDetail objects built on the app database, through a shared INSTANCE and the
 * untyped invoke() entry. The static block and both methods follow one shape: a loop switches on a
 * string's hash XORed with constants, a step may replace the string, and the loop ends only when a
 * case clears the flag. invoke() hands off to provide(), which does the real work.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import data.repository.timeline.model.TimelineDetail;

import com.lorrovik.App;

public final class TimelineDetailSupplier extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Assigned once, after the static loop, from a local that starts as null and is filled by the
     * constructing case.
     */
    public static final TimelineDetailSupplier INSTANCE;

    static {
        // The string's hash picks each step in turn.
        String nSStrings = "\u06d7\u06eb\u06e0\u06e2\u06d8\u06e2\u06d6\u06e8\u06e0\u06df\u06e2\u06da\u06dc\u06d7\u06e1\u06e5\u06e4\u06d8\u06d8\u06e7\u06e4\u06d7\u06e4\u06e6\u06e2\u06e0\u06d7\u06e8\u06e7\u06d8";
        TimelineDetailSupplier instance = null;
        boolean k = true;
        while (k) {
            // The hash is XORed with four constants on each pass; just two results are handled,
            // and any other value reruns the loop with the same string.
            switch (nSStrings.hashCode() ^ 0x3d9 ^ 0x2cb ^ 0x2a4 ^ 0x9396d557) {
                case -323898687:
                    // Constructing and swapping the string happen in one step, so the next pass
                    // switches on the new string's hash.
                    instance = new TimelineDetailSupplier();
                    nSStrings = "\u06da\u06e7\u06e6\u06e5\u06dc\u06e5\u06da\u06e5\u06e7\u06d8\u06eb\u06ec\u06eb\u06d6\u06dc\u06e7\u06df\u06da\u06e7\u06d7\u06d7\u06dc\u06d8\u06e4\u06ec\u06e0\u06e2\u06e5\u06d8\u06eb\u06d8\u06e1\u06eb\u06d6\u06e8\u06e8\u06d8";
                    continue;
                case 121050647:
                    // Clearing the flag ends the while; the break alone only leaves the switch.
                    k = false;
                    break;
                default:
                    continue;
            }
        }
        INSTANCE = instance;
    }

    public TimelineDetailSupplier() {
        super(0);
    }

    /**
     * The loop only decides when to leave; the result comes solely from the return line, a new
     * TimelineDetail per call.
     */
    public final TimelineDetail provide() {
        String nSStrings = "\u06e8\u06da\u06dc\u06da\u06e1\u06e6\u06d8\u06e1\u06d9\u06eb\u06e5\u06ec\u06db\u06d8\u06e2\u06e2\u06d6\u06e1\u06e1\u06d8\u06d9\u06e1\u06e5\u06df\u06e0\u06d7\u06e8\u06e5\u06d7\u06d6\u06e8\u06e1\u06d8\u06e6\u06e6\u06d9\u06e2\u06ec\u06e4";
        boolean k = true;
        while (k) {
            switch (nSStrings.hashCode() ^ 0x1d9 ^ 0x132 ^ 0x206 ^ 0x5016bd6e) {
                case 991659611:
                    k = false;
                    break;
                case 1343737270:
                    nSStrings = "\u06d7\u06e7\u06e7\u06db\u06e1\u06e8\u06df\u06d9\u06e8\u06d7\u06e1\u06da\u06d6\u06d8\u06e2\u06dc\u06e7\u06e7\u06e6\u06db\u06d7\u06d9\u06e5\u06d9\u06e1\u06e8\u06d8\u06ec\u06e4\u06eb\u06d9\u06e7\u06dc\u06d8\u06e5\u06e4\u06d7";
                    continue;
                default:
                    continue;
            }
        }
        // The database is read from App.AppComponentHolder at call time rather than kept in a
        // field.
        return new TimelineDetail(App.AppComponentHolder.getDatabase());
    }

    @Override
    public Object invoke() {
        String nSStrings = "\u06dc\u06db\u06e8\u06df\u06d9\u06db\u06eb\u06db\u06ec\u06ec\u06e5\u06e5\u06df\u06eb\u06d7\u06dc\u06e2\u06dc\u06eb\u06e6\u06d8\u06e1\u06dc\u06e1\u06d8\u06ec\u06e0\u06e8\u06d6\u06d8\u06e6\u06da\u06e1\u06ec\u06dc\u06dc\u06e1\u06d8\u06e2\u06dc\u06e2\u06e0\u06e4\u06e2\u06e8\u06e7\u06e7\u06d7\u06d8\u06dc\u06d8\u06df\u06e6\u06dc\u06dc\u06da";
        boolean k = true;
        while (k) {
            switch (nSStrings.hashCode() ^ 0x34c ^ 0x390 ^ 0x270 ^ 0x655c3253) {
                case 1695307755:
                    nSStrings = "\u06e0\u06d7\u06d7\u06ec\u06db\u06e8\u06d8\u06e7\u06e8\u06e0\u06d6\u06eb\u06df\u06e8\u06e6\u06d8\u06d8\u06d8\u06d7\u06dc\u06e4\u06db\u06d8\u06d8\u06d8\u06da\u06df\u06d8\u06d8\u06d6\u06e6\u06ec\u06ec\u06e2\u06e0\u06da\u06dc\u06d8\u06eb\u06df\u06e6\u06d8\u06e0\u06e6\u06e7\u06d8\u06d9\u06db\u06e1\u06d8\u06db\u06dc\u06e0\u06dc\u06d8\u06d8\u06df\u06ec\u06d8";
                    continue;
                case 2058541662:
                    k = false;
                    break;
                default:
                    continue;
            }
        }
        return provide();
    }
}
