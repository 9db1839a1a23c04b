/*
 * Handles long presses on rows of a BaseQuickAdapter list by passing the adapter, the pressed view
 * and the row position to TagManageFragment.onTagItemLongClick, together with the fragment given
 * at construction. The method then reports the press as handled by returning true.
 */
package app.tag.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

public final class BookDaoImpl implements BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Final and assigned only in the constructor, so every long press is routed to this same
     * fragment instance.
     */
    public final TagManageFragment fragment;

    public BookDaoImpl(TagManageFragment tagManageFragment) {
        fragment = tagManageFragment;
    }

    /**
     * i is the row position within baseQuickAdapter and is handed on unchanged, without any bounds
     * check in this method.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Steps through states picked by the string's hash until the return state is reached.
        String str = "\u06e8\u06db\u06d6\u06e4\u06d8\u06e4\u06d6\u06dc\u06e2\u06d6\u06d6\u06df\u06df\u06d7\u06d9\u06e4\u06dc\u06d8\u06e4\u06e4\u06d7\u06e2\u06df\u06e5\u06eb\u06ec\u06e2\u06d7\u06d6\u06e6\u06dc\u06d9\u06e7\u06d9\u06e4\u06e2\u06db\u06eb\u06da\u06db\u06e8\u06e5\u06df\u06d8\u06d7\u06e1\u06e8";
        while (true) {
            // The small constants fold to 0x88, so the selector equals the string's hash XORed
            // with 0xc97742ce; the cases that only swap in another string change nothing but the
            // next selector.
            switch ((((str.hashCode() ^ 0xfd) ^ 0x1d2) ^ 0x1a7) ^ 0xc9774246) {
                case -2101790366:
                    str = "\u06dc\u06d9\u06e5\u06e6\u06e8\u06df\u06e6\u06df\u06e7\u06e5\u06e1\u06d6\u06d8\u06d7\u06d6\u06e8\u06d6\u06d9\u06d8\u06d8\u06e4\u06e1\u06e1\u06e7\u06e5\u06e8\u06e1\u06d7\u06e5\u06d8\u06e7\u06e6\u06d7\u06d9\u06ec\u06d7\u06d8\u06e8\u06e5\u06df\u06d6\u06d6\u06e6\u06e2\u06db\u06d6\u06d8\u06da\u06e7\u06d8\u06d8\u06e5\u06dc\u06eb\u06e6\u06e5";
                    break;
                case -687866033:
                    // The fragment is passed explicitly because the handler is static; after it
                    // returns, the string is replaced so the next pass computes a new selector.
                    TagManageFragment.onTagItemLongClick(fragment, baseQuickAdapter, view, i);
                    str = "\u06eb\u06e8\u06d6\u06dc\u06e1\u06e1\u06df\u06dc\u06eb\u06ec\u06e0\u06d6\u06ec\u06df\u06e6\u06df\u06e8\u06e8\u06e7\u06da\u06ec\u06d9\u06e4\u06d6\u06e6\u06df\u06eb\u06e2\u06d7\u06e8\u06dc\u06d8\u06da\u06e8\u06e7\u06d8\u06d8\u06e7\u06e7\u06e4\u06da\u06e8\u06e7\u06d8\u06d8\u06d8\u06e7\u06e4\u06d6\u06e6\u06d8";
                    break;
                case -324300079:
                    str = "\u06eb\u06e4\u06e8\u06e4\u06db\u06dc\u06da\u06eb\u06dc\u06e6\u06d8\u06e7\u06d8\u06d9\u06e0\u06e0\u06db\u06e6\u06d6\u06e7\u06e6\u06ec\u06db\u06e2\u06e5\u06d8\u06ec\u06db\u06e7\u06da\u06db\u06e1";
                    break;
                case -88354165:
                    str = "\u06e1\u06e4\u06e1\u06d8\u06df\u06d7\u06e1\u06d6\u06ec\u06d8\u06d8\u06da\u06d7\u06ec\u06ec\u06d6\u06e6\u06ec\u06ec\u06e0\u06db\u06d9\u06d6\u06da\u06e7\u06d7\u06e1\u06d6\u06d6\u06e7\u06d8\u06dc\u06e5\u06e2\u06e0\u06e6\u06e8\u06d8\u06dc\u06d8\u06ec\u06d9\u06d7\u06e8\u06d8";
                    break;
                case 815415722:
                    str = "\u06db\u06e5\u06d9\u06eb\u06e0\u06db\u06ec\u06db\u06dc\u06e6\u06ec\u06dc\u06d6\u06da\u06d6\u06d8\u06e1\u06e7\u06d8\u06e1\u06d9\u06e2\u06da\u06d7\u06dc\u06d8\u06d7\u06df\u06e6\u06d8\u06d7\u06e1\u06e7\u06e6\u06e8\u06dc\u06d8\u06d6\u06e0\u06e0";
                    break;
                case 1536868865:
                    // Returning true marks the long press as handled for the adapter that raised
                    // it.
                    return true;
                default:
                    break;
            }
        }
    }
}
