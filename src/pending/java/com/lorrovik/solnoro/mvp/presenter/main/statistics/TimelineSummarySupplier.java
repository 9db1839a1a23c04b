/*
 * Supplies TimelineSummary objects over the app database, through the shared INSTANCE or the
 * untyped invoke() entry. Control in the static block and in both methods is steered by a loop
 * that switches on a string's hash XORed with constants: one step may replace the string, and
 * another clears the flag that ends the loop. invoke() calls provide(), and provide() builds the
 * summary from the database held by App.AppComponentHolder.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import data.repository.timeline.model.TimelineSummary;

import com.lorrovik.App;

public final class TimelineSummarySupplier extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Set once after the static loop from a local that is null until the constructing case assigns
     * it.
     */
    public static final TimelineSummarySupplier INSTANCE;

    static {
        // The string's hash picks each step in turn.
        String sSStrings = "\u06e4\u06e7\u06e1\u06e6\u06e5\u06d6\u06ec\u06e6\u06d8\u06e0\u06db\u06e4\u06e7\u06d9\u06da\u06e1\u06ec\u06e8\u06d8\u06db\u06e7\u06e8\u06eb\u06e2\u06d6\u06df\u06e1\u06e0\u06e0\u06e6\u06d8\u06db\u06e2\u06e4\u06d7\u06e8\u06d6\u06d8\u06e4\u06db\u06d7\u06e7\u06d7\u06e8";
        TimelineSummarySupplier instance = null;
        boolean i = true;
        while (i) {
            // Four constants are XORed into the hash on every pass; results other than the two
            // cases repeat the pass without change.
            switch (sSStrings.hashCode() ^ 0x28a ^ 0x217 ^ 0x11 ^ 0x60835ed5) {
                case -1771486741:
                    // The string changes in the same step as construction, so the next switch uses
                    // the new string's hash.
                    instance = new TimelineSummarySupplier();
                    sSStrings = "\u06e2\u06d6\u06e1\u06d8\u06dc\u06dc\u06e6\u06da\u06d6\u06e6\u06d8\u06e8\u06d8\u06e0\u06ec\u06d6\u06e2\u06d9\u06e7\u06e8\u06e7\u06dc\u06e8\u06d8\u06d9\u06e5\u06dc\u06d6\u06df\u06e2\u06e6\u06e5\u06e4";
                    continue;
                case 739744439:
                    i = false;
                    break;
                default:
                    continue;
            }
        }
        INSTANCE = instance;
    }

    public TimelineSummarySupplier() {
        // Passes 0 to the parent constructor; the class keeps no fields of its own beyond
        // INSTANCE.
        super(0);
    }

    /**
     * The loop holds no data and ends before any work; each call then returns a new
     * TimelineSummary.
     */
    public final TimelineSummary provide() {
        String sSStrings = "\u06df\u06eb\u06e7\u06d7\u06e6\u06e2\u06dc\u06e5\u06e8\u06d8\u06db\u06e0\u06d7\u06e4\u06eb\u06e6\u06db\u06e8\u06dc\u06d8\u06e0\u06e0\u06dc\u06e5\u06e7\u06e8\u06e8\u06df\u06e2\u06e4\u06dc\u06df\u06e2\u06d6\u06e8\u06e2\u06dc\u06d6\u06d8\u06d9\u06dc\u06e4\u06ec\u06dc\u06e8\u06d6\u06df\u06e1\u06d8\u06e5\u06e1\u06d6\u06d8\u06d9\u06e5\u06e2\u06e6\u06db\u06d6";
        boolean i = true;
        while (i) {
            switch (sSStrings.hashCode() ^ 0x33c ^ 0x5f ^ 0xb0 ^ 0x861c346e) {
                case -372831060:
                    i = false;
                    break;
                case 947880798:
                    sSStrings = "\u06d7\u06dc\u06e7\u06dc\u06e7\u06dc\u06d8\u06d9\u06d9\u06ec\u06d7\u06dc\u06d7\u06ec\u06da\u06df\u06e1\u06df\u06e8\u06d8\u06e6\u06e2\u06dc\u06d8\u06e2\u06db\u06d6\u06d8\u06d8\u06d7\u06eb\u06e6\u06e4\u06e5\u06d9\u06e5\u06d7\u06d9\u06e1\u06e0\u06eb\u06d9\u06dc\u06d8\u06d7\u06e8\u06e5\u06e5\u06dc\u06eb\u06d6\u06e0\u06d9\u06db\u06e0\u06e6\u06e6\u06e7\u06d9";
                    continue;
                default:
                    continue;
            }
        }
        // The database comes from App.AppComponentHolder at call time, so it is not captured at
        // construction.
        return new TimelineSummary(App.AppComponentHolder.getDatabase());
    }

    @Override
    public Object invoke() {
        String lSStrings = "\u06e1\u06e0\u06e8\u06e1\u06e0\u06ec\u06e1\u06db\u06e8\u06d8\u06e1\u06e0\u06df\u06e5\u06d8\u06e4\u06db\u06e8\u06e5\u06e1\u06d6\u06e5\u06e2\u06d7\u06d8\u06e5\u06e2\u06df\u06e7\u06dc\u06d8\u06df\u06d7\u06da\u06db\u06eb\u06e5\u06e2\u06e6\u06d6\u06d8\u06d6\u06eb\u06e4";
        boolean i = true;
        while (i) {
            switch (lSStrings.hashCode() ^ 0x48 ^ 0x284 ^ 0x299 ^ 0x42556c0f) {
                case -1783614881:
                    i = false;
                    break;
                case 1034276339:
                    lSStrings = "\u06e4\u06da\u06e8\u06e1\u06df\u06d6\u06e0\u06e1\u06e6\u06d8\u06e1\u06e8\u06e8\u06e2\u06da\u06df\u06e2\u06db\u06e2\u06e8\u06e8\u06e1\u06d8\u06d6\u06e6\u06d7\u06eb\u06da\u06e5\u06d8\u06dc\u06ec\u06dc\u06d8\u06da\u06eb\u06d6\u06e1\u06d9\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
        return provide();
    }
}
