/*
 * Observes a LiveData stream and hands each Boolean it delivers to
 * TagManageFragment.handleFlagUpdate along with the fragment supplied at construction. It follows
 * the same pattern as the other observers in this package, reaching handleFlagUpdate rather than
 * handleStateUpdate.
 */
package app.tag.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

public final class EditOrAddBookView implements Observer {

    /**
     * Held for the observer's lifetime, so the fragment stays reachable as long as the LiveData
     * keeps this observer registered.
     */
    public final TagManageFragment fragment;

    public EditOrAddBookView(TagManageFragment tagManageFragment) {
        fragment = tagManageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Steps through states picked by the string's hash until the return state is reached.
        String str = "\u06d9\u06e8\u06e5\u06d8\u06e1\u06e1\u06ec\u06e4\u06ec\u06d6\u06d8\u06e4\u06d9\u06e6\u06d8\u06db\u06e4\u06e6\u06e4\u06df\u06d6\u06d8\u06df\u06e0\u06e1\u06dc\u06d6\u06e8\u06d8\u06e8\u06e5\u06d8\u06d8\u06e1\u06dc\u06e5\u06d9\u06d6\u06df\u06dc\u06e7\u06e7\u06ec\u06eb\u06e0\u06d8\u06e0\u06dc\u06d8";
        while (true) {
            // The small constants fold to 0x34c (0x195 and 0x194 cancel to 1), so the selector is
            // the string's hash XORed with 0x0dd6c1bd.
            switch ((((str.hashCode() ^ 0x195) ^ 0x34d) ^ 0x194) ^ 0xdd6c2f1) {
                case -2046479695:
                    str = "\u06d7\u06e5\u06e7\u06d8\u06e7\u06d7\u06eb\u06ec\u06db\u06e1\u06e8\u06d6\u06ec\u06dc\u06e6\u06da\u06e6\u06d6\u06da\u06e2\u06d6\u06e7\u06d9\u06e7\u06e4\u06db\u06d8\u06eb\u06e0\u06e7\u06e2\u06e7\u06ec\u06e7\u06eb\u06e6\u06e7\u06ec\u06dc\u06e8\u06d8\u06e1\u06d8\u06d8\u06d8\u06e1\u06dc\u06e1\u06d9\u06d6\u06d8";
                    break;
                case -407984619:
                    // The Boolean cast fails with ClassCastException on any other type; once the
                    // handler returns, the new string sets up the next selector.
                    TagManageFragment.handleFlagUpdate(fragment, (Boolean) obj);
                    str = "\u06e0\u06da\u06e8\u06d8\u06d8\u06e4\u06e5\u06d8\u06d7\u06e5\u06e8\u06e7\u06e2\u06e6\u06d6\u06ec\u06dc\u06d8\u06db\u06dc\u06e1\u06e5\u06ec\u06df\u06df\u06e5\u06e6\u06d8\u06e4\u06e6\u06eb\u06e8\u06e8\u06e8\u06e8\u06dc\u06e2\u06db\u06e5\u06e5\u06ec\u06e0\u06e0\u06d6\u06d9\u06e0\u06eb\u06e0\u06e6\u06d8\u06df\u06da\u06e4";
                    break;
                case 2023675316:
                    return;
                case 2129056596:
                    str = "\u06db\u06d6\u06e8\u06dc\u06ec\u06e1\u06d8\u06ec\u06e6\u06d8\u06d8\u06e7\u06ec\u06e1\u06dc\u06e8\u06e4\u06da\u06e1\u06d6\u06d9\u06e7\u06e5\u06da\u06d7\u06e5\u06d8\u06d8\u06d7\u06e6\u06eb\u06d6\u06dc\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
