/*
 * Carries every value the source book list screen needs and replays them into the fragment's
 * bookListScreen on each invoke. The constructor stores its arguments unchanged, and invoke
 * forwards them in the same order together with the composer, so the field order here must track
 * the parameter order of bookListScreen. The callbacks are passed on by position, whatever their
 * names say.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.List;

public final class SourceBookListContent implements an.Wwwwwwwwwwwwwwwwwww_2 {
    public final SourceBookListFragment fragment;
    public final boolean isSelectionMode;
    public final com.lorrovik.common.model.vo.BookSource tag;
    public final boolean isRefreshing;
    public final List items;
    public final int pageIndex;
    public final int sortOrder;
    public final an.Wwwwwwwwwwwwwwwwwwwwwww_2 onRefresh;
    public final an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick;
    public final an.Wwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;
    public final an.Wwwwwwwwwwwwwwwwwwwwwww_2 onLoadMore;
    public final int contentPadding;
    public final int columnCount;
    public final int spacing;

    public SourceBookListContent(SourceBookListFragment sourceBookListFragment, boolean isSelectionMode, com.lorrovik.common.model.vo.BookSource tag, boolean isRefreshing, List content, int pageIndex, int sortOrder, an.Wwwwwwwwwwwwwwwwwwwwwww_2 reload, an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 openBookDetails, an.Wwwwwwwwwwwwwwwwwwwwwww_2 deleteBook, an.Wwwwwwwwwwwwwwwwwwwwwww_2 deleteBookUi, int contentPadding, int columnCount, int spacing) {
        this.fragment = sourceBookListFragment;
        this.isSelectionMode = isSelectionMode;
        this.tag = tag;
        this.isRefreshing = isRefreshing;
        this.items = content;
        this.pageIndex = pageIndex;
        this.sortOrder = sortOrder;
        this.onRefresh = reload;
        // Constructor parameters are stored under different field names; only their position
        // matters when they are forwarded.
        this.onItemLongClick = openBookDetails;
        this.onItemClick = deleteBook;
        this.onLoadMore = deleteBookUi;
        this.contentPadding = contentPadding;
        this.columnCount = columnCount;
        this.spacing = spacing;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        ((Integer) obj2).intValue();
        int title = SourceBookListFragment.stability;
        // contentPadding has its lowest bit forced on before the g5 call, so 4 becomes 5 and 5
        // stays 5; columnCount goes through the same call without that change, and spacing is
        // passed as is.
        this.fragment.bookListScreen(this.isSelectionMode, this.tag, this.isRefreshing, this.items, this.pageIndex, this.sortOrder, this.onRefresh, this.onItemLongClick, this.onItemClick, this.onLoadMore, composer, g5.Wwwwww_2.Wwwwwwwwwww(this.contentPadding | 1), g5.Wwwwww_2.Wwwwwwwwwww(this.columnCount), this.spacing);
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
