/*
 * Connects BaseQuickAdapter item clicks to BooksOfCollectionActivity: each click forwards the
 * stored activity with the adapter, clicked view and position, unchanged, to the activity's static
 * n1.
 */
package app.ui.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class CollectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BooksOfCollectionActivity activity;

    public CollectionItemClickListener(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is passed on as the adapter gave it, with no range check here.
        BooksOfCollectionActivity.n1(activity, adapter, view, position);
    }
}
