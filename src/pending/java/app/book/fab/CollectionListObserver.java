/*
 * Delivers each observed value to CollectionListFragment. onChanged loops on a switch keyed by a
 * number derived from a local state string. Its branches replace that string, pass the value to
 * the fragment's static L0 as a List, or return. The fragment supplied to the constructor is the
 * observer's only state.
 */
package app.book.fab;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

import java.util.List;

public final class CollectionListObserver
        implements Observer {

    /**
     * Final and set once by the constructor, so this observer feeds a single fragment for its
     * lifetime.
     */
    public final CollectionListFragment activity;

    public CollectionListObserver(CollectionListFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // state machine driven by the hash of the current state string
        String androidFlag = "\u06d7\u06e1\u06e0\u06e1\u06d6\u06e8\u06d8\u06dc\u06e4\u06e6\u06eb\u06e7\u06e1\u06da\u06e8\u06d8\u06d9\u06e1\u06d9\u06ec\u06e5\u06da\u06e8\u06d7\u06e8\u06ec\u06d7\u06d8\u06d8\u06d9\u06eb\u06ec\u06e1\u06e7\u06dc\u06e5\u06df\u06e4";
        while (true) {
            // The state string's hashCode, XORed with fixed constants, gives the key that selects
            // a branch.
            switch (androidFlag.hashCode() ^ 0x371 ^ 0x2e9 ^ 0x3c3 ^ 0x338b9d37) {
                case -1654316304:
                    androidFlag = "\u06db\u06ec\u06e5\u06d8\u06e4\u06ec\u06e8\u06d9\u06e8\u06da\u06ec\u06ec\u06e5\u06da\u06e0\u06d9\u06e5\u06d8\u06da\u06db\u06e8\u06df\u06db\u06d6\u06e0\u06e8\u06db\u06e1\u06d8\u06d7\u06d7\u06e8\u06da\u06df\u06d8\u06d8\u06e2\u06d6\u06e6\u06d8";
                    break;
                case 126881678:
                    androidFlag = "\u06e7\u06df\u06d7\u06dc\u06e8\u06e7\u06d8\u06e6\u06da\u06e8\u06d8\u06e8\u06e2\u06e1\u06d8\u06ec\u06e7\u06db\u06ec\u06da\u06e1\u06d8\u06d6\u06db\u06e8\u06df\u06d6\u06d6\u06da\u06dc\u06dc\u06e2\u06e1\u06e8\u06d9\u06d6\u06e1\u06e5\u06e4\u06d6\u06d8\u06e4\u06e5\u06dc\u06d8\u06d7\u06d8\u06e0";
                    break;
                case 752433812:
                    return;
                case 850988352:
                    // Because Observer is raw, the value is cast from Object here. A null value
                    // passes through as null, while any non-List value throws ClassCastException
                    // before L0 is called.
                    CollectionListFragment.L0(activity, (List) obj);
                    androidFlag = "\u06e6\u06dc\u06dc\u06d8\u06da\u06d6\u06dc\u06e0\u06df\u06e1\u06d8\u06e4\u06d8\u06e7\u06e8\u06e5\u06e4\u06db\u06d8\u06e1\u06e0\u06df\u06e6\u06ec\u06e0\u06e1\u06d8\u06dc\u06d8\u06db\u06e4\u06e5\u06d7\u06d7\u06da\u06d6\u06d8\u06e1\u06da\u06df\u06e7\u06e6\u06dc\u06da\u06d6\u06d8\u06e2\u06eb\u06ec\u06d8\u06d6\u06d6";
                    break;
            }
        }
    }
}
