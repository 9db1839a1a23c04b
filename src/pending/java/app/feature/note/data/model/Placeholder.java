/*
 * Supplies a new, empty MutableLiveData that holds a list of longs, through one shared instance
 * whose invoke method can be used wherever the implemented interface is expected. The static block
 * creates INSTANCE when the class loads. invoke hands off to createLiveData, so each call returns
 * a separate MutableLiveData rather than a shared one. Every method body is a loop that switches
 * on a key computed from a local string, and only a case that returns or breaks leaves it.
 */
package app.feature.note.data.model;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class Placeholder extends Wwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Assigned in the static block; it is public and not final, so other code can still replace
     * it.
     */
    public static Placeholder INSTANCE;

    public Placeholder() {
        // Passes 0 to the superclass constructor, which alone decides what that value means.
        super(0);
    }

    static {
        String s = "\u06e0\u06e1\u06eb\u06e1\u06e4\u06df\u06d8\u06df\u06d8\u06d8\u06db\u06ec\u06e7\u06dc\u06dc\u06e4\u06eb\u06d9\u06e1\u06ec\u06e6\u06d8\u06e6\u06e5\u06e5\u06dc\u06e8\u06e6\u06d8\u06db\u06da\u06e7\u06e4\u06df\u06eb\u06d8\u06e6\u06e0\u06eb\u06e1\u06e4\u06e4\u06e8\u06dc\u06d8";
        L:
        while (true) {
            // The key is s.hashCode() XORed with four constants. A case that reassigns s chooses
            // the next pass, and default loops again with s unchanged, so the block ends only at
            // break L.
            switch (s.hashCode() ^ 0x1b3 ^ 0x128 ^ 0x43 ^ 0x1bf921ab) {
                case 361129253: {
                    INSTANCE = new Placeholder		();
                    s = "\u06d6\u06d6\u06e0\u06e4\u06e2\u06e8\u06d8\u06e1\u06e5\u06d6\u06d8\u06dc\u06d9\u06d8\u06d8\u06eb\u06e0\u06dc\u06d8\u06e2\u06db\u06ec\u06e4\u06e8\u06e1\u06e1\u06e4\u06e4\u06e0\u06d9\u06d6\u06e4\u06db\u06e5\u06d8";
                    continue L;
                }
                case -1959277567: {
                    break L;
                }
                default:
                    continue L;
            }
        }
    }

    /**
     * No initial value is set, so getValue returns null until a list is set or posted.
     */
    public final MutableLiveData<List<Long>> createLiveData() {
        String s = "\u06d9\u06e6\u06d9\u06e2\u06e4\u06da\u06e6\u06e6\u06e7\u06e6\u06e2\u06e4\u06da\u06df\u06eb\u06d9\u06e8\u06dc\u06df\u06e7\u06ec\u06e1\u06e0\u06e8\u06d8\u06e7\u06ec\u06e8\u06da\u06e0\u06e5\u06d8";
        L:
        while (true) {
            switch (s.hashCode() ^ 0x231 ^ 0x30a ^ 0x2f2 ^ 0x4a89ce29) {
                case 1333448028: {
                    return new MutableLiveData<>();
                }
                case 891129693: {
                    s = "\u06e0\u06eb\u06e2\u06da\u06d6\u06e7\u06d8\u06e6\u06d8\u06eb\u06d6\u06e4\u06da\u06e1\u06dc\u06e0\u06e8\u06da\u06df\u06e0\u06db\u06e7\u06d7\u06d6\u06eb\u06eb\u06db\u06ec\u06da\u06e6\u06e0\u06d7\u06e6\u06eb\u06da\u06db\u06d9\u06e5\u06db\u06d7\u06df\u06e7\u06d6\u06da\u06da\u06d9\u06dc\u06e1\u06e5\u06e7\u06db\u06e7\u06d8\u06e8\u06d8";
                    continue L;
                }
                default:
                    continue L;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06da\u06df\u06ec\u06e5\u06d8\u06e5\u06eb\u06ec\u06e6\u06d8\u06db\u06d7\u06da\u06e5\u06e8\u06e5\u06df\u06d8\u06d9\u06dc\u06d6\u06d8\u06eb\u06e5\u06e4\u06db\u06eb\u06d7\u06e5\u06dc\u06df\u06e4\u06dc\u06e6\u06d8\u06e0\u06ec\u06d8\u06d8\u06e4\u06da\u06df\u06da\u06e5\u06da";
        L:
        while (true) {
            switch (s.hashCode() ^ 0x1c5 ^ 0x9b ^ 0x1d6 ^ 0xee7de0ee) {
                case 1665970360: {
                    // Declared to return Object, as the overridden method does, so callers get the
                    // MutableLiveData without its generic type.
                    return createLiveData();
                }
                case 753821409: {
                    s = "\u06df\u06d7\u06e1\u06df\u06e2\u06dc\u06d8\u06e1\u06e2\u06e5\u06d8\u06e7\u06d7\u06e6\u06d8\u06d8\u06dc\u06e6\u06e5\u06e4\u06e7\u06d6\u06d8\u06db\u06e1\u06e4\u06db\u06da\u06e4\u06d6\u06d6\u06e7\u06d8";
                    continue L;
                }
                default:
                    continue L;
            }
        }
    }
}
