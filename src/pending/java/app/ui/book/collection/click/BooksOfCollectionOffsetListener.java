/*
 * Forwards each vertical offset change of an AppBarLayout to a static handler on the collection
 * books activity, along with the activity given at construction.
 */
package app.ui.book.collection.click;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

/**
 * BooksOfCollectionActivity AppBarLayout垂直偏移监听
 */
public final class BooksOfCollectionOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BooksOfCollectionActivity activity;

    public BooksOfCollectionOffsetListener(BooksOfCollectionActivity booksOfCollectionActivity) {
        this.activity = booksOfCollectionActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The layout and its offset are passed on unchanged.
        BooksOfCollectionActivity.onAppBarOffsetChanged(this.activity, appBarLayout, i);
    }
}
