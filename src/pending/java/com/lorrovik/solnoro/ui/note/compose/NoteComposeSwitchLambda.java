/*
 * A two-argument callback that takes a Composer and a boxed changed mask and renders
 * NoteComposeScreen from the seven values captured at construction. Both switch branches make the
 * same call, so switchIndex does not change what runs. The changed mask handed to the screen is
 * always updateChangedFlags(1), whatever changedArg holds. Unit is returned to satisfy Function2.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class NoteComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    // selects which branch of invoke runs
    public final int switchIndex;
    public final boolean showHeader;
    public final int pageSize;
    public final boolean showFooter;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onItemLongClick;

    /**
     * The changed parameter is accepted but not stored in any field.
     */
    public NoteComposeSwitchLambda(final boolean showHeader, final int pageSize, final boolean showFooter, final kotlin.jvm.functions.Function0 onRefresh, final kotlin.jvm.functions.Function0 onLoadMore, final kotlin.jvm.functions.Function0 onItemClick, final kotlin.jvm.functions.Function0 onItemLongClick, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.showHeader = showHeader;
        this.pageSize = pageSize;
        this.showFooter = showFooter;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switchIndex) {
            case 0: {
                // The casts assume the caller passes a Composer and an Integer; any other type
                // throws ClassCastException.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments are passed by position in the same order as the fields, so reordering
                // fields or parameters silently swaps callbacks of the same Function0 type.
                NoteComposeScreenKt.NoteComposeScreen(showHeader, pageSize, showFooter, onRefresh, onLoadMore, onItemClick, onItemLongClick, composer, changedFlags);
                break;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NoteComposeScreenKt.NoteComposeScreen(showHeader, pageSize, showFooter, onRefresh, onLoadMore, onItemClick, onItemLongClick, composer, changedFlags);
                break;
            }
        }
        // Both branches fall through to this single return.
        return kotlin.Unit.INSTANCE;
    }
}
