/*
 * Shows or hides one of two overlay pairs on the bookshelf fragment's binding, each pair being an
 * overlay view and its shadow. The branch field picks the pair: 0 means the primary pair and 1
 * means the secondary pair. hideOverlays sets both views of the pair to INVISIBLE, and onStart
 * sets them to VISIBLE.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.Set;

public final class BookShelfVisibilityCallback implements o6.DataSourceHolder, o6.DataSourceSubscriber {
    public final int branch;
    public final BookShelfFragment fragment;

    public BookShelfVisibilityCallback(BookShelfFragment bookShelfFragment, int i) {
        this.branch = i;
        this.fragment = bookShelfFragment;
    }

    @Override
    public void hideOverlays() {
        int i = this.branch;
        BookShelfFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Set set = BookShelfFragment.BOOK_TYPES;
                // 4 is View.INVISIBLE, so the overlay disappears but keeps its layout space.
                fragment.getBinding().primaryOverlay.setVisibility(4);
                fragment.getBinding().primaryOverlayShadow.setVisibility(4);
                return;
            default:
                Set set2 = BookShelfFragment.BOOK_TYPES;
                // Reached for branch 1 and for any other value except 0.
                fragment.getBinding().secondaryOverlay.setVisibility(4);
                fragment.getBinding().secondaryOverlayShadow.setVisibility(4);
                return;
        }
    }

    @Override
    public void onStart() {
        int i = this.branch;
        BookShelfFragment fragment = this.fragment;
        switch (i) {
            case 1:
                Set set = BookShelfFragment.BOOK_TYPES;
                // 0 is View.VISIBLE; the switch here tests for 1 rather than 0, so every value
                // except 1 falls through to the primary pair.
                fragment.getBinding().secondaryOverlay.setVisibility(0);
                fragment.getBinding().secondaryOverlayShadow.setVisibility(0);
                return;
            default:
                Set set2 = BookShelfFragment.BOOK_TYPES;
                fragment.getBinding().primaryOverlay.setVisibility(0);
                fragment.getBinding().primaryOverlayShadow.setVisibility(0);
                return;
        }
    }
}
