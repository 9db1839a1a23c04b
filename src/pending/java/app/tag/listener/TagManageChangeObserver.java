/*
 * Passes observed values on to TagManageFragment. onChanged casts each value to Boolean and hands
 * it, together with the stored fragment, to the static TagManageFragment.onBooleanUpdate. The call
 * sits inside a loop that switches on a key derived from a string's hashCode, and the method
 * leaves through the case that returns.
 */
package app.tag.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

/**
 * Passes observed Boolean values on to the tag manage fragment.
 */
public final class TagManageChangeObserver implements Observer {
    /**
     * Fragment fixed at construction and passed to every forwarded call.
     */
    public final TagManageFragment fragment;

    public TagManageChangeObserver(TagManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {

        // The starting string picks the first case of the switch below, and the reassignments
        // choose each following step.
        String s = "\u06d9\u06ec\u06df\u06e6\u06dc\u06e6\u06d8\u06da\u06e2\u06e5\u06d7\u06e1\u06e1\u06ec\u06e0\u06e5\u06d8\u06da\u06dc\u06da\u06d6\u06e2\u06df\u06d8\u06dc\u06e7\u06d8\u06e2\u06d6\u06e8\u06d8\u06e2\u06e5\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x105 ^ 0x35b ^ 0xb6 ^ 0xf3d18f39) {
                case -1758985155:
                    s = "\u06d7\u06e2\u06eb\u06e1\u06db\u06d8\u06d8\u06e2\u06df\u06d9\u06e2\u06d8\u06e5\u06e4\u06e5\u06d8\u06eb\u06ec\u06db\u06e0\u06db\u06e8\u06d8\u06d8\u06e2\u06e6\u06d8\u06db\u06d7\u06e8\u06d8\u06e4\u06d7\u06e4";
                    continue;
                case 1075685805:
                    s = "\u06dc\u06e0\u06e6\u06e7\u06da\u06e6\u06da\u06ec\u06e0\u06df\u06e8\u06db\u06e6\u06db\u06d7\u06e5\u06e2\u06d6\u06d8\u06e4\u06dc\u06e6\u06db\u06e6\u06da\u06eb\u06d7\u06e8\u06e4\u06e5\u06dc";
                    continue;
                case 1257173378:
                    return;
                case 1706617311:
                    // The cast lets null through but throws ClassCastException for any value that
                    // is not a Boolean.
                    TagManageFragment.onBooleanUpdate(fragment, (java.lang.Boolean) p0);
                    s = "\u06df\u06eb\u06dc\u06e2\u06e0\u06e1\u06db\u06e6\u06dc\u06d8\u06d8\u06d8\u06d9\u06da\u06e4\u06dc\u06d8\u06db\u06d7\u06e4\u06da\u06d6\u06e4\u06df\u06d6\u06e5\u06d8\u06e8\u06e2\u06e6\u06df\u06dc\u06ec\u06dc\u06e1\u06e4\u06d8\u06eb\u06e1\u06da\u06e8\u06e6\u06d8\u06d8\u06dc\u06dc\u06db\u06e5\u06d8\u06dc\u06da\u06e1\u06d6\u06df\u06ec\u06ec\u06e6\u06e4";
                    continue;
                default:
                    continue;
            }
        }

    }
}
