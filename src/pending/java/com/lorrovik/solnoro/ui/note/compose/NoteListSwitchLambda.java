/*
 * A two-argument callback that takes a Composer and a boxed changed mask and renders
 * CategoryMenuDialog from the six values captured at construction. Both switch branches are
 * identical, so switchIndex does not affect the result. The mask passed on is always
 * updateChangedFlags(1), not anything read from changedArg.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class NoteListSwitchLambda implements kotlin.jvm.functions.Function2 {
    // selects which branch of invoke runs
    public final int switchIndex;
    public final boolean showHeader;
    public final int pageSize;
    public final kotlin.jvm.functions.Function0 onItemLongClick;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onItemClick;

    /**
     * The changed parameter is not kept; only switchIndex and the six display values are stored.
     */
    public NoteListSwitchLambda(final boolean showHeader, final int pageSize, final kotlin.jvm.functions.Function0 onItemLongClick, final kotlin.jvm.functions.Function0 onLoadMore, final kotlin.jvm.functions.Function0 onRefresh, final kotlin.jvm.functions.Function0 onItemClick, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.showHeader = showHeader;
        this.pageSize = pageSize;
        this.onItemLongClick = onItemLongClick;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switchIndex) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The four Function0 values go to CategoryMenuDialog in the order long-click,
                // load-more, refresh, click. Because they share a type, a wrong order would still
                // compile.
                CategoryMenuDialogKt.CategoryMenuDialog(showHeader, pageSize, onItemLongClick, onLoadMore, onRefresh, onItemClick, composer, changedFlags);
                break;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryMenuDialogKt.CategoryMenuDialog(showHeader, pageSize, onItemLongClick, onLoadMore, onRefresh, onItemClick, composer, changedFlags);
                break;
            }
        }
        // Unit is returned because Function2 must yield an object.
        return kotlin.Unit.INSTANCE;
    }
}
