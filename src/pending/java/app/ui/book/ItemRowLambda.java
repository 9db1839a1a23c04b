/*
 * Captures every argument of a BookListComposables.ItemRow call in final fields, so that the call
 * can be repeated later through Function2. The constructor only copies references. invoke casts
 * its first argument to a Composer, builds two flag words from offset and index, and forwards the
 * stored values in ItemRow's parameter order. It returns Kotlin's Unit.
 */
package app.ui.book;

public final class ItemRowLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final int iconRes;

    public final com.lorrovik.common.model.vo.Group book;

    public final String title;

    public final com.lorrovik.common.model.vo.TitleStyle status;

    public final boolean selected;

    public final boolean read;

    public final boolean hidden;

    public final int level;

    public final kotlin.jvm.functions.Function1 onClick;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final kotlin.jvm.functions.Function0 onEdit;

    public final kotlin.jvm.functions.Function1 onDelete;

    public final kotlin.jvm.functions.Function1 onShare;

    public final kotlin.jvm.functions.Function1 onMore;

    public final int offset;

    public final int index;

    /**
     * The stored book, callbacks and modifier are shared references, not copies.
     */
    public ItemRowLambda(androidx.compose.ui.Modifier modifier, int iconRes, com.lorrovik.common.model.vo.Group book, String title, com.lorrovik.common.model.vo.TitleStyle status, boolean selected, boolean read, boolean hidden, int level, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onMore, int offset, int index) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.book = book;
        this.title = title;
        this.status = status;
        this.selected = selected;
        this.read = read;
        this.hidden = hidden;
        this.level = level;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onMore = onMore;
        this.offset = offset;
        this.index=index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // OR-ing with 1 always gives an odd value before updateChangedFlags. An offset of 6
        // becomes 7, and 7 stays 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
        // Unlike offset, index reaches updateChangedFlags without its low bit forced, and the
        // result becomes the second flag word.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index);
        // Several neighbouring parameters share a type: three booleans, onLongClick and onEdit as
        // Function0, and the Function1 callbacks. Swapping any of them would still compile but
        // hand ItemRow the wrong value.
        BookListComposables.ItemRow(this.modifier, this.iconRes, this.book, this.title, this.status, this.selected, this.read, this.hidden, this.level, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.onShare, this.onMore, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
