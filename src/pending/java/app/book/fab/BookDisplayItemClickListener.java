/*
 * Item-click listener for a BaseQuickAdapter list. It forwards the adapter, the clicked view and
 * the position to the static BookDisplayFragment.N0, together with the fragment given at
 * construction. Control runs through a loop that recomputes a switch value from key on each pass.
 * Four cases only replace key, one calls N0 and then replaces key, and one returns. Every call
 * starts from the same key, so each click follows the same sequence of cases. The position i is
 * handed over untouched, and this method does no range check on it.
 */
package app.book.fab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

/**
 * 图书展示的条目被点击的事件监听器
 */
public final class BookDisplayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment that receives every forwarded item click. It is final, so it cannot be swapped
     * after construction.
     */
    public final BookDisplayFragment activity;

    public BookDisplayItemClickListener(BookDisplayFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // 状态机分派，最终将事件转发给 Fragment
        String key = "\u06db\u06e6\u06e8\u06d8\u06eb\u06db\u06d8\u06db\u06e6\u06e7\u06e5\u06d6\u06e6\u06d8\u06e4\u06d8\u06d9\u06e6\u06df\u06d8\u06d8\u06ec\u06e0\u06d8\u06d8\u06ec\u06d9\u06d6\u06e8\u06db\u06db\u06e5\u06ec\u06d6\u06d8";
        while (true) {
            // key.hashCode() and four constants are combined by XOR. Because XOR ignores order,
            // the result is the same whatever order the constants appear in, but altering any one
            // of them changes which label matches.
            switch (key.hashCode() ^ 0x133 ^ 0x298 ^ 0xd9 ^ 0x11294242) {
                case -1003207851:
                    key = "\u06eb\u06ec\u06eb\u06d7\u06df\u06e6\u06e1\u06ec\u06df\u06df\u06e8\u06da\u06d7\u06d8\u06d8\u06d6\u06dc\u06e7\u06d7\u06d7\u06d6\u06e0\u06df\u06ec\u06e0\u06e8\u06e7\u06d8\u06d8\u06d8\u06d7\u06e8\u06e8\u06d6\u06e7\u06e4\u06e5\u06da\u06e5\u06ec\u06dc\u06e4\u06e4\u06d8\u06dc\u06d8\u06d8\u06e7\u06d9\u06e1\u06d8";
                    continue;
                case -511161747:
                    return;
                case -344734519:
                    key = "\u06db\u06eb\u06e7\u06d6\u06d8\u06e6\u06d8\u06da\u06d8\u06e7\u06df\u06eb\u06e5\u06e6\u06d8\u06d8\u06e5\u06e1\u06d7\u06e0\u06e5\u06e1\u06e7\u06dc\u06d8\u06e6\u06e5\u06e0\u06d9\u06da\u06e4\u06d6\u06db\u06e8\u06d8\u06e7\u06d6\u06db\u06e2\u06e5\u06e1\u06d9\u06e0\u06e2\u06e6\u06e6\u06df\u06dc\u06df";
                    continue;
                case 358094070:
                    key = "\u06db\u06e0\u06e5\u06d7\u06db\u06db\u06e4\u06e4\u06e1\u06d8\u06dc\u06dc\u06e4\u06d8\u06ec\u06e2\u06e8\u06eb\u06ec\u06db\u06d7\u06e2\u06dc\u06d8\u06d8\u06df\u06db\u06df\u06df\u06e8\u06df\u06df\u06df\u06e8\u06db\u06da\u06e7\u06d9\u06d7\u06d6\u06e5\u06eb\u06e0\u06d6\u06d8\u06e7\u06d8\u06e0\u06e8\u06d6\u06d8";
                    continue;
                case 597762935:
                    // All three callback arguments pass straight through to N0 alongside the
                    // stored fragment. N0 runs on the same thread that delivered the click.
                    BookDisplayFragment.N0(activity, baseQuickAdapter, view, i);
                    key = "\u06e1\u06e4\u06e8\u06dc\u06d8\u06d6\u06e4\u06dc\u06e0\u06d9\u06e0\u06d9\u06e4\u06e5\u06ec\u06ec\u06d8\u06d8\u06dc\u06df\u06d7\u06d9\u06ec\u06df\u06d9\u06e4\u06e7\u06ec\u06d9\u06d6\u06d8\u06df\u06e2\u06d6\u06d6\u06e8\u06d7\u06e1\u06e6\u06d9\u06ec\u06e7\u06d6\u06d8\u06d8\u06d7\u06d9\u06df\u06d7\u06e5\u06da\u06ec\u06e6\u06e6\u06d8\u06e4";
                    continue;
                case 1942564248:
                    key = "\u06da\u06eb\u06e7\u06d9\u06d6\u06da\u06e5\u06ec\u06e6\u06d8\u06e0\u06e7\u06e8\u06d8\u06d8\u06d6\u06eb\u06e5\u06e2\u06e4\u06d9\u06d7\u06e5\u06d8\u06d7\u06e4\u06e8\u06d7\u06da\u06ec\u06ec\u06e5\u06e1\u06d8\u06e7\u06db\u06d8\u06eb\u06da\u06df\u06e6\u06ec\u06eb\u06d9\u06e0\u06e5\u06ec\u06dc\u06db\u06d9\u06d8";
                    continue;
                // Unlisted values loop again without changing key.
                default:
                    continue;
            }
        }

    }
}
