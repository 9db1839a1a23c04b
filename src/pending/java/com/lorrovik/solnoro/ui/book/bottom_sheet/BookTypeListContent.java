/*
 * Draws one lazy-list item for each call, taking the item scope, the position, the composer and
 * the changed flags, and renders the SelectableTextItem at that position through sheetBody. An
 * item counts as selected when its own position field equals the stored index, and every item
 * receives the same checked flag. A remembered click action wraps the content callback together
 * with that item, and only position 1 adds an icon.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.common.model.vo.SelectableTextItem;
import com.lorrovik.solnoro.helper.ComposeIcons;
import com.lorrovik.solnoro.ui.ActionDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The bits in 6 track the scope. When they are unset, the composer is asked and sets 4 if
        // the scope changed or 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composerImpl.changed(scope) ? 4 : 2;
        }
        // The bits in 48 do the same for the position, using 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged and recomposition may be skipped
        if (!composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The position indexes items directly, so it must lie within the list's bounds.
            SelectableTextItem selectableTextItem = (SelectableTextItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(-1613457295);
            boolean selected = this.index == selectableTextItem.position;
            String text = selectableTextItem.text;
            boolean changedInstance = composerImpl.changed(this.content) | composerImpl.changedInstance(selectableTextItem);
            Function1 onSelect = this.content;
            Object onClick = composerImpl.rememberedValue();
            // The click action is rebuilt only when content or the item changed, or when nothing
            // has been remembered yet on first composition. Otherwise the stored instance is
            // reused.
            if (changedInstance || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ActionDispatcher(4, onSelect, selectableTextItem);
                composerImpl.updateRememberedValue(onClick);
            }
            BookBottomSheetComponents.sheetBody(selected, this.checked, text, (kotlin.jvm.functions.Function0) onClick, composer, 0);
            // The item at position 1 also shows an icon
            if (intValue == 1) {
                composerImpl.startReplaceGroup(-1613218007);
                ComposeIcons.icon(2131165694, composer, 0, androidx.compose.ui.Modifier.Companion, composer);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group is still opened here, so that both branches start and end a
                // group.
                composerImpl.startReplaceGroup(-1613129595);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
