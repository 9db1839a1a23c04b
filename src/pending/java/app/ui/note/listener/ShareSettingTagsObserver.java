/*
 * Feeds list updates from an androidx.lifecycle Observer into ShareSettingSheetFragment. onChanged
 * casts the delivered value to a raw List and passes it, with the fragment stored by the
 * constructor, to the static ShareSettingSheetFragment.handleListChanged. As in the other
 * callbacks, the step taken is chosen by a switch on a key derived from the hash of a string that
 * the cases keep replacing.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

import java.util.List;

public final class ShareSettingTagsObserver implements Observer {
    /**
     * Final reference to the fragment whose handler receives each list.
     */
    public final ShareSettingSheetFragment sheetFragment;

    public ShareSettingTagsObserver(ShareSettingSheetFragment fragment) {
        this.sheetFragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Dispatch loop keyed on string hashes; forwards the value once, then returns
        String id = "\u06e0\u06e6\u06e6\u06d8\u06dc\u06df\u06e1\u06da\u06d6\u06dc\u06d8\u06ec\u06e8\u06e7\u06d8\u06e8\u06da\u06d6\u06d8\u06e4\u06e1\u06e1\u06d8\u06ec\u06d8\u06e7\u06d8\u06e2\u06eb\u06e1\u06ec\u06db\u06dc\u06eb\u06da\u06d9\u06e1\u06e7\u06d6\u06df\u06df\u06eb\u06d8\u06d7\u06e8\u06e5\u06e4\u06d8\u06d8\u06d7\u06e4\u06e1\u06db\u06e5\u06e1\u06e5\u06e2\u06eb\u06e4\u06eb\u06d7";
        while (true) {
            // Four numbered cases: one returns, one forwards and then stores a new id, and two
            // only store a new id. Default continues with id as it is.
            switch (id.hashCode() ^ 0x190 ^ 0x2de ^ 3 ^ 0xda4e594) {
                case -1704501055:
                    id = "\u06e7\u06e8\u06e4\u06d9\u06e1\u06da\u06e4\u06e4\u06d6\u06d8\u06df\u06e4\u06da\u06e7\u06da\u06da\u06d9\u06e1\u06e1\u06d9\u06d7\u06dc\u06d7\u06e1\u06e4\u06e2\u06dc\u06dc\u06e5\u06e8\u06d8";
                    continue;
                case -362213790:
                    return;
                case 511355284:
                    id = "\u06e6\u06e6\u06da\u06ec\u06e8\u06e6\u06d8\u06da\u06dc\u06e8\u06d8\u06e7\u06db\u06e8\u06e8\u06d9\u06d8\u06ec\u06ec\u06e1\u06eb\u06d6\u06d6\u06d8\u06e2\u06d6\u06da\u06ec\u06e8\u06e8\u06e1\u06e2\u06e0";
                    continue;
                case 1476293692:
                    // The cast is unchecked. Any List passes whatever its element type, a value
                    // that is not a List throws ClassCastException, and null is forwarded as null.
                    ShareSettingSheetFragment.handleListChanged(this.sheetFragment, (List) obj);
                    id = "\u06e1\u06dc\u06e6\u06d6\u06e6\u06df\u06d8\u06d7\u06e2\u06e7\u06e6\u06e1\u06d8\u06dc\u06dc\u06d7\u06db\u06e4\u06e4\u06d7\u06db\u06d6\u06d8\u06df\u06d8\u06d8\u06e8\u06d9\u06e2\u06e4\u06e6\u06e7\u06d8\u06d6\u06d6\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
