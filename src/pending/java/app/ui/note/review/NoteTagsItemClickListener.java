/*
 * Routes item clicks from a BaseQuickAdapter list to NoteTagsFragment. The listener keeps the
 * fragment given at construction. onItemClick forwards that fragment together with the adapter,
 * the clicked item view and its position to the static NoteTagsFragment.onTagItemClicked. The call
 * runs within a string-keyed switch loop in which four cases only replace the key string, one
 * makes the call and replaces the key, and one returns.
 */
package app.ui.note.review;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

public final class NoteTagsItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Final reference set once by the constructor; every click hands it on unchanged.
     */
    public final NoteTagsFragment fragment;

    public NoteTagsItemClickListener(NoteTagsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String s = "\u06e2\u06e8\u06e7\u06d8\u06e7\u06d8\u06d6\u06d9\u06d8\u06d6\u06d8\u06e2\u06ec\u06d6\u06ec\u06e2\u06e7\u06d7\u06d7\u06e8\u06ec\u06df\u06e7\u06da\u06eb\u06eb\u06e2\u06eb\u06e2\u06eb\u06e8\u06e8\u06e1\u06d8\u06ec\u06eb\u06dc\u06d6\u06d7\u06e1\u06d8\u06eb\u06db\u06e7";
        // State loop keyed on the string's hash; one state forwards the click to the fragment.
        while (true) {
            // The string's hashCode XORed with four fixed constants gives the int matched against
            // the case labels below.
            switch(s.hashCode() ^ 993 ^ 523 ^ 142 ^ 1230244555) {
                case -1592810336:
                    s = "\u06e8\u06e4\u06df\u06d7\u06e7\u06df\u06e0\u06e8\u06d6\u06d8\u06e6\u06e4\u06db\u06e8\u06e7\u06eb\u06e8\u06d6\u06d7\u06e4\u06e4\u06d6\u06d8\u06e2\u06db\u06e7\u06db\u06d7\u06e6\u06e6\u06d8\u06e8\u06d8\u06e1\u06e4\u06e2\u06e2\u06e6\u06e1\u06d8\u06e0\u06db\u06d8\u06d8\u06db\u06da\u06e5\u06d8";
                    continue;
                case -1123447446:
                    s = "\u06e2\u06e6\u06e7\u06d8\u06e5\u06d6\u06d8\u06d9\u06e6\u06e6\u06eb\u06d8\u06e8\u06d8\u06e8\u06d7\u06d6\u06eb\u06d6\u06db\u06d9\u06df\u06d8\u06e6\u06e1\u06e5\u06eb\u06e0\u06df\u06d9\u06e8\u06e6\u06dc\u06e2\u06e0\u06dc\u06e2\u06d6\u06e5\u06e7\u06d8\u06d6\u06e0\u06e7";
                    continue;
                case -6973447:
                    s = "\u06eb\u06d6\u06e5\u06d6\u06e2\u06e6\u06d8\u06df\u06d7\u06e1\u06eb\u06d6\u06e8\u06d6\u06e0\u06da\u06dc\u06d6\u06e2\u06e2\u06eb\u06da\u06e4\u06dc\u06e5\u06d8\u06d6\u06d8\u06d6\u06d9\u06e1\u06da";
                    continue;
                case 533789919:
                    // The only exit; the callback is void, so nothing is reported back to the
                    // adapter.
                    return;
                case 913342188:
                    s = "\u06df\u06e8\u06e5\u06e4\u06eb\u06e7\u06e0\u06e1\u06e6\u06d8\u06d6\u06d6\u06e2\u06d7\u06d9\u06e1\u06d7\u06e0\u06da\u06e1\u06da\u06da\u06e1\u06e8\u06e1\u06d8\u06d6\u06eb\u06e4\u06e5\u06d8\u06d9\u06d7\u06e6\u06d8\u06dc\u06df\u06e4\u06df\u06ec\u06da\u06d7\u06df\u06da\u06e8\u06e7\u06db\u06df\u06db\u06d8";
                    continue;
                case 2072474585:
                    // The position is forwarded exactly as the adapter supplied it; this listener
                    // neither checks nor adjusts it.
                    NoteTagsFragment.onTagItemClicked(this.fragment, adapter, view, position);
                    s = "\u06d8\u06e6\u06e4\u06da\u06da\u06d8\u06db\u06da\u06e8\u06da\u06df\u06e2\u06d8\u06ec\u06e0\u06d7\u06d8\u06e6\u06df\u06e5\u06d6\u06d6\u06e7\u06e8\u06da\u06e2\u06db\u06d9\u06e2\u06e8\u06e4\u06ec\u06dc\u06eb\u06db\u06d9\u06e7\u06d9\u06e6\u06d8\u06e2\u06d7\u06db\u06e1\u06e4\u06dc\u06eb\u06e5\u06d8";
                    continue;
            }
        }
    }
}
