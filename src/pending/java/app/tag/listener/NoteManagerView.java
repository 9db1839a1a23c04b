/*
 * Handles plain taps on rows of a BaseQuickAdapter list by passing the adapter, the tapped view
 * and the row position to TagManageFragment.onTagItemClick, along with the fragment given at
 * construction. It is the click counterpart of the long-press listener in this package, but it
 * returns nothing, so it has no way to mark the tap as consumed.
 */
package app.tag.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

public final class NoteManagerView implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Final and set only by the constructor, so every tap reaches the same fragment instance
     * passed to the static handler.
     */
    public final TagManageFragment fragment;

    public NoteManagerView(TagManageFragment tagManageFragment) {
        fragment = tagManageFragment;
    }

    /**
     * i is the row's position in baseQuickAdapter and reaches the handler unchanged; this method
     * does no bounds or null checks of its own.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Steps through states picked by the string's hash until the return state is reached.
        String str = "\u06ec\u06e6\u06e1\u06eb\u06d6\u06e1\u06e1\u06e7\u06e6\u06d8\u06dc\u06e0\u06e6\u06d8\u06e7\u06d6\u06d8\u06d8\u06e7\u06e5\u06db\u06e6\u06d8\u06e1\u06ec\u06ec\u06d7\u06db\u06e1\u06d8\u06ec\u06e1\u06e0\u06e7\u06e7\u06eb\u06e7\u06eb\u06e7\u06e2\u06e5\u06e6\u06ec\u06e5";
        while (true) {
            // The constants fold to 0x18c, so the selector is the string's hash XORed with
            // 0xf220ceb3; four cases only replace the string and steer the loop.
            switch ((((str.hashCode() ^ 0x19d) ^ 0x2e) ^ 0x3f) ^ 0xf220cf3f) {
                case -606315830:
                    str = "\u06d9\u06e7\u06d8\u06e1\u06e5\u06d9\u06d9\u06db\u06e0\u06db\u06e7\u06e8\u06d8\u06e0\u06db\u06eb\u06e6\u06d8\u06dc\u06e6\u06eb\u06d7\u06e8\u06e4\u06d7\u06da\u06e1\u06e0\u06ec\u06d9\u06e2\u06e1\u06dc\u06d8\u06e6\u06dc\u06d7\u06d9\u06db\u06df\u06dc\u06e1\u06e6\u06d8\u06e6\u06eb\u06ec\u06d6\u06d6\u06e5\u06d8\u06e7\u06db\u06ec\u06e5\u06d6\u06d9";
                    break;
                case -310820706:
                    // Nothing is returned from the handler; once it finishes, the string is
                    // replaced and the loop goes on until a pass lands on the return case.
                    TagManageFragment.onTagItemClick(fragment, baseQuickAdapter, view, i);
                    str = "\u06e5\u06ec\u06d6\u06d8\u06e2\u06df\u06e7\u06e0\u06eb\u06dc\u06e2\u06eb\u06e1\u06e0\u06d8\u06e2\u06ec\u06dc\u06d8\u06e4\u06eb\u06d7\u06d8\u06d8\u06e1\u06db\u06da\u06d8\u06d7\u06e8\u06d8\u06da\u06e0\u06e4\u06df\u06d6\u06df\u06e8\u06d7\u06d7\u06dc\u06d8\u06e1\u06d8\u06d9\u06df\u06e0\u06ec\u06e1\u06e5\u06d8\u06d9\u06df\u06e1\u06d6\u06e1\u06d6\u06d8";
                    break;
                case 192636987:
                    str = "\u06e8\u06e7\u06da\u06eb\u06e2\u06d8\u06d8\u06d7\u06d8\u06e8\u06e0\u06eb\u06dc\u06d7\u06d9\u06e1\u06e2\u06e2\u06e5\u06e4\u06e5\u06d8\u06db\u06df\u06dc\u06e7\u06da\u06e4\u06e2\u06d6\u06e2\u06df\u06e0\u06e4\u06d7\u06db\u06db\u06e1\u06eb\u06eb\u06d7\u06d6\u06d9";
                    break;
                case 433916461:
                    str = "\u06e6\u06d6\u06dc\u06df\u06eb\u06eb\u06df\u06da\u06ec\u06e0\u06ec\u06db\u06e4\u06e5\u06e1\u06d9\u06db\u06e8\u06d8\u06da\u06db\u06dc\u06e6\u06e6\u06e5\u06e6\u06e1\u06d8\u06d7\u06eb\u06e1\u06da\u06e5\u06dc\u06d8\u06d8\u06d7\u06da";
                    break;
                case 1549846433:
                    str = "\u06e5\u06eb\u06e1\u06ec\u06df\u06e8\u06da\u06e2\u06d8\u06e0\u06d9\u06d7\u06df\u06e7\u06e8\u06d8\u06d9\u06d7\u06e7\u06d8\u06e2\u06e1\u06d8\u06ec\u06e0\u06ec\u06d7\u06d7\u06d6\u06d8\u06db\u06e8\u06eb\u06dc\u06e7\u06e8\u06d8\u06d7\u06e1\u06d8\u06eb\u06d8\u06df\u06d7\u06e5\u06d9";
                    break;
                case 1818707937:
                    return;
                default:
                    break;
            }
        }
    }
}
