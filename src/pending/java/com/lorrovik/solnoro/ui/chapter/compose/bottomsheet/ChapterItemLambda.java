package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.lorrovik.common.model.vo.BookshelfVo;
import com.lorrovik.common.model.vo.ChapterVo;
import com.lorrovik.solnoro.ui.ItemClickLambda;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookshelfSheet;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSheet;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarOption;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarOptionRules;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function4;
import layout.SizeModifiers;
import remotesync.RemoteSyncItems;

/**
 * Item content for lazy lists and grids. The arity chosen in the constructor fixes how items,
 * binding2 and callback are cast when invoke runs.
 */
public final class ChapterItemLambda implements Function4 {
    // Selects which list (remote chapters, bookshelves, calendar options) this item lambda renders
    public final int arity;
    public final List items;
    public final Object binding2;
    public final boolean enabled;
    public final Function1 callback;

    /**
     * Arity 0 makes remote chapter rows in a lazy list. Arity 1 makes bookshelf grid cells. Any
     * other value makes read calendar option grid cells.
     */
    public ChapterItemLambda(List list, Object obj, boolean z, Function1 function1, int i) {
        this.arity = i;
        this.items = list;
        this.binding2 = obj;
        this.enabled = z;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        switch (this.arity) {
            case 0: {
                LazyItemScope items = (LazyItemScope) obj;
                intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                RemoteSyncState uiState = (RemoteSyncState) this.binding2;
                // Compose dirty flags for the item scope and the index
                int dirty;
                // Bits 6 hold the scope's state (4 or 2) and bits 48 hold the index's state (32 or
                // 16). They are only computed here when the caller left those bits at zero.
                if ((intValue2 & 6) == 0) {
                    dirty = (((ComposerImpl) composer).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(items) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Worked value: flags 2|16|128 = 146 give dirty & 147 == 146, so false is passed.
                // Any other combination under mask 147 passes true.
                if (!composerImpl.Kkkkkkkkkkk(dirty & 1, (dirty & 147) != 146)) {
                    composerImpl.Kkkkkkkk();
                } else {
                    // The index must be below items.size(), or get throws. Every element must be a
                    // RemoteChapterEntry and binding2 a RemoteSyncState.
                    RemoteChapterEntry entry = (RemoteChapterEntry) this.items.get(intValue);
                    composerImpl.Kk(-363790326);
                    // Example: key 42 gives the tag "chapter_remote_sync_item_42".
                    Modifier modifier = TestTagKt.testTag(LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items, SizeModifiers.fillMaxWidth(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1.0f), 7), "chapter_remote_sync_item_" + entry.key);
                    // Selection is matched on the entry's chapter, not on its key.
                    boolean zContains = uiState.selectedKeys.contains(entry.chapter);
                    // Rows are passed as not interactive while an import runs.
                    boolean z = !uiState.isImporting;
                    Function1 function1 = this.callback;
                    boolean changedArgs = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(function1) | composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(entry);
                    Object remembered = composerImpl.Kkkkkkkkkkkkkkkk();
                    // The click lambda is rebuilt only when the callback or the item changed, or
                    // when nothing is stored yet. Otherwise the stored instance is reused.
                    if (changedArgs || remembered == androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        remembered = new ItemClickLambda(6, function1, entry);
                        composerImpl.Illllllllllllllllll(remembered);
                    }
                    RemoteSyncItems.RemoteSyncChapterItem(entry, zContains, z, this.enabled, (Function0) remembered, modifier, composer, ChapterVo.$stable);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridItemScope items2 = (LazyGridItemScope) obj;
                intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                BookshelfVo chapter = (BookshelfVo) this.binding2;
                int dirty2;
                if ((intValue3 & 6) == 0) {
                    dirty2 = (((ComposerImpl) composer2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(items2) ? 4 : 2) | intValue3;
                } else {
                    dirty2 = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    dirty2 |= ((ComposerImpl) composer2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.Kkkkkkkkkkk(dirty2 & 1, (dirty2 & 147) != 146)) {
                    composerImpl2.Kkkkkkkk();
                } else {
                    BookshelfVo item = (BookshelfVo) this.items.get(intValue);
                    composerImpl2.Kk(1530355090);
                    Modifier modifier2 = LazyGridItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items2, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, null, 7);
                    // A null binding2 means no bookshelf is highlighted. Otherwise a match is by
                    // id, not by object identity.
                    boolean z2 = chapter != null && item.getId() == chapter.getId();
                    // This inverts enabled, unlike the calendar branch, which passes it through
                    // isEnabled.
                    boolean z3 = !this.enabled;
                    Function1 function12 = this.callback;
                    boolean changedArgs2 = composerImpl2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(function12) | composerImpl2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(item);
                    Object remembered2 = composerImpl2.Kkkkkkkkkkkkkkkk();
                    if (changedArgs2 || remembered2 == androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        remembered2 = new ItemClickLambda(11, function12, item);
                        composerImpl2.Illllllllllllllllll(remembered2);
                    }
                    // The stability bits are shifted by 3 to sit in the second argument's flag
                    // slot.
                    BookshelfSheet.BookshelfGridItem(modifier2, item, z2, z3, (Function0) remembered2, composer2, BookshelfVo.$stable << 3);
                    composerImpl2.Wwwwwwwwwwwwwwwwww(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope items3 = (LazyGridItemScope) obj;
                intValue = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                int dirty3;
                if ((iIntValue & 6) == 0) {
                    dirty3 = (((ComposerImpl) composer3).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(items3) ? 4 : 2) | iIntValue;
                } else {
                    dirty3 = iIntValue;
                }
                if ((iIntValue & 48) == 0) {
                    dirty3 |= ((ComposerImpl) composer3).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.Kkkkkkkkkkk(dirty3 & 1, (dirty3 & 147) != 146)) {
                    composerImpl3.Kkkkkkkk();
                } else {
                    ReadCalendarOption calendarItem = (ReadCalendarOption) this.items.get(intValue);
                    composerImpl3.Kk(-835374437);
                    Modifier modifier3 = SizeModifiers.fillMaxWidth(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1.0f);
                    // Reference equality holds because ReadCalendarOption exposes ordinal() as an
                    // enum does.
                    boolean z4 = calendarItem == (ReadCalendarOption) this.binding2;
                    boolean optionEnabled = ReadCalendarOptionRules.isEnabled(calendarItem, this.enabled);
                    Function1 function13 = this.callback;
                    // The ordinal is compared rather than the option object.
                    boolean changedArgs3 = composerImpl3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(function13) | composerImpl3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(calendarItem.ordinal());
                    Object remembered3 = composerImpl3.Kkkkkkkkkkkkkkkk();
                    if (changedArgs3 || remembered3 == androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        remembered3 = new ItemClickLambda(14, function13, calendarItem);
                        composerImpl3.Illllllllllllllllll(remembered3);
                    }
                    ReadCalendarSheet.OptionGridItem(modifier3, calendarItem, z4, optionEnabled, (Function0) remembered3, composer3, 6);
                    composerImpl3.Wwwwwwwwwwwwwwwwww(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
