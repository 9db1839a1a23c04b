/*
 * Forwards long presses on child views inside items of the search screen's relevant-results list
 * to the fragment that owns that list. BaseQuickAdapter calls onItemChildLongClick with the
 * adapter, the pressed child view and the item position. The listener passes all three unchanged,
 * with its fragment, to the fragment's static handleItemChildLongClick and returns that method's
 * boolean. The decision on whether the long press is consumed therefore rests with the fragment.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment;

/**
 * 搜索相关项的每一项子View长按事件
 */
public final class RelevantChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * Target fragment, set once in the constructor and shared by every long-press callback from
     * this listener.
     */
    public final SearchRelevantListFragment fragment;

    public RelevantChildLongClickListener(SearchRelevantListFragment searchRelevantListFragment) {
        this.fragment = searchRelevantListFragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The string drives the switch below through its hashCode XORed with constant values.
        String state = "\u06d9\u06eb\u06e5\u06ec\u06d9\u06db\u06d7\u06ec\u06e5\u06d9\u06e8\u06e1\u06e5\u06e0\u06e1\u06ec\u06d6\u06ec\u06e1\u06e6\u06da\u06e6\u06d6\u06da\u06da\u06e6\u06d8\u06dc\u06d7\u06e1\u06ec\u06e4\u06e6\u06d8\u06e1\u06e5\u06d6\u06d8";
        while (true) {
            // Cases that reassign the string step to another state; a value no case matches falls
            // to default and repeats with the same string.
            switch (state.hashCode() ^ 0x289 ^ 0x26f ^ 0x17 ^ 0xd089f9ea) {
                case -1638005757:
                    // Argument i is the adapter position of the item whose child view was
                    // long-pressed. This case is the only one that leaves the loop, and the
                    // fragment's boolean becomes this listener's result.
                    return SearchRelevantListFragment.handleItemChildLongClick(this.fragment, baseQuickAdapter, view, i);
                case -1543305648:
                    state = "\u06d6\u06d8\u06db\u06e1\u06db\u06e0\u06d6\u06d6\u06d6\u06d6\u06d8\u06d8\u06e5\u06e1\u06e2\u06e4\u06d8\u06e2\u06e2\u06e1\u06d9\u06e8\u06e6\u06e2\u06da\u06eb\u06e6\u06d6\u06e5\u06d8\u06d6\u06da\u06d6\u06d8\u06d9\u06da\u06eb\u06d8\u06df\u06df\u06dc\u06e5\u06d9\u06e8\u06e5\u06e4\u06e2\u06e1\u06d8\u06d7\u06d8\u06e5\u06d8\u06e6\u06eb\u06db";
                    continue;
                case -1004472253:
                    state = "\u06e8\u06da\u06e2\u06e4\u06d6\u06e8\u06d8\u06e4\u06e7\u06e6\u06e2\u06e7\u06e6\u06d8\u06d8\u06d8\u06e1\u06d8\u06d7\u06e1\u06e7\u06d8\u06e0\u06d8\u06e2\u06e7\u06dc\u06eb\u06d9\u06e6\u06e0\u06e5\u06d8\u06df\u06e6\u06e6\u06e8\u06e0\u06eb\u06df";
                    continue;
                case 297512476:
                    state = "\u06e1\u06db\u06eb\u06e7\u06e6\u06d8\u06d8\u06da\u06d7\u06e4\u06e4\u06da\u06e8\u06d8\u06e6\u06e7\u06e1\u06eb\u06e8\u06e2\u06d6\u06e4\u06da\u06d7\u06e4\u06ec\u06e1\u06e0\u06d7\u06e6\u06d9\u06e5\u06dc\u06d9\u06dc\u06e5\u06e8\u06e6\u06d8\u06e8\u06dc\u06d6\u06d8\u06ec\u06df\u06e2\u06e7\u06eb\u06e5\u06d8\u06db\u06db\u06d6\u06d8";
                    continue;
                case 493129686:
                    state = "\u06d7\u06d9\u06d7\u06ec\u06e6\u06e7\u06d8\u06eb\u06d8\u06d8\u06d8\u06e2\u06d8\u06e1\u06dc\u06e6\u06e5\u06e0\u06eb\u06e6\u06d8\u06d8\u06e7\u06ec\u06e6\u06e2\u06d9\u06e7\u06e2\u06e4\u06e2\u06e4\u06e0\u06d7\u06dc\u06e6\u06d8\u06eb\u06e0\u06d6\u06e2\u06dc\u06d6\u06d8\u06e0\u06e5\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
