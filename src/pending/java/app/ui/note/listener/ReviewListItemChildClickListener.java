/*
 * Receives child-view clicks from a BaseQuickAdapter list and hands them to ReviewListFragment's
 * static Y0 helper, together with the fragment, the adapter, the clicked child view and the item
 * position. The handler runs a loop keyed on a hash of a string. Of its six cases, four only
 * replace that string, one makes the Y0 call and then replaces it, and one returns. No state is
 * kept beyond the fragment reference.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment;

public final class ReviewListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fragment given to Y0 as its first argument. It is set only by the constructor.
     */
    public final ReviewListFragment reviewListFragment;

    public ReviewListItemChildClickListener(ReviewListFragment reviewListFragment) {
        this.reviewListFragment = reviewListFragment;
    }

    /**
     * i is the position supplied by BaseQuickAdapter for the clicked item. It reaches Y0 without
     * any range check here.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06db\u06e0\u06ec\u06d8\u06eb\u06e4\u06df\u06d8\u06e4\u06e4\u06e7\u06d8\u06d8\u06e5\u06e5\u06d9\u06e0\u06d8\u06e1\u06d8\u06e4\u06d9\u06e7\u06d7\u06e7\u06e5\u06d7\u06e6\u06e8\u06e2\u06e2";
        while (true) {
            // The case is chosen by str.hashCode() XORed with four constants. Several cases do
            // nothing except replace str, and the loop only ends at the return case.
            switch ((((str.hashCode() ^ 0x19a) ^ 0x246) ^ 0x366)
                ^ 0xcc1c8780) {
                case -1676090603:
                    str = "\u06e6\u06db\u06d8\u06d8\u06db\u06d7\u06e1\u06e2\u06ec\u06e0\u06d6\u06db\u06d7\u06ec\u06da\u06da\u06e2\u06ec\u06d8\u06e7\u06db\u06ec\u06df\u06e5\u06e8\u06d6\u06e8\u06e0\u06e4\u06d8\u06db\u06d7\u06e0\u06e5\u06d8\u06eb\u06e5\u06df\u06e0\u06da\u06e2\u06e6\u06db";
                    break;
                case -1613301764:
                    return;
                case -1082572742:
                    str = "\u06e5\u06dc\u06df\u06e6\u06e2\u06e4\u06df\u06da\u06e8\u06d8\u06ec\u06dc\u06e6\u06e5\u06e4\u06e5\u06d6\u06d9\u06e2\u06d8\u06e1\u06d8\u06d8\u06ec\u06d7\u06e6\u06d8\u06dc\u06ec\u06e4\u06ec\u06e2\u06e8";
                    break;
                case 839219432:
                    str =
                        "\u06eb\u06e8\u06e2\u06db\u06e8\u06e5\u06e5\u06e1\u06e5\u06d8\u06e4\u06e5\u06e2\u06e2\u06db\u06d6\u06d8\u06e2\u06e0\u06d7\u06db\u06d8\u06da\u06dc\u06d6\u06da\u06e5\u06e8\u06da\u06e1\u06e2\u06e6\u06d8\u06d8\u06d9\u06db\u06eb\u06e0\u06df\u06ec\u06ec\u06e4\u06eb\u06e1\u06d8\u06da\u06e7\u06e5\u06d6\u06e8\u06e5\u06d8\u06ec\u06e6\u06e8\u06e7\u06d6\u06e5";
                    break;
                case 949477151:
                    str =
                        "\u06df\u06e7\u06e5\u06d8\u06e1\u06ec\u06e2\u06e6\u06eb\u06dc\u06e1\u06df\u06e8\u06db\u06da\u06e2\u06e6\u06e7\u06d8\u06d7\u06da\u06ec\u06e1\u06e0\u06e8\u06d8\u06e8\u06e5\u06e1\u06d8\u06d8\u06eb\u06e6\u06e8\u06ec\u06e0\u06df\u06e8\u06db";
                    break;
                case 1073024210:
                    // The adapter, view and position are passed exactly as received, so Y0 sees
                    // the same click data the adapter reported.
                    ReviewListFragment.Y0(this.reviewListFragment, baseQuickAdapter, view, i);
                    str =
                        "\u06e0\u06db\u06e8\u06eb\u06db\u06dc\u06dc\u06e7\u06ec\u06ec\u06d7\u06df\u06e4\u06eb\u06dc\u06e4\u06eb\u06e1\u06e0\u06e8\u06d8\u06dc\u06ec\u06ec\u06e8\u06da\u06d6\u06d8\u06db\u06da\u06db\u06d6\u06d6\u06d9\u06e7\u06d7\u06e6\u06db\u06e0\u06ec\u06eb\u06ec\u06df\u06d8\u06e5\u06e5\u06e5\u06da\u06d9\u06d8\u06e0\u06ec\u06df\u06e6";
                    break;
            }
        }
    }
}
