/*
 * Supplies a MutableLiveData of Integer that starts at 0, through a shared instance whose invoke
 * method makes a new one on each call. The static block builds INSTANCE when the class loads.
 * invoke delegates to createLiveData, so callers that reach it through INSTANCE still get separate
 * LiveData objects. Each method uses the same loop shape: a local string's hashCode mixed with
 * constants picks a case, reassigning the string moves control to another case, and only a return
 * or break ends the loop.
 */
package app.feature.note.data.model;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;

import androidx.lifecycle.MutableLiveData;

public final class activity2 extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Set in the static block; public and not final.
     */
    public static activity2 INSTANCE;

    public activity2() {
        // Hands 0 to the superclass constructor; how that value is used is decided there.
        super(0);
    }

    static {
        String s = "\u06df\u06e5\u06db\u06e5\u06df\u06da\u06dc\u06db\u06e1\u06d8\u06df\u06df\u06ec\u06d8\u06dc\u06d9\u06df\u06d8\u06e2\u06e8\u06d9\u06e8\u06d8\u06d8\u06dc\u06d7\u06d6\u06d9\u06e5\u06d9\u06db\u06e1\u06d9\u06df\u06e7\u06d7\u06d6\u06d7\u06ec\u06e8\u06e5\u06d8\u06eb\u06e5\u06e2";
        L:
        while (true) {
            // Default continues with s unchanged, so the static block finishes only once the
            // computed key matches the break case.
            switch (s.hashCode() ^ 0x38d ^ 0x21d ^ 0x97 ^ 0x8027ea84) {
                case -1265227279: {
                    INSTANCE = new activity2();
                    s = "\u06e1\u06df\u06e1\u06db\u06d7\u06e1\u06e2\u06e0\u06e6\u06d8\u06d6\u06e0\u06e5\u06da\u06dc\u06db\u06e8\u06e8\u06d9\u06db\u06d8\u06dc\u06e2\u06d9\u06e0\u06ec\u06d8\u06e8\u06d8\u06eb\u06e1";
                    continue L;
                }
                case -2096518426: {
                    break L;
                }
                default:
                    continue L;
            }
        }
    }

    /**
     * Unlike a LiveData built with no argument, this one starts at 0. An observer that attaches
     * before any update first receives 0, and getValue returns 0 rather than null.
     */
    public final MutableLiveData<Integer> createLiveData() {
        String s = "\u06e0\u06dc\u06df\u06db\u06d8\u06d6\u06d8\u06d8\u06e5\u06d9\u06e5\u06e4\u06d8\u06d8\u06ec\u06e2\u06d8\u06ec\u06e0\u06dc\u06da\u06eb\u06e7\u06e2\u06dc\u06e2\u06ec\u06d7\u06d9\u06db\u06d8\u06d8\u06d8\u06e8\u06d9\u06d7\u06da\u06e5\u06e5\u06d8\u06d9\u06e7\u06dc\u06d8\u06e5\u06d9\u06da\u06e0\u06e6\u06dc\u06da\u06db\u06d6\u06d8";
        L:
        while (true) {
            switch (s.hashCode() ^ 0x24e ^ 0x353 ^ 0x232 ^ 0x7dfda85d) {
                case 1566299568: {
                    // The int literal 0 is autoboxed to Integer to match the generic type.
                    return new MutableLiveData<>(0);
                }
                case -1668197339: {
                    s = "\u06df\u06d6\u06e1\u06e4\u06db\u06e5\u06d8\u06df\u06eb\u06e2\u06df\u06d8\u06d6\u06eb\u06e5\u06d8\u06d6\u06da\u06e1\u06df\u06d6\u06e2\u06e5\u06df\u06e5\u06d8\u06ec\u06e4\u06dc\u06d8\u06db\u06ec\u06e6\u06d8\u06d6\u06eb\u06df\u06d8\u06e6\u06d8\u06e6\u06df\u06e0\u06da\u06e1\u06e7\u06d9\u06dc\u06e8\u06dc\u06d9\u06e1\u06e0\u06e7\u06d8\u06ec\u06e0\u06da";
                    continue L;
                }
                default:
                    continue L;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06dc\u06e6\u06e7\u06da\u06e1\u06d7\u06e8\u06dc\u06d9\u06e7\u06ec\u06d8\u06d8\u06df\u06d7\u06e5\u06d8\u06e8\u06eb\u06e5\u06d7\u06e1\u06d7\u06dc\u06d6\u06d6\u06e8\u06d7\u06d8\u06d8\u06ec\u06d7\u06dc\u06d8\u06d6\u06e2\u06dc\u06d8\u06e0\u06e2\u06d6\u06e6\u06d9\u06d8\u06d8\u06df\u06e5\u06db\u06eb\u06d9\u06dc\u06e0\u06ec\u06e6\u06d8\u06e8\u06d8\u06d8\u06db\u06e2\u06d8";
        L:
        while (true) {
            // The key is recomputed from s on each pass; the branch that reassigns s has no other
            // effect than choosing the next case.
            switch (s.hashCode() ^ 0x309 ^ 0x2bd ^ 0x1af ^ 0x6f8df90d) {
                case 1526919340: {
                    s = "\u06e6\u06d8\u06e6\u06d7\u06dc\u06db\u06d6\u06d8\u06eb\u06db\u06d7\u06e4\u06eb\u06eb\u06e2\u06d9\u06db\u06da\u06e4\u06e5\u06d8\u06db\u06d9\u06d6\u06d9\u06df\u06dc\u06e7\u06dc\u06e6\u06d8\u06e2\u06e6\u06d8\u06d8\u06df\u06eb\u06d7\u06e4\u06e6\u06e0\u06da\u06d9\u06e6\u06d8\u06e7\u06e1\u06d7\u06e8\u06d9\u06d7";
                    continue L;
                }
                case 656299104: {
                    return createLiveData();
                }
                default:
                    continue L;
            }
        }
    }
}
