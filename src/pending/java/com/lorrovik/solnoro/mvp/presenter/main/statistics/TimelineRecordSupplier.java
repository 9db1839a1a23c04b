/*
 * Supplies a ContentHolder created from the app database, exposed through a shared INSTANCE and an
 * untyped invoke() entry. Unlike the suppliers beside it, provide() does not call a constructor
 * but asks ContentHolder.instance to create the value. Each member runs a while loop keyed on a
 * string's hash XORed with constants, where a step may swap the string and a cleared flag ends the
 * loop. Data flows from invoke() to provide() to create.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import app.livedata.factories.ContentHolder;

import com.lorrovik.App;

public final class TimelineRecordSupplier extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Filled once from the static loop's local, which stays null until the constructing case runs.
     */
    public static final TimelineRecordSupplier INSTANCE;

    static {
        // The string's hash picks each step in turn.
        String pSStrings = "\u06e7\u06e5\u06dc\u06d8\u06dc\u06d7\u06e5\u06d7\u06da\u06e4\u06d9\u06dc\u06e8\u06d8\u06d8\u06d7\u06e1\u06d8\u06dc\u06df\u06e7\u06d9\u06eb\u06e1\u06d8\u06e6\u06e1\u06d7\u06e6\u06e7\u06e0\u06e1\u06e5\u06d6\u06e6\u06d9\u06e6\u06d7\u06e8\u06db\u06e5\u06ec\u06e8\u06eb\u06e8\u06dc\u06ec\u06dc\u06db\u06eb\u06df\u06df";
        TimelineRecordSupplier instance = null;
        boolean m = true;
        while (m) {
            // The switch value mixes the string hash with four constants; two cases are handled,
            // and any other value repeats the loop with the same string.
            switch (pSStrings.hashCode() ^ 0x267 ^ 0x1a5 ^ 0x2d0 ^ 0x5e273725) {
                case 1592575878:
                    // Construction and the string swap happen together, so the next pass is keyed
                    // by the replacement string.
                    instance = new TimelineRecordSupplier();
                    pSStrings = "\u06d7\u06e2\u06e8\u06d6\u06d8\u06d8\u06eb\u06e1\u06d8\u06d9\u06db\u06da\u06db\u06ec\u06ec\u06db\u06df\u06d9\u06d9\u06d9\u06e6\u06e8\u06db\u06e1\u06e5\u06e5\u06ec\u06e8\u06e5\u06e5\u06e0\u06d8\u06da\u06e4\u06ec";
                    continue;
                case 156984330:
                    // Setting the flag false is what ends the while; break exits only the switch.
                    m = false;
                    break;
                default:
                    continue;
            }
        }
        INSTANCE = instance;
    }

    public TimelineRecordSupplier() {
        super(0);
    }

    /**
     * The return type is ContentHolder, narrower than invoke()'s Object; the loop before the
     * return carries no data.
     */
    public final ContentHolder provide() {
        String pSStrings = "\u06e4\u06d6\u06e6\u06d8\u06d6\u06e2\u06e0\u06e7\u06d6\u06e6\u06da\u06eb\u06e2\u06e5\u06d8\u06d9\u06e1\u06df\u06d6\u06d8\u06d9\u06d9\u06e5\u06d8\u06df\u06e7\u06e6\u06d8\u06e5\u06da\u06d9\u06ec\u06df\u06e0";
        boolean m = true;
        while (m) {
            switch (pSStrings.hashCode() ^ 0xc0 ^ 0x2c9 ^ 0x2e0 ^ 0xcc601801) {
                case -1407166446:
                    m = false;
                    break;
                case 992748442:
                    pSStrings = "\u06d7\u06e8\u06e1\u06d8\u06eb\u06e5\u06db\u06e4\u06e6\u06e5\u06d8\u06ec\u06df\u06db\u06dc\u06d9\u06eb\u06d6\u06e6\u06dc\u06d6\u06d8\u06e2\u06ec\u06e1\u06e5\u06e8\u06d7\u06d9\u06e2\u06e2\u06e0\u06d6\u06d8\u06df\u06ec\u06e4\u06e2\u06e0\u06d6\u06d8\u06e5\u06e5\u06d8\u06dc\u06d6\u06df\u06dc\u06d6\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
        // Whether create returns a new object each time rests on ContentHolder; the database is
        // taken from App.AppComponentHolder at call time.
        return ContentHolder.instance.create(App.AppComponentHolder.getDatabase());
    }

    @Override
    public Object invoke() {
        String pSStrings = "\u06e8\u06df\u06df\u06e6\u06eb\u06db\u06e7\u06e4\u06e2\u06e2\u06ec\u06e7\u06d8\u06db\u06e4\u06e8\u06db\u06db\u06d7\u06d8\u06d8\u06db\u06dc\u06da\u06d8\u06d9\u06e1\u06e1\u06d9\u06db\u06e7\u06e5\u06eb\u06e4\u06e4\u06e0\u06e6\u06da\u06e4\u06d8\u06d6\u06e6\u06e7\u06e8\u06d6\u06e2\u06d9\u06e6";
        boolean m = true;
        while (m) {
            switch (pSStrings.hashCode() ^ 0x2eb ^ 0x25d ^ 0x1e4 ^ 0x96ff45ad) {
                case -1378149300:
                    m = false;
                    break;
                case 451546856:
                    pSStrings = "\u06e6\u06e2\u06db\u06df\u06e6\u06e7\u06e8\u06e2\u06e8\u06d8\u06d9\u06d9\u06e8\u06d8\u06d6\u06eb\u06eb\u06d6\u06d8\u06e7\u06d8\u06d8\u06eb\u06da\u06e1\u06e4\u06d8\u06d8\u06ec\u06e0\u06e6\u06d8\u06d8\u06da\u06d6\u06d8\u06da\u06e4\u06d8\u06d8\u06e7\u06e4\u06e6\u06d8\u06e8\u06e8\u06eb\u06e8\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
        return provide();
    }
}
