/*
 * Supplies TimelineMonth objects backed by the app database, reachable through the shared INSTANCE
 * or the untyped invoke() entry. Each block here is a while loop that switches on a string's hash
 * XORed with fixed constants; a matched step may replace the string, and only the case that sets
 * the flag to false ends the loop. invoke() defers to provide(), which creates the model.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import data.repository.timeline.model.TimelineMonth;

import com.lorrovik.App;

public final class TimelineMonthSupplier extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Takes the local's value once the static loop exits; the local begins as null and only the
     * constructing case assigns it.
     */
    public static final TimelineMonthSupplier INSTANCE;

    static {
        // The string's hash picks each step in turn.
        String mSStrings = "\u06eb\u06df\u06e8\u06d8\u06d9\u06d8\u06d8\u06d8\u06e1\u06e1\u06d8\u06ec\u06e4\u06d7\u06d9\u06d8\u06d6\u06dc\u06ec\u06e4\u06eb\u06e7\u06d8\u06e8\u06d7\u06db\u06ec\u06d6\u06d8\u06d8\u06df\u06e0\u06eb";
        TimelineMonthSupplier instance = null;
        boolean m = true;
        while (m) {
            // Case order in the switch does not matter; what runs depends only on the current
            // hash, and an unmatched value repeats the pass unchanged.
            switch (mSStrings.hashCode() ^ 0x1a8 ^ 0x104 ^ 0x15a ^ 0x5f582764) {
                case 499588485:
                    m = false;
                    break;
                case 694913723:
                    // The new string is set alongside construction, so the following pass is keyed
                    // by a different hash.
                    instance = new TimelineMonthSupplier();
                    mSStrings = "\u06e8\u06e0\u06d8\u06e7\u06d8\u06dc\u06e0\u06dc\u06e8\u06e4\u06e7\u06e2\u06d7\u06e6\u06e2\u06e1\u06d9\u06e8\u06d8\u06d8\u06e6\u06e6\u06d7\u06e1\u06d9\u06e5\u06ec\u06df\u06e4\u06e4\u06e2\u06d8\u06e0\u06df\u06d8\u06df\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
        INSTANCE = instance;
    }

    public TimelineMonthSupplier() {
        // Passes 0 to the parent constructor and sets nothing itself.
        super(0);
    }

    /**
     * The result does not depend on the loop, which carries no data; every call returns a new
     * TimelineMonth.
     */
    public final TimelineMonth provide() {
        String mSStrings = "\u06e2\u06e7\u06dc\u06d8\u06df\u06e8\u06e4\u06d6\u06e1\u06d8\u06e6\u06ec\u06e1\u06d8\u06e1\u06e8\u06da\u06d8\u06e8\u06e5\u06e7\u06df\u06d8\u06d8\u06dc\u06e5\u06e8\u06e7\u06e8\u06e8\u06d9\u06e7\u06e7";
        boolean m = true;
        while (m) {
            switch (mSStrings.hashCode() ^ 0x1b ^ 0x12 ^ 0x315 ^ 0xfa5ff4d7) {
                case 302856740:
                    m = false;
                    break;
                case 521863916:
                    mSStrings = "\u06d8\u06d9\u06e0\u06e8\u06e2\u06dc\u06d8\u06d8\u06dc\u06d8\u06e0\u06dc\u06e2\u06eb\u06e5\u06e1\u06d8\u06d7\u06e7\u06e4\u06d8\u06d9\u06dc\u06d8\u06da\u06e4\u06e2\u06db\u06e8\u06df\u06d6\u06d9\u06e1\u06e5\u06e1\u06d7\u06d6\u06d8\u06ec\u06e6\u06e1\u06eb\u06d7\u06db\u06e8\u06d8\u06ec\u06e7\u06e2\u06e2\u06e2\u06ec";
                    continue;
                default:
                    continue;
            }
        }
        // Fetches the database from App.AppComponentHolder on each call instead of holding it.
        return new TimelineMonth(App.AppComponentHolder.getDatabase());
    }

    @Override
    public Object invoke() {
        String mSStrings = "\u06e7\u06d7\u06d6\u06db\u06d8\u06e8\u06da\u06eb\u06e1\u06d8\u06e7\u06e5\u06d8\u06d8\u06d9\u06e1\u06d6\u06d8\u06ec\u06ec\u06e4\u06e8\u06d8\u06e5\u06e8\u06eb\u06e2\u06dc\u06e0\u06ec\u06d7\u06e0\u06e8\u06e2\u06eb\u06d7\u06d7\u06e8\u06d7\u06d6\u06e2\u06db\u06e7\u06df\u06e8\u06d8";
        boolean m = true;
        while (m) {
            switch (mSStrings.hashCode() ^ 0x329 ^ 0x186 ^ 0x34d ^ 0x826de7f) {
                case -809400576:
                    m = false;
                    break;
                case 1151896178:
                    mSStrings = "\u06e5\u06e8\u06e5\u06d9\u06db\u06e8\u06d8\u06ec\u06d8\u06db\u06d8\u06da\u06db\u06e8\u06ec\u06dc\u06d7\u06eb\u06d8\u06d8\u06e2\u06da\u06e7\u06e1\u06d7\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06e0\u06df\u06e6\u06db\u06da\u06d7\u06d6\u06d9\u06da";
                    continue;
                default:
                    continue;
            }
        }
        return provide();
    }
}
