/*
 * Exposes one shared provider whose invoke() hands out a new, empty MutableLiveData for a list of
 * multi-type entities. The static block, createItems and invoke each run a loop that switches on
 * the hash of a state string XORed with fixed constants. Each case either swaps in a new string
 * and loops again, produces the result, or leaves the loop. The static block fills INSTANCE this
 * way when the class is initialised, before any caller can read it.
 */
package app.items;

import core.util.base.BitmapFileWriter;

import core.util.callbacks.Configurable;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public final class BookListProvider extends BitmapFileWriter implements Configurable {
    /**
     * Assigned exactly once, in the static initializer; it stays null if the loop exits before the
     * constructing case runs.
     */
    public static final BookListProvider INSTANCE;

    static {
        BookListProvider instance = null;
        // dispatch on the hash of the current state string until the exit state is reached
        String s = "\u06e5\u06da\u06e8\u06d8\u06e5\u06d8\u06dc\u06d8\u06e7\u06df\u06d8\u06dc\u06d6\u06e6\u06d8\u06e2\u06e8\u06e6\u06d8\u06db\u06ec\u06e4\u06e6\u06e8\u06e2\u06e2\u06d7\u06d8\u06d8\u06db\u06d6\u06e6\u06e5\u06e2\u06e4\u06e8\u06dc\u06d8\u06e1\u06df\u06da\u06e8\u06e8\u06e8\u06d8\u06d7\u06e5\u06ec\u06e1\u06da\u06e1\u06d8\u06d8\u06da\u06eb\u06e7\u06e0\u06d8\u06db\u06e4\u06d8";
        while (true) {
            // Only the two listed results do anything; any other value goes to default and loops
            // again with the same string.
            switch (s.hashCode() ^ 0x142 ^ 0x22f ^ 0x2e7 ^ 0xaf709c2) {
                case 972801897:
                    // After constructing, a new state string is set so that the next pass switches
                    // on a different hash.
                    instance = new BookListProvider();
                    s = "\u06df\u06d8\u06da\u06e6\u06d8\u06d8\u06df\u06e8\u06d8\u06e6\u06d7\u06d8\u06dc\u06d8\u06e1\u06d8\u06e1\u06d8\u06db\u06d9\u06e8\u06e5\u06d8\u06e4\u06e8\u06d6\u06d8\u06e5\u06e6\u06e6\u06e8\u06d9\u06e5\u06e7\u06e7\u06e1\u06d8\u06e0\u06e7\u06ec\u06e6\u06e0\u06dc\u06d8\u06d9\u06dc\u06dc\u06d8\u06d8\u06e5\u06dc\u06db\u06e0\u06dc\u06db\u06da\u06e1\u06d8\u06e5\u06e7\u06e2";
                    continue;
                case 1997437570:
                    break;
                default:
                    continue;
            }
            // The break inside the switch only leaves the switch, so this second break is needed
            // to end the while loop.
            break;
        }
        INSTANCE = instance;
    }

    public BookListProvider() {
        super(0);
    }

    public final MutableLiveData<ArrayList<MultiItemEntity>> createItems() {
        // dispatch on the hash of the current state string
        String s = "\u06ec\u06e6\u06e7\u06d8\u06d6\u06e0\u06d6\u06d8\u06e7\u06da\u06e7\u06e8\u06d6\u06ec\u06db\u06e4\u06da\u06d6\u06e8\u06d8\u06d8\u06df\u06eb\u06e8\u06db\u06e1\u06d8\u06e1\u06eb\u06d9\u06db\u06dc\u06dc";
        while (true) {
            // Works like the static block but with its own constants; a case either replaces the
            // string or returns, and any other value loops again.
            switch (s.hashCode() ^ 0x157 ^ 0x249 ^ 0x1a4 ^ 0xa5cce6f4) {
                case -223951502:
                    // Each call that reaches this case creates a new LiveData with no value set,
                    // so callers never share one list holder.
                    return new MutableLiveData<ArrayList<MultiItemEntity>>();
                case 712786730:
                    s = "\u06e8\u06e6\u06e8\u06df\u06e2\u06e6\u06d8\u06e6\u06eb\u06db\u06db\u06d9\u06d9\u06e5\u06e6\u06d9\u06db\u06e8\u06e2\u06e8\u06dc\u06da\u06d9\u06e2\u06da\u06da\u06e5\u06e8\u06d8\u06e7\u06e2\u06d6\u06d8\u06e7\u06d6\u06e5\u06dc\u06ec\u06e6\u06ec\u06e4\u06eb\u06d9\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Satisfies Configurable by returning createItems() once its own dispatch loop reaches the
     * returning case; any other hash value keeps the loop running.
     */
    @Override
    public Object invoke() {
        // dispatch on the hash of the current state string
        String s = "\u06da\u06e1\u06eb\u06df\u06d8\u06d8\u06e5\u06d6\u06ec\u06df\u06e0\u06e1\u06da\u06e5\u06e7\u06d7\u06ec\u06db\u06d9\u06e7\u06d6\u06d8\u06e2\u06d6\u06e2\u06e8\u06da\u06d9\u06d8\u06d7\u06d6\u06d8\u06d6\u06d9\u06da\u06da\u06d7\u06d6\u06e7\u06d9\u06d8\u06e0\u06e0\u06d7\u06e5\u06ec\u06e6\u06e7\u06e8\u06d8\u06d9\u06da\u06d8\u06e8\u06da\u06e2";
        while (true) {
            switch (s.hashCode() ^ 0x2c8 ^ 0x19a ^ 0x212 ^ 0x1e5eee1) {
                case -1893733959:
                    s = "\u06eb\u06e2\u06db\u06e2\u06d8\u06e6\u06d8\u06e6\u06d8\u06da\u06dc\u06e2\u06e4\u06e4\u06e7\u06e8\u06e7\u06da\u06e5\u06e5\u06da\u06d6\u06e5\u06db\u06e8\u06eb\u06e5\u06d9\u06eb\u06e8";
                    continue;
                case -975522595:
                    return createItems();
                default:
                    continue;
            }
        }
    }
}
