/*
 * Holds a complete set of book-row arguments and, when called with a Composer and an int, passes
 * them unchanged to BookItemsKt.bookGroupItem. The constructor stores every value in a final
 * field. invoke copies those fields to locals and turns the two stored int words into changed
 * flags with RecomposeScopeImplKt.updateChangedFlags. It then passes the Composer and both flags
 * as the last three arguments. No field is ever reassigned, so one instance can be invoked any
 * number of times with identical inputs.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.ReadingSummaryItem;
import com.lorrovik.common.model.vo.TitleStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class BookDetailPageContent implements Function2 {
    public final ReadingSummaryItem book;
    public final int flags;
    public final int bookPos;
    public final String coverUrl;
    public final boolean isSelected;
    public final TitleStyle titleStyle;
    public final boolean isEditable;
    public final boolean isVisible;
    public final int label;
    public final List labels;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onSelect;
    public final Function0 onCheck;
    public final Function0 onRename;
    public final Function1 onDelete;
    public final Function1 onMove;
    public final Function1 onCopy;
    public final Function1 onSort;
    public final Function1 onShare;
    public final Function1 onPin;
    public final Function1 onHide;
    public final Function2 onOpen;
    public final Function1 onClose;
    /**
     * Despite their names, startIndex and endIndex are not used as list bounds here; invoke only
     * feeds them through updateChangedFlags as the two changed-flag words for bookGroupItem.
     */
    public final int startIndex;
    public final int endIndex;

    /**
     * Stores each argument exactly as given, with no null checks and no copy of the labels list. A
     * null is only caught, if at all, once bookGroupItem uses it.
     */
    public BookDetailPageContent(ReadingSummaryItem book, int flags, int bookPos, String coverUrl, boolean isSelected, TitleStyle titleStyle, boolean isEditable, boolean isVisible, int label, List labels, Function1 onClick, Function1 onLongClick, Function1 onSelect, Function0 onCheck, Function0 onRename, Function1 onDelete, Function1 onMove, Function1 onCopy, Function1 onSort, Function1 onShare, Function1 onPin, Function1 onHide, Function2 onOpen, Function1 onClose, int startIndex, int endIndex) {
        this.book = book;
        this.flags = flags;
        this.bookPos = bookPos;
        this.coverUrl = coverUrl;
        this.isSelected = isSelected;
        this.titleStyle = titleStyle;
        this.isEditable = isEditable;
        this.isVisible = isVisible;
        this.label = label;
        this.labels = labels;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onCheck = onCheck;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onSort = onSort;
        this.onShare = onShare;
        this.onPin = onPin;
        this.onHide = onHide;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second must be a non-null Integer, which is
        // unboxed and then ignored, so a wrong type throws ClassCastException and a null throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the first word sets its lowest bit, which Compose reads as a force flag,
        // before updateChangedFlags adjusts it; for example, a stored 0 enters as 1. The second
        // word goes in without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.endIndex);
        ReadingSummaryItem readingSummaryItem = this.book;
        int flags = this.flags;
        int bookPos = this.bookPos;
        String coverUrl = this.coverUrl;
        boolean isSelected = this.isSelected;
        TitleStyle titleStyle = this.titleStyle;
        boolean isEditable = this.isEditable;
        boolean isVisible = this.isVisible;
        int label = this.label;
        List labels = this.labels;
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        Function1 onSelect = this.onSelect;
        Function0 onCheck = this.onCheck;
        Function0 onRename = this.onRename;
        Function1 onDelete = this.onDelete;
        Function1 onMove = this.onMove;
        Function1 onCopy = this.onCopy;
        Function1 onSort = this.onSort;
        Function1 onShare = this.onShare;
        Function1 onPin = this.onPin;
        Function1 onHide = this.onHide;
        Function2 onOpen = this.onOpen;
        Function1 onClose = this.onClose;
        // The order must match bookGroupItem's parameter list exactly, with the Composer and the
        // two changed words last. Eleven of the callbacks are Function1, so swapping two of them
        // would still compile but wire the wrong handler.
        BookItemsKt.bookGroupItem(readingSummaryItem, flags, bookPos, coverUrl, isSelected, titleStyle, isEditable, isVisible, label, labels, onClick, onLongClick, onSelect, onCheck, onRename, onDelete, onMove, onCopy, onSort, onShare, onPin, onHide, onOpen, onClose, composer, changedFlags, changedFlags1);
        // Returns Unit.INSTANCE to meet the Function2 contract; nothing from bookGroupItem is
        // handed back to the caller.
        return Unit.INSTANCE;
    }
}
