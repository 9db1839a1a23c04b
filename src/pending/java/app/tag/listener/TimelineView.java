/*
 * Observes a LiveData stream of Integer values and passes each to
 * TagManageFragment.handleIntegerUpdate with the fragment given at construction; it is the only
 * observer here that carries a number rather than a Boolean.
 */
package app.tag.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

public final class TimelineView implements Observer {

    /**
     * Set once in the constructor; the observer keeps the fragment reachable while it stays
     * registered.
     */
    public final TagManageFragment fragment;

    public TimelineView(TagManageFragment tagManageFragment) {
        fragment = tagManageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Steps through states picked by the string's hash until the return state is reached.
        String str = "\u06e5\u06da\u06e6\u06d8\u06e6\u06d6\u06dc\u06e6\u06da\u06e1\u06e1\u06eb\u06ec\u06d8\u06e7\u06e0\u06df\u06e4\u06e1\u06e8\u06e1\u06d8\u06e8\u06dc\u06e8\u06df\u06e6\u06d6\u06e2\u06d8\u06db\u06dc\u06eb\u06e1\u06db\u06e4\u06d9\u06e7\u06e8\u06d8\u06da\u06df\u06da\u06db\u06d7\u06d6\u06e4\u06d6\u06d8\u06d8\u06dc\u06d8\u06e0\u06d6\u06da";
        while (true) {
            // The small constants fold to 0x3b3, so the selector is the string's hash XORed with
            // 0xa736aec0.
            switch ((((str.hashCode() ^ 0x15d) ^ 0x1e0) ^ 0x30e) ^ 0xa736ad73) {
                case -1542893464:
                    str = "\u06dc\u06db\u06e5\u06d8\u06df\u06d8\u06d8\u06d8\u06d8\u06e6\u06e1\u06ec\u06e5\u06d8\u06d8\u06d9\u06d7\u06ec\u06d8\u06e1\u06ec\u06df\u06d9\u06e6\u06d8\u06db\u06e5\u06e4\u06eb\u06e2\u06eb\u06eb\u06e7\u06e0";
                    break;
                case 1050086472:
                    str = "\u06e5\u06d6\u06e8\u06e0\u06e4\u06d9\u06db\u06d6\u06da\u06e0\u06ec\u06e4\u06d6\u06e8\u06e6\u06d8\u06eb\u06e7\u06d9\u06e5\u06e0\u06d7\u06e1\u06e2\u06e2\u06d8\u06eb\u06e6\u06db\u06eb\u06e0\u06d7\u06db\u06d7\u06df\u06e4\u06e7\u06d6\u06db\u06e8\u06df\u06e5\u06e5\u06db\u06e8\u06dc\u06d8\u06e2\u06d7\u06e7\u06d6\u06e6\u06e5\u06d7\u06dc\u06da";
                    break;
                // This return is the method's only normal exit from the loop.
                case 1126266475:
                    return;
                case 1705517114:
                    // The Integer cast throws ClassCastException for any other value type, while a
                    // null passes the cast itself.
                    TagManageFragment.handleIntegerUpdate(fragment, (Integer) obj);
                    str = "\u06eb\u06df\u06e1\u06e7\u06e2\u06e8\u06d8\u06e1\u06e8\u06db\u06eb\u06da\u06e7\u06e8\u06eb\u06e0\u06ec\u06e7\u06ec\u06e2\u06d8\u06d6\u06eb\u06ec\u06ec\u06e2\u06eb\u06e2\u06dc\u06e1\u06e0\u06d7\u06dc\u06d8\u06d7\u06d6\u06ec\u06d6\u06db\u06e8\u06d8\u06e2\u06e1\u06dc\u06e6\u06e5\u06e6\u06e1\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
