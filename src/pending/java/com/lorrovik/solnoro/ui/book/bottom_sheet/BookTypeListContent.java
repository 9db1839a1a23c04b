package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.common.model.vo.SelectableTextItem;
import com.lorrovik.solnoro.helper.ComposeIcons;
import com.lorrovik.solnoro.ui.ActionDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Draws one row of a lazy list. Position indexes items, and index is the position value of the
 * selected item.
 */
public final class BookTypeListContent implements Function4 {
    public final List items;
    public final int index;
    public final boolean checked;
    public final Function1 content;

    public BookTypeListContent(List items, int index, boolean checked, Function1 content) {
        this.items = items;
        this.index = index;
        this.checked = checked;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) scopeArg;
        int intValue = ((Number) positionArg).intValue();
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
        // Bits under mask 6 are filled in only when the caller left them zero: 4 or 2, depending
        // on the scope check.
        if ((changed & 6) == 0) {
            changed |= composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope) ? 4 : 2;
        }
        // The same happens for the position under mask 48, using 32 or 16.
        if ((changed & 48) == 0) {
            changed |= composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intValue) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged and recomposition may be skipped
        if (!composerImpl.Kkkkkkkkkkk(changed & 1, (changed & 147) != 146)) {
            composerImpl.Kkkkkkkk();
        } else {
            // Throws if position is outside the items list.
            SelectableTextItem selectableTextItem = (SelectableTextItem) this.items.get(intValue);
            composerImpl.Kk(-1613457295);
            // Selection is checked against the position field of the item, not the list index.
            boolean selected = this.index == selectableTextItem.position;
            String text = selectableTextItem.text;
            boolean changedInstance = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.content) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(selectableTextItem);
            Function1 onSelect = this.content;
            Object onClick = composerImpl.Kkkkkkkkkkkkkkkk();
            // The click handler is rebuilt only when content or the item changed or none is cached
            // yet. Otherwise the cached one is reused.
            if (changedInstance || onClick == androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                onClick = new ActionDispatcher(4, onSelect, selectableTextItem);
                composerImpl.Illllllllllllllllll(onClick);
            }
            BookBottomSheetComponents.sheetBody(selected, this.checked, text, (xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) onClick, composer, 0);
            // The item at position 1 also shows an icon
            if (intValue == 1) {
                composerImpl.Kk(-1613218007);
                ComposeIcons.icon(2131165694, composer, 0, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, composer);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else {
                composerImpl.Kk(-1613129595);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            }
            composerImpl.Wwwwwwwwwwwwwwwwww(false);
        }
        return Unit.INSTANCE;
    }
}
