/*
 * Child-view click listener for a BaseQuickAdapter list. It forwards the adapter, the clicked
 * child view and the position to the static CollectionListFragment.M0, together with the
 * CollectionListFragment given at construction. Each call starts from the same key and recomputes
 * a switch value from it on every pass. Four of the six cases only replace key, one calls M0 and
 * then replaces key, and one returns, so every call takes the same path of cases.
 */
package app.book.fab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

/**
 * 合集详情列表的子项被点击的事件监听器
 */
public final class CollectionListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fragment that receives forwarded child clicks. It is public and final.
     */
    public final CollectionListFragment activity;

    public CollectionListChildClickListener(CollectionListFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // 状态机分派，最终将事件转发给 Fragment
        String key = "\u06d6\u06e8\u06d8\u06e0\u06e2\u06e8\u06eb\u06da\u06e7\u06d7\u06ec\u06db\u06e2\u06e5\u06e1\u06e4\u06e4\u06e2\u06d9\u06e8\u06e1\u06d8\u06e4\u06eb\u06db\u06d9\u06df\u06e4\u06d7\u06d6\u06df\u06e4\u06ec\u06e6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d7\u06e1\u06e8\u06df\u06e4\u06d8";
        while (true) {
            // The constants and case labels here belong to this method alone. Copying them from
            // another listener would make the computed values match different cases or none.
            switch (key.hashCode() ^ 0x3d8 ^ 0x361 ^ 0x50 ^ 0x9367bd44) {
                case -1950312470:
                    key = "\u06eb\u06d8\u06e2\u06d8\u06e2\u06da\u06eb\u06e6\u06e2\u06e5\u06df\u06e4\u06db\u06e7\u06d6\u06e2\u06e6\u06d9\u06e8\u06e0\u06e7\u06d8\u06da\u06e1\u06e5\u06e7\u06d6\u06e5\u06d8\u06e2\u06e0\u06df\u06e6\u06d9\u06d9";
                    continue;
                case -1861638148:
                    // view is the child view that fired, not the whole row. i is the adapter
                    // position and is passed on without checks.
                    CollectionListFragment.M0(activity, baseQuickAdapter, view, i);
                    key = "\u06da\u06d8\u06e6\u06e4\u06eb\u06df\u06e4\u06e4\u06e6\u06e0\u06e0\u06e1\u06d8\u06e2\u06d9\u06e5\u06eb\u06d6\u06e4\u06e0\u06e4\u06eb\u06d7\u06e1\u06e8\u06d8\u06d9\u06ec\u06d8\u06dc\u06e6\u06da\u06dc\u06e1\u06d9\u06d7\u06e4\u06e4\u06df\u06df\u06e8\u06e5\u06e1\u06e8\u06d8\u06db\u06ec\u06dc\u06d8\u06e7\u06e4";
                    continue;
                case 1135996010:
                    return;
                case -1286123247:
                    key = "\u06e0\u06e1\u06e5\u06d8\u06d7\u06da\u06e0\u06ec\u06e5\u06d8\u06dc\u06df\u06dc\u06d8\u06d6\u06e2\u06e8\u06e5\u06dc\u06db\u06e8\u06df\u06d9\u06d7\u06ec\u06dc\u06d8\u06ec\u06e4\u06e5\u06ec\u06e4\u06d8\u06e7\u06da\u06e6\u06e8\u06d7\u06d6\u06d8";
                    continue;
                case 508828382:
                    key = "\u06e0\u06e5\u06d7\u06df\u06df\u06d6\u06d8\u06e5\u06df\u06e0\u06df\u06e6\u06dc\u06d7\u06e5\u06dc\u06e8\u06db\u06d7\u06df\u06e4\u06db\u06db\u06d8\u06d6\u06e6\u06d8\u06e1\u06e2\u06d9\u06e0\u06d6\u06db\u06e0\u06d9\u06da\u06ec\u06e1\u06d8\u06e5\u06d9\u06e2\u06e6\u06e8\u06da\u06e6\u06eb\u06d7\u06e4\u06e0\u06e1\u06e8\u06d8\u06e6\u06d8";
                    continue;
                case 705596502:
                    key = "\u06d9\u06dc\u06e8\u06d8\u06db\u06dc\u06d9\u06e7\u06e2\u06d6\u06d8\u06e1\u06e1\u06e8\u06ec\u06d8\u06d8\u06d7\u06e2\u06d7\u06e0\u06e4\u06d6\u06d7\u06e4\u06e7\u06e4\u06e1\u06eb\u06ec\u06d7\u06d6\u06e0\u06e1\u06da\u06d7\u06da";
                    continue;
                // Unmatched values keep the loop running with key unchanged.
                default:
                    continue;
            }
        }

    }
}
