/*
 * Holds every argument of one SearchContent call and, when invoked with a Composer, makes that
 * call again with the stored values, so the composable call can be rerun later as a plain
 * Function2. The constructor only copies arguments into final fields. invoke casts its two
 * arguments, computes the flags to pass on, makes the call and returns Unit.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model5.ReadingItem;
import model.SearchScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SearchPageComposable implements Function2 {
    /**
     * Fields follow the parameter order of SearchContent, and invoke passes them back in that
     * order, so adding or moving a parameter means changing the field, the constructor and the
     * call together.
     */
    public final Modifier modifier;
    public final ReadingItem item;
    public final String title;
    public final Function0 onItemClick;
    public final Function1 onLoadMore;
    public final Function1 onDismiss;
    public final boolean visible;
    public final Function1 onBack;
    public final boolean enabled;
    public final Function1 onExpand;
    public final boolean expanded;
    public final Function1 onClear;
    public final int itemCount;
    public final Function2 onSearch;
    public final SearchScope category;
    public final Function1 uiState;

    // The trailing flags argument is accepted but not stored.
    public SearchPageComposable(Modifier modifier, ReadingItem item, String title, Function0 onItemClick, Function1 onLoadMore, Function1 onDismiss, boolean visible, Function1 onBack, boolean enabled, Function1 onExpand, boolean expanded, Function1 onClear, int itemCount, Function2 onSearch, SearchScope category, Function1 uiState, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onExpand = onExpand;
        this.expanded = expanded;
        this.onClear = onClear;
        this.itemCount = itemCount;
        this.onSearch = onSearch;
        this.category = category;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg of the wrong type fails here with ClassCastException; the next line throws
        // if changedArg is null or not an Integer, though its value is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1 alone, so none of the caller's flags reach
        // SearchContent.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SearchComposablesKt.SearchContent(this.modifier, this.item, this.title, this.onItemClick, this.onLoadMore, this.onDismiss, this.visible, this.onBack, this.enabled, this.onExpand, this.expanded, this.onClear, this.itemCount, this.onSearch, this.category, this.uiState, composer, updatedFlags);
        // Function2 must return an Object, and Unit.INSTANCE marks that there is no result.
        return Unit.INSTANCE;
    }
}
