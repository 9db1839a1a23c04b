/*
 * Connects a dialog's show event to TagManageFragment. onShow passes the stored fragment and the
 * shown DialogInterface to the static TagManageFragment.onDialogShown. As in the other listeners
 * here, the call is reached through a loop that switches on a key computed from a string's
 * hashCode, and each case either reassigns the string, makes the call, or returns. Despite its
 * name, the class only forwards the show event and dismisses nothing itself.
 */
package app.tag.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

/**
 * Forwards the dialog's show event to the tag manage fragment.
 */
public final class TagManageDismisser implements DialogInterface.OnShowListener {
    /**
     * Target fragment, set once in the constructor; being final, it stays the same for every later
     * show event.
     */
    public final TagManageFragment fragment;

    public TagManageDismisser(TagManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface p0) {

        String s = "\u06db\u06e2\u06e7\u06db\u06dc\u06e7\u06d8\u06e8\u06e5\u06ec\u06e0\u06d8\u06d6\u06d8\u06e5\u06e5\u06d8\u06e0\u06e5\u06db\u06eb\u06e5\u06d8\u06d8\u06e0\u06ec\u06df\u06eb\u06d8\u06e6\u06d8\u06e2\u06e8\u06e8\u06da\u06eb\u06e1\u06d8\u06e7\u06e1\u06ec";
        while (true) {
            // The key compared against these labels is the hashCode of s XORed with fixed
            // constants.
            switch (s.hashCode() ^ 0x390 ^ 0x1d8 ^ 0x7f ^ 0x474329ac) {
                case -1687424686:
                    s = "\u06d7\u06df\u06e6\u06e5\u06e5\u06e7\u06e8\u06d6\u06e1\u06eb\u06e4\u06e8\u06df\u06d9\u06dc\u06d8\u06db\u06d6\u06e8\u06d8\u06e5\u06e8\u06eb\u06d9\u06e6\u06d9\u06ec\u06d8\u06d6\u06db\u06e5\u06dc\u06d8\u06db\u06d9\u06d9\u06da\u06eb";
                    continue;
                case -1083507075:
                    // Passes the dialog object as received, without a cast, along with the
                    // fragment that the static method needs.
                    TagManageFragment.onDialogShown(fragment, p0);
                    s = "\u06e8\u06ec\u06d8\u06d8\u06e8\u06e0\u06e6\u06e1\u06e6\u06d8\u06db\u06e1\u06e5\u06d8\u06e0\u06e2\u06dc\u06dc\u06e5\u06d8\u06d6\u06db\u06d8\u06d8\u06da\u06df\u06e6\u06d8\u06e4\u06e1\u06e6\u06d8\u06d8\u06e6\u06df\u06e2\u06d6\u06ec\u06eb\u06df\u06e8\u06d8\u06e7\u06d7\u06db\u06dc\u06d6\u06d7\u06df\u06e2\u06e6\u06ec\u06e6\u06e6\u06d8\u06e1\u06e5\u06d6\u06d8\u06d6\u06da\u06dc";
                    continue;
                case 1147713145:
                    return;
                case 1571338352:
                    s = "\u06e5\u06da\u06d9\u06e6\u06da\u06dc\u06e4\u06e5\u06dc\u06d8\u06e4\u06e2\u06e0\u06d9\u06dc\u06d8\u06dc\u06e5\u06df\u06eb\u06e5\u06e0\u06e0\u06d6\u06d8\u06dc\u06e6\u06dc\u06d8\u06df\u06ec\u06e5\u06e8\u06e2\u06d8\u06d8\u06d6\u06e5\u06d6\u06d8\u06e6\u06d8\u06db\u06dc\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
