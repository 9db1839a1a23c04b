package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model5.SearchCategory;
import xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Holds the arguments of one SearchCategorySection call so the same call can be repeated; every
 * invoke passes the stored values unchanged.
 */
public final class SearchStateComposable implements Function2 {
    public final SearchCategory category;
    public final String query;
    public final int count;
    public final Function2 onDismiss;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBack;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onClear;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onClose;
    public final boolean enabled;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearch;
    public final boolean expanded;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExpand;

    // The trailing flags argument is accepted but not stored.
    public SearchStateComposable(SearchCategory category, String query, int count, Function2 onDismiss, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBack, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onClear, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onClose, boolean enabled, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearch, boolean expanded, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExpand, int changed) {
        this.category = category;
        this.query = query;
        this.count = count;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onClear = onClear;
        this.onClose = onClose;
        this.enabled = enabled;
        this.onSearch = onSearch;
        this.expanded = expanded;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer or the cast throws; its value is otherwise
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded flags always come from the constant 1, never from changedArg or the
        // constructor's trailing int.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go in field declaration order, so reordering fields or parameters silently
        // swaps same-typed callbacks.
        SearchComposablesKt.SearchCategorySection(this.category, this.query, this.count, this.onDismiss, this.onItemClick, this.onBack, this.onClear, this.onClose, this.enabled, this.onSearch, this.expanded, this.onExpand, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
