/*
 * Passes each new value from a LiveData-style observation to BookDisplayFragment. onChanged runs a
 * string-keyed switch inside an endless loop. Its branches reassign the state string, hand the
 * value to the fragment's static M0 as a List, or return. The observer holds nothing but the
 * fragment given at construction.
 */
package app.book.fab;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

import java.util.List;

public final class BookDisplayListObserver
        implements Observer {

    /**
     * Final and set only by the constructor, so every emitted value is routed to this one
     * fragment.
     */
    public final BookDisplayFragment activity;

    public BookDisplayListObserver(BookDisplayFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // state machine driven by the hash of the current state string
        String androidFlag = "\u06e5\u06d8\u06d8\u06d8\u06e2\u06e8\u06e1\u06e8\u06db\u06e0\u06df\u06e4\u06e4\u06d9\u06e2\u06d6\u06e0\u06dc\u06e2\u06e2\u06e7\u06e7\u06e5\u06ec\u06e8\u06d8\u06e1\u06e0\u06e8\u06d6\u06ec\u06e0\u06d6\u06d8\u06d8\u06db\u06e2\u06e5\u06e0\u06dc\u06e2\u06d6\u06d8\u06e0\u06df\u06e0\u06e6\u06df\u06d6\u06d8\u06d9\u06da\u06d6\u06d8\u06e5\u06e0\u06d7";
        while (true) {
            // The state string's hashCode is XORed with fixed constants to form the key, and each
            // case label matches one such key.
            switch (androidFlag.hashCode() ^ 0x1b2 ^ 0x188 ^ 0xae ^ 0x35c4952e) {
                case -291207261:
                    // Observer is used as a raw type, so the value arrives as Object and is cast
                    // here. A null value passes the cast and reaches M0 as null. A non-List value
                    // throws ClassCastException before M0 runs.
                    BookDisplayFragment.M0(activity, (List) obj);
                    androidFlag = "\u06ec\u06e4\u06e6\u06e7\u06d7\u06e5\u06d8\u06df\u06e5\u06d7\u06e8\u06d7\u06db\u06e5\u06e5\u06e4\u06ec\u06e5\u06e2\u06d9\u06e1\u06e0\u06df\u06ec\u06df\u06eb\u06e7\u06d8\u06d8\u06ec\u06db\u06eb\u06eb\u06e2\u06dc\u06d8\u06e7\u06d8\u06e8\u06df\u06ec\u06d9\u06e1\u06d8\u06e2";
                    break;
                case 57312244:
                    return;
                case 260125981:
                    androidFlag = "\u06e6\u06d8\u06e2\u06e6\u06e0\u06eb\u06e6\u06d9\u06dc\u06d8\u06e5\u06e5\u06d7\u06d8\u06eb\u06e6\u06d8\u06ec\u06e0\u06e5\u06d8\u06d9\u06e8\u06e6\u06d8\u06d7\u06eb\u06e5\u06e4\u06d9\u06d7\u06e1\u06e2\u06e4\u06d9\u06e1\u06eb\u06df\u06e8\u06d6\u06d9\u06e8\u06e7\u06d8\u06d7\u06d9\u06e0\u06e2\u06eb\u06db\u06d7\u06e0\u06e2\u06e5\u06eb\u06dc\u06df\u06df";
                    break;
                case 332466892:
                    androidFlag = "\u06d7\u06e8\u06e5\u06d8\u06e6\u06d9\u06d9\u06d8\u06ec\u06e8\u06e6\u06e8\u06d8\u06e4\u06da\u06e8\u06ec\u06e2\u06db\u06e5\u06e0\u06d9\u06e7\u06df\u06e8\u06e5\u06e4\u06e5\u06da\u06e4";
                    break;
            }
        }
    }
}
