/*
 * Packages all arguments of a BookListComposables.ItemList call into final fields, so that a
 * Function2 invocation can replay that call. The constructor assigns references only. invoke casts
 * its first argument to a Composer, computes two flag words (one from the constant 1, one from
 * spanCount) and forwards the stored values, with the composer and both flag words last. The
 * call's result is discarded and Unit.INSTANCE is returned.
 */
package app.ui.book;

import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A raw List reference, not a copy, so any change to it after construction is visible when
     * invoke runs.
     */
    public final List items;

    public final int columns;

    public final int sortOrder;

    public final String label;

    public final boolean checked;

    public final com.lorrovik.common.model.vo.TitleStyle status;

    public final boolean expanded;

    public final boolean visible;

    public final int depth;

    /**
     * Like items, this is held by reference, so later changes to the list show up in the replayed
     * call.
     */
    public final List children;

    public final kotlin.jvm.functions.Function1 onItemClick;

    public final kotlin.jvm.functions.Function1 onItemLongClick;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function0 onToggle;

    public final kotlin.jvm.functions.Function0 onSwipe;

    public final kotlin.jvm.functions.Function1 onRefresh;

    public final kotlin.jvm.functions.Function1 onScroll;

    public final kotlin.jvm.functions.Function1 onBind;

    public final kotlin.jvm.functions.Function1 onRecycle;

    public final kotlin.jvm.functions.Function1 onAttach;

    public final kotlin.jvm.functions.Function1 onDetach;

    public final kotlin.jvm.functions.Function1 onEmpty;

    /**
     * header is the only two-argument callback; footer and the other non-Function0 callbacks take
     * one argument.
     */
    public final kotlin.jvm.functions.Function2 header;

    public final kotlin.jvm.functions.Function1 footer;

    public final int spanCount;

    public ListItemLambda(List items, int columns, int sortOrder, String label, boolean checked, com.lorrovik.common.model.vo.TitleStyle status, boolean expanded, boolean visible, int depth, List children, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onSwipe, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onScroll, kotlin.jvm.functions.Function1 onBind, kotlin.jvm.functions.Function1 onRecycle, kotlin.jvm.functions.Function1 onAttach, kotlin.jvm.functions.Function1 onDetach, kotlin.jvm.functions.Function1 onEmpty, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function1 footer, int changed, int spanCount) {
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
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // This flag word does not depend on any field; it is derived from 1 every time.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // spanCount goes to updateChangedFlags as it is, and the result fills the slot after the
        // first flag word rather than any list-layout parameter.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.spanCount);
        // Seven Function1 callbacks run unbroken from onRefresh to onEmpty, and onToggle and
        // onSwipe are both Function0. Reordering any of these would compile but wire ItemList to
        // the wrong handlers.
        BookListComposables.ItemList(this.items, this.columns, this.sortOrder, this.label, this.checked, this.status, this.expanded, this.visible, this.depth, this.children, this.onItemClick, this.onItemLongClick, this.onSelect, this.onToggle, this.onSwipe, this.onRefresh, this.onScroll, this.onBind, this.onRecycle, this.onAttach, this.onDetach, this.onEmpty, this.header, this.footer, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
