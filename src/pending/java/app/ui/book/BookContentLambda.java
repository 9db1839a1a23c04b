/*
 * Stores every argument of one BookContent call so that the call can be run later as a Compose
 * function of a composer and a changed-flag value. The constructor only copies its arguments into
 * final fields. invoke then passes them unchanged to AlphabetText_beta04.BookContent with the
 * supplied composer. The int fields columns, spacing and padding are not passed on as values. Each
 * is run through updateChangedFlags and becomes one of the callee's three changed-flag masks.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Implementing Function2 lets the composition runtime call this object with a Composer and a boxed
 * Integer, the shape Compose uses for restartable composable lambdas.
 */
public final class BookContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * In the shown code this is read only in invoke, as the source of the first changed-flag mask,
     * never as a count of columns.
     */
    public final int columns;
    /**
     * Like columns, this is read only to build a changed-flag mask, here the second one.
     */
    public final int spacing;
    /**
     * This builds the third changed-flag mask; it takes no part in layout within this class.
     */
    public final int padding;
    public final String title;
    public final com.lorrovik.common.model.vo.BookVo item;
    public final boolean expanded;
    public final int index;
    public final List items;
    public final com.lorrovik.common.model.vo.StatusVo status;
    public final boolean enabled;
    public final boolean checked;
    public final int count;
    public final boolean selected;
    /**
     * Every callback field is stored and forwarded as it is; this class never calls any of them
     * itself.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function0 onItemLongClick;
    public final kotlin.jvm.functions.Function0 onEditClick;
    public final kotlin.jvm.functions.Function1 onDeleteClick;
    public final kotlin.jvm.functions.Function1 onShareClick;
    public final kotlin.jvm.functions.Function1 onMoreClick;
    public final kotlin.jvm.functions.Function1 onTagClick;
    public final kotlin.jvm.functions.Function1 onCoverClick;
    public final kotlin.jvm.functions.Function1 onRatingClick;
    public final kotlin.jvm.functions.Function2 onCloseClick;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onSelectionChange;

    /**
     * Parameters come in a different order from the field declarations, and onSelectionChange
     * comes before onCloseClick. invoke uses that same order, so a new argument has to go in at
     * the matching position in both places.
     */
    public BookContentLambda(androidx.compose.ui.Modifier modifier, int index,
                             com.lorrovik.common.model.vo.BookVo item, String title,
                             boolean selected,
                             com.lorrovik.common.model.vo.StatusVo status, boolean enabled,
                             boolean expanded, boolean checked, List items, int count,
                             kotlin.jvm.functions.Function1 onItemClick,
                             kotlin.jvm.functions.Function0 onItemLongClick,
                             kotlin.jvm.functions.Function0 onEditClick,
                             kotlin.jvm.functions.Function1 onDeleteClick,
                             kotlin.jvm.functions.Function1 onShareClick,
                             kotlin.jvm.functions.Function1 onMoreClick,
                             kotlin.jvm.functions.Function1 onTagClick,
                             kotlin.jvm.functions.Function1 onCoverClick,
                             kotlin.jvm.functions.Function1 onRatingClick,
                             kotlin.jvm.functions.Function1 onSelectionChange,
                             kotlin.jvm.functions.Function2 onCloseClick,
                             kotlin.jvm.functions.Function1 onRefresh, int columns,
                             int spacing, int padding) {
        this.modifier = modifier;
        this.index = index;
        this.item = item;
        this.title = title;
        this.selected = selected;
        this.status = status;
        this.enabled = enabled;
        this.expanded = expanded;
        this.checked = checked;
        this.items = items;
        this.count = count;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
        this.onMoreClick = onMoreClick;
        this.onTagClick = onTagClick;
        this.onCoverClick = onCoverClick;
        this.onRatingClick = onRatingClick;
        this.onCloseClick = onCloseClick;
        this.onRefresh = onRefresh;
        this.onSelectionChange = onSelectionChange;
        this.columns = columns;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer. Unboxing a null second argument throws NullPointerException.
        var composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forward the recomposition flags to the composable
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columns | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.spacing);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding);
        // Passing the same composer makes BookContent emit into the composition that called
        // invoke, at the current position in its slot table.
        AlphabetText_beta04.BookContent(this.modifier, this.index, this.item, this.title, this.selected,
                this.status, this.enabled, this.expanded, this.checked,
                this.items, this.count,
                this.onItemClick,
                this.onItemLongClick,
                this.onEditClick,
                this.onDeleteClick,
                this.onShareClick,
                this.onMoreClick,
                this.onTagClick,
                this.onCoverClick,
                this.onRatingClick,
                this.onSelectionChange,
                this.onCloseClick,
                this.onRefresh,
                composer, changed, changed1, changed2);
        // Returning Unit.INSTANCE meets the Function2 contract for a lambda with no meaningful
        // result.
        return kotlin.Unit.INSTANCE;
    }
}
