/*
 * Forwards each value a LiveData delivers to this observer on to
 * TagManageFragment.handleStateUpdate, cast to Boolean and paired with the fragment held since
 * construction.
 */
package app.tag.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

public final class BookDao implements Observer {

    /**
     * Set once by the constructor and passed as the first argument of the static handler, so the
     * handler acts on this fragment instance.
     */
    public final TagManageFragment fragment;

    public BookDao(TagManageFragment tagManageFragment) {
        fragment = tagManageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Steps through states picked by the string's hash until the return state is reached.
        String str = "\u06df\u06eb\u06d8\u06d8\u06e1\u06e0\u06db\u06d9\u06e0\u06d6\u06d6\u06e5\u06e1\u06d8\u06da\u06da\u06d8\u06e8\u06dc\u06eb\u06e0\u06e1\u06db\u06d9\u06df\u06e4\u06da\u06e4\u06e7\u06e4\u06d8\u06e4";
        while (true) {
            // The three small XOR constants fold to 0x361, so the selector is the string's hash
            // XORed with 0xcce96343; each case below matches one such result.
            switch ((((str.hashCode() ^ 0x56) ^ 0x1b5) ^ 0x282) ^ 0xcce96022) {
                case -814199878:
                    return;
                case 328831256:
                    str = "\u06d7\u06e4\u06d6\u06d8\u06e2\u06d6\u06db\u06e6\u06ec\u06d6\u06d8\u06e5\u06d9\u06e0\u06eb\u06e7\u06e0\u06d8\u06df\u06e6\u06db\u06e6\u06dc\u06db\u06e5\u06e6\u06d8\u06db\u06e5\u06e6\u06eb\u06e1\u06e7\u06d9\u06db\u06e1\u06e1\u06eb\u06e6\u06d8\u06e2\u06df\u06e1\u06d8\u06d6\u06e4\u06e5";
                    break;
                case 2080247096:
                    // The raw Observer hands over an Object; the Boolean cast throws
                    // ClassCastException if a non-Boolean value arrives, before the handler runs.
                    TagManageFragment.handleStateUpdate(fragment, (Boolean) obj);
                    str = "\u06e4\u06e0\u06d6\u06e4\u06e1\u06df\u06dc\u06e2\u06d6\u06d8\u06e7\u06df\u06e7\u06df\u06da\u06d7\u06e1\u06e1\u06dc\u06d8\u06e0\u06e0\u06dc\u06d8\u06e8\u06da\u06e1\u06d8\u06e5\u06e1\u06d8\u06df\u06df\u06d7";
                    break;
                case 2107393920:
                    str = "\u06e8\u06d7\u06e5\u06d8\u06da\u06e2\u06d6\u06d8\u06db\u06e5\u06d7\u06e5\u06e5\u06d8\u06d8\u06e1\u06d8\u06e2\u06df\u06d6\u06eb\u06df\u06e1\u06da\u06e0\u06e6\u06eb\u06e0\u06e8\u06d8\u06ec\u06e4\u06ec";
                    break;
                default:
                    break;
            }
        }
    }
}
