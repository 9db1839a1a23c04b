package app.ui.note.review;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

public final class NoteTagsLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final NoteTagsFragment fragment;

    public NoteTagsLongClickListener(NoteTagsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position is supplied by the adapter and passed through unchecked, so any range check
     * against the adapter's data is left to the handler.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The string-hash switch only sequences the forwarding of the long click; the event is always consumed.
        String s = "\u06e0\u06eb\u06ec\u06e1\u06db\u06e6\u06d8\u06e1\u06df\u06e4\u06e8\u06e0\u06ec\u06d8\u06e4\u06e1\u06e4\u06dc\u06e6\u06d8\u06ec\u06d7\u06db\u06e7\u06df\u06e6\u06d8\u06e7\u06e2\u06e5\u06d6\u06e5\u06d8\u06d7\u06d9\u06e6\u06d8\u06d6\u06e6\u06da\u06db\u06e0\u06e7\u06ec\u06d7";
        while (true) {
            // Of the six cases, four only replace s, one calls the fragment handler and then
            // replaces s, and one returns. As in the other listeners, default loops with s
            // unchanged, so string or constant edits must keep a path to the return case.
            switch (s.hashCode() ^ 0x2b0 ^ 0x3c5 ^ 0x108 ^ 0xf28dd0fd) {
                case 477391895:
                    s = "\u06d6\u06e1\u06ec\u06e4\u06da\u06e1\u06db\u06ec\u06d9\u06e2\u06d7\u06d8\u06d8\u06e2\u06d7\u06dc\u06eb\u06e6\u06dc\u06d8\u06d9\u06ec\u06e0\u06e1\u06e1\u06e5\u06d8\u06ec\u06d7\u06e5\u06d8\u06d9\u06e4\u06e2\u06e7\u06d7\u06e2\u06eb\u06eb\u06e0\u06e8\u06dc\u06dc\u06d8\u06e4\u06d6\u06e5\u06d8\u06eb\u06e6\u06db\u06d6\u06db\u06e0\u06df\u06db\u06e1\u06e0\u06e2\u06e5\u06d8";
                    continue;
                case -1684786868:
                    s = "\u06d7\u06db\u06dc\u06d8\u06e0\u06eb\u06e7\u06dc\u06df\u06e1\u06d8\u06e5\u06d7\u06e4\u06eb\u06e0\u06d9\u06eb\u06d6\u06e5\u06db\u06dc\u06d9\u06e8\u06df\u06d7\u06e7\u06d9\u06d7\u06e5\u06d8\u06ec\u06db\u06e6\u06d8\u06df\u06d8\u06d7\u06e4\u06e6\u06d8\u06e6\u06da\u06dc\u06da\u06d6\u06d9\u06d7\u06e2\u06d6\u06d8\u06dc\u06e0\u06e5\u06e0\u06e2\u06e1";
                    continue;
                case 875254039:
                    s = "\u06e4\u06e4\u06d8\u06e0\u06db\u06ec\u06e6\u06df\u06e8\u06eb\u06e8\u06d8\u06e0\u06e6\u06dc\u06d7\u06d8\u06d8\u06d8\u06d7\u06d6\u06d8\u06df\u06e0\u06ec\u06eb\u06d6\u06e4\u06db\u06e6\u06e8\u06e2\u06e2\u06d7\u06e8\u06d6\u06eb\u06e4\u06d8\u06e2\u06df\u06d8\u06d8\u06db\u06e5\u06df\u06df\u06dc\u06e8\u06d8\u06d7\u06e5\u06e6\u06e8\u06ec\u06e4";
                    continue;
                case -850747221:
                    // Any result from the handler is not used; the method's outcome comes only
                    // from the return case.
                    NoteTagsFragment.handleItemLongClick(fragment, adapter, view, position);
                    s = "\u06db\u06d8\u06e4\u06ec\u06d6\u06e1\u06d9\u06da\u06dc\u06da\u06d7\u06e5\u06db\u06eb\u06d8\u06d6\u06e7\u06e0\u06d6\u06e2\u06db\u06db\u06e1\u06d8\u06e0\u06df\u06d6\u06d7\u06e0\u06e5\u06d8\u06d7\u06dc\u06d9\u06e1\u06d9\u06d8\u06e0\u06e1\u06db\u06df\u06dc\u06df\u06dc\u06df\u06e1\u06d8\u06d7\u06db\u06d6\u06e2\u06e2\u06d8\u06e1\u06dc\u06d7";
                    continue;
                case 149910200:
                    s = "\u06df\u06e6\u06e2\u06db\u06dc\u06db\u06e5\u06dc\u06d8\u06eb\u06d8\u06d8\u06e7\u06e1\u06dc\u06e2\u06ec\u06e2\u06d9\u06d7\u06d7\u06e7\u06e5\u06e1\u06e0\u06e5\u06e6\u06d6\u06d8\u06da\u06e0\u06d7\u06d7\u06d7";
                    continue;
                case 2021585852:
                    // This is the only exit, so the method returns true whenever it returns.
                    // Changing it to false would report the long press as unhandled to the
                    // adapter.
                    return true;
                default:
                    continue;
            }
        }
    }
}
