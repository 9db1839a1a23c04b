package app.ui.book;

import java.util.List;

/**
 * Holds the arguments of one ItemList call so the same call can be run again on recomposition,
 * including every callback, header and footer.
 */
public final class ListItemLambda implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final List items;

    public final int columns;

    public final int sortOrder;

    public final String label;

    public final boolean checked;

    public final com.lorrovik.common.model.vo.TitleStyle status;

    public final boolean expanded;

    public final boolean visible;

    public final int depth;

    public final List children;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelect;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onToggle;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSwipe;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onScroll;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBind;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRecycle;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAttach;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetach;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onEmpty;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 header;

    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 footer;

    public final int spanCount;

    /**
     * The changed argument is not kept, and every other argument is stored exactly as given.
     */
    public ListItemLambda(List items, int columns, int sortOrder, String label, boolean checked, com.lorrovik.common.model.vo.TitleStyle status, boolean expanded, boolean visible, int depth, List children, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelect, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onToggle, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSwipe, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onScroll, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBind, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRecycle, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAttach, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetach, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onEmpty, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 header, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 footer, int changed, int spanCount) {
        this.items = items;
        this.columns = columns;
        this.sortOrder = sortOrder;
        this.label = label;
        this.checked = checked;
        this.status = status;
        this.expanded = expanded;
        this.visible = visible;
        this.depth = depth;
        this.children = children;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onSwipe = onSwipe;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.onBind = onBind;
        this.onRecycle = onRecycle;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.onEmpty = onEmpty;
        this.header = header;
        this.footer = footer;
        this.spanCount = spanCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The first flag word always starts from 1 and does not depend on any field.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // spanCount passes through without the low bit forced and forms the second flag word.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.spanCount);
        // The twenty-four values must follow ItemList's parameter order, with the composer and
        // both flag words last.
        BookListComposables.ItemList(this.items, this.columns, this.sortOrder, this.label, this.checked, this.status, this.expanded, this.visible, this.depth, this.children, this.onItemClick, this.onItemLongClick, this.onSelect, this.onToggle, this.onSwipe, this.onRefresh, this.onScroll, this.onBind, this.onRecycle, this.onAttach, this.onDetach, this.onEmpty, this.header, this.footer, composer, changed, changed1);
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
