/*
 * Forwards clicks on child views inside items of a BaseQuickAdapter list to the static
 * BooksOfCollectionActivity.handleItemChildClick, together with the activity held here. The
 * adapter calls onItemChildClick with itself, the clicked child view and the item position. None
 * of these values are inspected or changed before they are handed on, so deciding which child was
 * hit is left to the handler.
 */
package app.ui.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Activity passed to the handler on every click. It is set once in the constructor and never
     * replaced, so the listener keeps this activity reachable for as long as the adapter holds the
     * listener.
     */
    public final BooksOfCollectionActivity activity;

    public BooksOfCollectionItemChildClickListener(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // State-driven dispatch: each case moves to the next state until the method returns.
        String state = "\u06d8\u06d8\u06d6\u06d6\u06e8\u06df\u06df\u06df\u06d6\u06da\u06e2\u06d8\u06d8\u06e0\u06e8\u06d8\u06d8\u06e1\u06eb\u06e0\u06eb\u06e7\u06d7\u06da\u06e8\u06d6\u06e4\u06db\u06d6\u06df\u06da";
        while (true) {
            // Each case label is matched against the state string's hash code XORed with four
            // fixed constants, so a case runs only when its state's hash maps to that exact label.
            // Changing a state literal or any constant reroutes the flow.
            switch (state.hashCode() ^ 0x1f1 ^ 0x27b ^ 0x1dd ^ 0xefa41c6b) {
                case -1812449425:
                    // This call is the only one with an effect. The activity is passed explicitly
                    // because the handler is static, and the other three arguments arrive exactly
                    // as the adapter supplied them.
                    BooksOfCollectionActivity.handleItemChildClick(activity, adapter, view, position);
                    state = "\u06e4\u06d6\u06d6\u06df\u06df\u06e5\u06e4\u06e1\u06ec\u06e6\u06e0\u06db\u06d9\u06e6\u06df\u06e0\u06d6\u06e2\u06db\u06e6\u06dc\u06e0\u06e1\u06d8\u06e4\u06e5\u06ec\u06ec\u06d6\u06d6\u06d8\u06e7\u06dc\u06e8\u06df\u06d8\u06eb\u06e2\u06e5\u06e1\u06e7\u06db\u06d6\u06e7\u06d8\u06dc\u06e0\u06da\u06e7";
                    continue;
                case -1131232134:
                    state = "\u06d8\u06db\u06e6\u06df\u06da\u06e5\u06d8\u06eb\u06d7\u06e6\u06d8\u06eb\u06d8\u06e5\u06d8\u06e8\u06e5\u06e7\u06da\u06da\u06e5\u06e6\u06da\u06e8\u06d8\u06e7\u06df\u06e5\u06d8\u06db\u06d6\u06e5\u06e7\u06d6\u06dc\u06d6\u06e2\u06e1\u06d9\u06e5\u06e8\u06d7\u06e5\u06e7\u06db\u06eb\u06e5\u06e6\u06e4\u06d7\u06e8\u06df\u06e8\u06d8\u06e7\u06dc\u06e5\u06d8\u06df\u06d7\u06e7";
                    continue;
                case -1061756038:
                    state = "\u06e2\u06e0\u06e2\u06df\u06d9\u06e8\u06d8\u06e1\u06dc\u06dc\u06e2\u06eb\u06d7\u06eb\u06e5\u06e7\u06d7\u06db\u06e0\u06eb\u06e0\u06e5\u06e4\u06e4\u06d8\u06e7\u06d6\u06eb\u06df\u06e6\u06e2\u06e7\u06e0\u06e4\u06e4\u06e5\u06e8\u06d7\u06e8\u06e1\u06db\u06d6\u06eb\u06d6\u06e8\u06e7\u06d8\u06e0\u06e1\u06e0\u06e7\u06e7\u06e4\u06e4\u06d9\u06e0";
                    continue;
                case -932491884:
                    state = "\u06e7\u06e7\u06e5\u06d8\u06e4\u06e0\u06d6\u06ec\u06d7\u06e2\u06e5\u06d7\u06ec\u06df\u06da\u06e1\u06d8\u06da\u06e0\u06e2\u06e2\u06e1\u06d8\u06ec\u06d8\u06e1\u06df\u06df\u06df\u06e8\u06e4\u06e0\u06d9\u06df\u06d8\u06d8\u06e5\u06ec\u06eb\u06d9\u06e0\u06df\u06e1\u06da\u06e7";
                    continue;
                case -884353387:
                    // This is the only exit from the loop, and it returns nothing because the
                    // adapter's callback is void.
                    return;
                case -468235798:
                    state = "\u06e2\u06d9\u06e5\u06d8\u06ec\u06eb\u06df\u06d8\u06da\u06df\u06e2\u06d7\u06dc\u06d8\u06e4\u06e0\u06e1\u06d8\u06e4\u06d6\u06ec\u06e5\u06e1\u06d8\u06e1\u06df\u06d8\u06d8\u06e0\u06db\u06d8\u06ec\u06d7\u06e7\u06e6\u06e1\u06e8\u06d8\u06d6\u06e2\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06e1\u06d6\u06da\u06e2\u06dc\u06e2\u06da\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
