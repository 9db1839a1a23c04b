/*
 * Holds every argument of one call to AlphabetText.bookItemLambda so that Compose can run that
 * call again when its recompose scope is invalidated. The constructor captures the values
 * unchanged, and invoke replays them with the composer it is handed and freshly derived change
 * masks. The class itself never reads or alters the book, callbacks or other arguments beyond
 * passing them on.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.TitleStyle;

import java.util.List;

/**
 * Acts as the (composer, changed) function Compose calls on restart; the second argument is not
 * used, because the change masks come from the stored fields instead.
 */
public final class BookCardComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int index;
    public final Book book;
    public final String title;
    public final boolean selected;
    public final TitleStyle bookStatus;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final List items;
    public final int count;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onMove;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function2 onBack;
    public final kotlin.jvm.functions.Function1 onLoad;
    /**
     * The three change masks captured from the original call; the call has 23 parameters, so the
     * per-parameter bits are spread over three ints rather than one.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BookCardComposable(final Modifier modifier, final int index, final Book book, final String title, final boolean selected, final TitleStyle bookStatus, final boolean enabled,
                       final boolean checked, final boolean expanded, final List items,
                       final int count, final kotlin.jvm.functions.Function1 onClick, final kotlin.jvm.functions.Function0 onLongClick,
                       final kotlin.jvm.functions.Function0 onEdit, final kotlin.jvm.functions.Function1 onDelete,
                       final kotlin.jvm.functions.Function1 onShare, final kotlin.jvm.functions.Function1 onSelect,
                       final kotlin.jvm.functions.Function1 onMove, final kotlin.jvm.functions.Function1 onRename,
                       final kotlin.jvm.functions.Function1 onRefresh, final kotlin.jvm.functions.Function1 onDismiss,
                       final kotlin.jvm.functions.Function2 onBack, final kotlin.jvm.functions.Function1 onLoad, final int changed, final int changed1, final int changed2) {
        this.modifier = modifier;
        this.index = index;
        this.book = book;
        this.title = title;
        this.selected = selected;
        this.bookStatus = bookStatus;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.items = items;
        this.count = count;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onLoad = onLoad;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    // Recomposition restart: calls the composable again with the stored arguments and updated change flags.
    @Override
    public final Object invoke(final Object composer, final Object changedArg) {
        // OR-ing 1 into the first mask sets its lowest bit, which tells the callee to run its body
        // instead of skipping; that bit lives only in the first int, so the other two masks are
        // passed on without it.
        final int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Arguments go back in exactly the order the constructor received them, so any change to
        // bookItemLambda's parameter list must be made here and in the constructor together.
        AlphabetText.bookItemLambda(this.modifier, this.index, this.book, this.title, this.selected, this.bookStatus, this.enabled, this.checked, this.expanded, this.items, this.count, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onMove, this.onRename, this.onRefresh, this.onDismiss, this.onBack, this.onLoad, (Composer) composer, updatedChanged, updatedChanged1, updatedChanged2);
        // Function2 must return an object, so the replay yields Unit.
        return kotlin.Unit.INSTANCE;
    }
}
