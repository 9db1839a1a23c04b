/*
 * Captures the arguments for one editable book row and, on each call with a Composer, hands them
 * in the same order to BookItemsKt.bookEditItem. Its shape and flow match the detail-page wrapper:
 * final fields set once, copied to locals in invoke, then forwarded with two changed-flag words
 * derived from the last two stored ints. No state is shared or changed between calls.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.TitleStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookEditPageContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final Group group;
    public final int pageCount;
    public final int cover;
    public final String title;
    public final TitleStyle titleStyle;
    public final boolean isEditing;
    public final boolean isVisible;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onSelect;
    public final Function0 onCheck;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final Function1 onMove;
    public final int startIndex;
    /**
     * These two ints are only read in invoke, where they become the changed-flag words passed
     * after the Composer.
     */
    public final int endIndex;

    public BookEditPageContent(androidx.compose.ui.Modifier modifier, int flags, Group group, int pageCount, int cover, String title, TitleStyle titleStyle, boolean isEditing, boolean isVisible, Function1 onClick, Function1 onLongClick, Function0 onSelect, Function0 onCheck, Function1 onRename, Function1 onDelete, Function1 onMove, int startIndex, int endIndex) {
        this.modifier = modifier;
        this.flags = flags;
        this.group = group;
        this.pageCount = pageCount;
        this.cover = cover;
        this.title = title;
        this.titleStyle = titleStyle;
        this.isEditing = isEditing;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onCheck = onCheck;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Requires a Composer first and a non-null Integer second; the Integer is unboxed only to
        // check its type, and its value plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit of the first word marks the call as forced before the flags are
        // updated; a stored 4, for instance, enters as 5. The second word is passed without that
        // bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.endIndex);
        androidx.compose.ui.Modifier modifier = this.modifier;
        int flags = this.flags;
        Group group = this.group;
        int pageCount = this.pageCount;
        int cover = this.cover;
        String title = this.title;
        TitleStyle titleStyle = this.titleStyle;
        boolean isEditing = this.isEditing;
        boolean isVisible = this.isVisible;
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        Function0 onSelect = this.onSelect;
        Function0 onCheck = this.onCheck;
        Function1 onRename = this.onRename;
        Function1 onDelete = this.onDelete;
        Function1 onMove = this.onMove;
        // The modifier goes first and the Composer plus the two flag words last, as bookEditItem
        // expects. Five callbacks share the Function1 type and two share Function0, so a
        // reordering here would compile silently and misroute events.
        BookItemsKt.bookEditItem(modifier, flags, group, pageCount, cover, title, titleStyle, isEditing, isVisible, onClick, onLongClick, onSelect, onCheck, onRename, onDelete, onMove, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
