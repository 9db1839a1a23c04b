/*
 * Receives values through the androidx lifecycle Observer interface and passes each one, cast to
 * Integer, to ReviewListFragment's static Z0 helper along with the fragment. onChanged runs a loop
 * driven by the hash of a string state. Each case replaces that string, makes the Z0 call and then
 * replaces it, or returns.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment;

public final class ReviewListObserver2 implements Observer {

    /**
     * Fragment passed to Z0 for every value observed. It is assigned once in the constructor.
     */
    public final ReviewListFragment reviewListFragment;

    public ReviewListObserver2(ReviewListFragment reviewListFragment) {
        this.reviewListFragment = reviewListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06e6\u06e6\u06df\u06da\u06e0\u06db\u06da\u06da\u06da\u06df\u06df\u06e7\u06e6\u06d8\u06d8\u06e4\u06d8\u06eb\u06db\u06e6\u06e6\u06d9\u06d8\u06d8\u06ec\u06d8\u06e1\u06d8\u06d7\u06e0\u06dc\u06dc\u06e5\u06e2\u06e5\u06d9\u06eb\u06dc\u06d6\u06e6\u06d8\u06d8\u06d9\u06ec\u06e8\u06e7\u06da\u06e1\u06db\u06e5\u06d8";
        while (true) {
            // The mixed hash of str picks the case, and the switch has exactly four cases.
            switch ((((str.hashCode() ^ 0x30a) ^ 0x203) ^ 0xec)
                ^ 0x603c9652) {
                case -1295392348:
                    return;
                case -838008067:
                    // Observer is used as a raw type, so the value arrives as Object and is cast
                    // here. A non-Integer value throws ClassCastException, while null passes the
                    // cast and reaches Z0 as null.
                    ReviewListFragment.Z0(this.reviewListFragment, (Integer) obj);
                    str = "\u06da\u06df\u06e5\u06dc\u06e4\u06e5\u06d8\u06d9\u06d8\u06e5\u06d8\u06e4\u06e2\u06e7\u06db\u06e8\u06e1\u06e4\u06e1\u06d7\u06e1\u06e5\u06d9\u06ec\u06d9\u06d7\u06d6\u06d7\u06e1\u06d7\u06eb\u06e6\u06d8\u06ec\u06da\u06e7\u06e0\u06ec\u06da\u06e5\u06df\u06e8\u06d7\u06db\u06d8\u06eb\u06e7\u06d7\u06e6\u06d6\u06e6\u06d8";
                    break;
                case -173896494:
                    str =
                        "\u06e8\u06e6\u06e5\u06ec\u06df\u06e5\u06d9\u06da\u06eb\u06d8\u06da\u06e1\u06e8\u06e2\u06d6\u06e5\u06d7\u06da\u06d7\u06da\u06d9\u06e8\u06d6\u06e7\u06d8\u06e8\u06e2\u06e4\u06d6\u06e8\u06da\u06d9\u06eb\u06e2\u06e5\u06e1\u06d8\u06d8";
                    break;
                case 1440276818:
                    str = "\u06d9\u06e6\u06e1\u06d8\u06dc\u06e7\u06e4\u06e7\u06d9\u06e5\u06d7\u06eb\u06e1\u06d6\u06d8\u06e8\u06e1\u06e8\u06d7\u06d9\u06e1\u06d8\u06e7\u06ec\u06dc\u06d8\u06e6\u06dc\u06d6\u06da\u06e6\u06dc\u06d8\u06e2\u06d9\u06df\u06df\u06d7\u06da";
                    break;
            }
        }
    }
}
