/*
 * Draws one row of a lazy bookshelf list: invoke takes the item scope, row index, composer and
 * changed mask, marks the row selected when its id matches selectedId, and shows it through
 * BottomSheetsKt.BookSheetItem with a remembered wrapper around onSelect.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.common.model.vo.Bookshelf;

import java.util.List;

public final class BookSheetListItem implements kotlin.jvm.functions.Function4 {

    public final List bookshelves;
    public final List items;
    public final String title;
    public final Long selectedId;
    public final kotlin.jvm.functions.Function1 onSelect;

    public BookSheetListItem(List list, List list2, String str, Long l, kotlin.jvm.functions.Function1 onSelect) {
        this.bookshelves = list;
        this.items = list2;
        this.title = str;
        this.selectedId = l;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object obj, Object obj2) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) itemScope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue2 = ((Number) obj2).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The bits valued 2 and 4 record whether scope changed, and those valued 16 and 32 whether
        // index changed; when neither bit is set, the composer is asked, and 4 or 32 means
        // changed.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composerImpl.changed(scope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so the test is false only when both arguments are marked unchanged,
        // bit 128 is set and bit 1 is clear; e.g. a mask of 146 gives false.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The id for the selection test comes from bookshelves, while the drawn entry comes
            // from items at the same index, so both lists need more than index elements.
            Bookshelf bookshelf = (Bookshelf) this.bookshelves.get(intValue);
            composerImpl.startReplaceGroup(-2039025543);
            Bookshelf item = (Bookshelf) this.items.get(intValue);
            boolean z = false;
            // A null selectedId leaves every row unselected.
            if (this.selectedId != null && bookshelf.getId() == this.selectedId.longValue()) {
                z = true;
            }
            // The wrapped callback is only rebuilt when onSelect changes.
            boolean callbackChanged = composerImpl.changed(this.onSelect);
            Object remembered = composerImpl.rememberedValue();
            // The empty marker means nothing is remembered yet, so the first composition also
            // builds the wrapper.
            if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new androidx.compose.runtime.IndexedCallbackWrapper(3, this.onSelect);
                composerImpl.updateRememberedValue(remembered);
            }
            BottomSheetsKt.BookSheetItem(item, this.title, z, (kotlin.jvm.functions.Function1) remembered, composer, Bookshelf.$stable);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
