/*
 * Stores the arguments of one SearchCategorySection call and replays them with the Composer it is
 * invoked with, so the call can be rerun later as a Function2. Construction only copies the
 * values, and invoke does the cast, the flag computation and the call in one step.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model5.SearchCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SearchStateComposable implements Function2 {
    /**
     * Each field matches one SearchCategorySection parameter in order, and invoke passes them back
     * unchanged, so the field list and the call must be edited together.
     */
    public final SearchCategory category;
    public final String query;
    public final int count;
    public final Function2 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onBack;
    public final Function0 onClear;
    public final Function0 onClose;
    public final boolean enabled;
    public final Function1 onSearch;
    public final boolean expanded;
    public final Function1 onExpand;

    // The trailing flags argument is accepted but not stored.
    public SearchStateComposable(SearchCategory category, String query, int count, Function2 onDismiss, Function1 onItemClick, Function1 onBack, Function0 onClear, Function0 onClose, boolean enabled, Function1 onSearch, boolean expanded, Function1 onExpand, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are built from 1 only; changedArg was just checked to be a non-null
        // Integer and is otherwise ignored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SearchComposablesKt.SearchCategorySection(this.category, this.query, this.count, this.onDismiss, this.onItemClick, this.onBack, this.onClear, this.onClose, this.enabled, this.onSearch, this.expanded, this.onExpand, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
