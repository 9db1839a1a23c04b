/*
 * Forwards each value emitted to this Observer, without any cast, to RelevantListFragment's static
 * updateRelevantList together with the fragment held here. onChanged loops, selecting a branch
 * from a number computed from a local string's hash. Branches reassign the string, make the update
 * call, or return. Only the final fragment field is stored.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment;

public final class RelevantListObserver implements Observer {
    /**
     * Fragment whose list gets updated, assigned once in the constructor.
     */
    public final RelevantListFragment relevantListFragment;

    public RelevantListObserver(RelevantListFragment relevantListFragment) {
        this.relevantListFragment = relevantListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String state = "\u06ec\u06d9\u06e0\u06e8\u06dc\u06e8\u06d8\u06d6\u06eb\u06dc\u06d8\u06da\u06e6\u06d9\u06e5\u06d8\u06d6\u06e0\u06e8\u06d9\u06e2\u06d6\u06da\u06e4\u06e4\u06e1\u06d8\u06e7\u06df\u06e0\u06e1\u06dc\u06eb\u06db\u06d9\u06e6\u06d8\u06e1\u06d6\u06df\u06dc\u06df\u06dc\u06d8\u06e1\u06da\u06e8\u06d9\u06e8\u06e5\u06e1\u06e6\u06d7\u06e1\u06eb\u06e1\u06d9\u06db\u06d6";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // Fixed XOR constants map the hash one-to-one onto case keys.
            switch ((((state.hashCode() ^ 0x200) ^ 0x271) ^ 0x23e) ^ 0x8083e265) {
                case 681513486:
                    // The value goes through as an Object, so any type checking happens in
                    // updateRelevantList, not in this observer.
                    RelevantListFragment.updateRelevantList(this.relevantListFragment, obj);
                    state = "\u06eb\u06e5\u06d6\u06d8\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06d8\u06d8\u06e8\u06eb\u06d8\u06d6\u06e5\u06d8\u06e6\u06d7\u06eb\u06d8\u06db\u06e1\u06d8\u06d7\u06ec\u06e6\u06d8\u06d9\u06e8\u06e4\u06e7\u06e6\u06d8\u06db\u06e2\u06d7\u06dc\u06e8\u06e8\u06d8";
                    break;
                case 797964358:
                    state = "\u06e4\u06e6\u06eb\u06dc\u06dc\u06e8\u06d8\u06e8\u06e4\u06d6\u06d8\u06eb\u06df\u06e5\u06d8\u06e8\u06dc\u06d7\u06d9\u06e0\u06e6\u06d8\u06e1\u06ec\u06da\u06ec\u06d6\u06d8\u06d6\u06e7\u06d8\u06e2\u06e7\u06da\u06d8\u06d7\u06e1\u06d9\u06df\u06e7\u06d6\u06ec\u06db\u06e5\u06e5\u06e2\u06eb\u06db\u06e2\u06d7\u06e8\u06e5\u06eb\u06d7\u06ec\u06d6\u06e7\u06ec";
                    break;
                case 1910908336:
                    // Sole exit from the loop apart from an exception thrown by
                    // updateRelevantList.
                    return;
                case 2026605803:
                    state = "\u06ec\u06ec\u06dc\u06d8\u06eb\u06e8\u06e6\u06eb\u06d8\u06d6\u06e0\u06d9\u06e6\u06d8\u06e5\u06e7\u06e2\u06e1\u06d7\u06e7\u06e4\u06ec\u06d7\u06e0\u06d8\u06e6\u06e4\u06d6\u06e1\u06e8\u06dc\u06d7\u06db\u06db\u06d9\u06db\u06df\u06e2\u06d9\u06dc\u06e2\u06ec\u06d7\u06e5\u06d6\u06e5\u06d8\u06ec\u06e7\u06e5\u06d8";
                    break;
                default:
            }
        }
    }
}
