/*
 * Draws one entry of a lazy list or grid, and arity chooses the kind: 0 gives a remote chapter
 * entry, 1 a bookshelf grid cell, and any other value a read calendar option cell. Each invoke
 * gets the item scope, an index into items, the Composer and the incoming changed bits. It works
 * out dirty flags, then either skips to the group end or reads the item at that index and calls
 * the matching item composable. binding2 holds what decides selection for that kind. callback is
 * wrapped, per item, in a remembered ItemClickLambda.
 */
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
import kotlin.jvm.functions.Function4;
import layout.SizeModifiers;
import remotesync.RemoteSyncItems;

public final class ChapterItemLambda implements Function4 {
    // Selects which list (remote chapters, bookshelves, calendar options) this item lambda renders
    public final int arity;
    /**
     * Read at the index argument. Its element type must suit the branch that arity picks, or the
     * cast throws ClassCastException.
     */
    public final List items;
    /**
     * Cast per branch: a RemoteSyncState for 0, a BookshelfVo that may be null for 1, and a
     * ReadCalendarOption otherwise.
     */
    public final Object binding2;
    /**
     * Passed as is to the chapter item, inverted for the bookshelf cell, and given to
     * ReadCalendarOptionRules.isEnabled for calendar options.
     */
    public final boolean enabled;
    /**
     * Called with the clicked item through the ItemClickLambda that each branch builds.
     */
    public final Function1 callback;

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
                // Bits 6 describe the scope argument. When the caller left them zero, the scope is
                // compared here: 4 means changed and 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(items) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // The index is handled the same way in bits 48: 32 means changed and 16 means
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the bits under mask 147 equal 146: scope
                // unchanged (2), index unchanged (16), bit 128 set and bit 0 clear. For example,
                // incoming bits 0 with nothing changed give dirty 18, and 18 & 147 = 18, so the
                // argument is true.
                if (!composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The index must lie within items, or List.get throws
                    // IndexOutOfBoundsException.
                    RemoteChapterEntry entry = (RemoteChapterEntry) this.items.get(intValue);
                    // Each branch opens a replace group with its own constant key and closes it
                    // with endReplaceGroup before returning; the two calls must stay paired.
                    composerImpl.startReplaceGroup(-363790326);
                    // The modifier is full width, passed through the item scope call, then tagged
                    // using the entry key, so key 42 gives "chapter_remote_sync_item_42".
                    Modifier modifier = TestTagKt.testTag(LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 7), "chapter_remote_sync_item_" + entry.key);
                    // Selection is matched on the entry's key.
                    boolean zContains = uiState.selectedKeys.contains(entry.key);
                    // The item takes input only while no import is running.
                    boolean z = !uiState.isImporting;
                    Function1 function1 = this.callback;
                    // The click lambda is rebuilt only when the callback or this entry changes, or
                    // when nothing was remembered yet. Otherwise the stored instance is reused
                    // across recompositions.
                    boolean changedArgs = composerImpl.changed(function1) | composerImpl.changedInstance(entry);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedArgs || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ItemClickLambda(6, function1, entry);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    RemoteSyncItems.RemoteSyncChapterItem(entry, zContains, z, this.enabled, (Function0) remembered, modifier, composer, ChapterVo.$stable);
                    composerImpl.endReplaceGroup();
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
                    dirty2 = (((ComposerImpl) composer2).changed(items2) ? 4 : 2) | intValue3;
                } else {
                    dirty2 = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    dirty2 |= ((ComposerImpl) composer2).changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    BookshelfVo item = (BookshelfVo) this.items.get(intValue);
                    composerImpl2.startReplaceGroup(1530355090);
                    Modifier modifier2 = LazyGridItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items2, androidx.compose.ui.Modifier.Companion, null, null, 7);
                    // The cell is selected when a bookshelf is bound and its id matches this
                    // item's id. A null binding selects no cell.
                    boolean z2 = chapter != null && item.getId() == chapter.getId();
                    boolean z3 = !this.enabled;
                    Function1 function12 = this.callback;
                    boolean changedArgs2 = composerImpl2.changed(function12) | composerImpl2.changedInstance(item);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changedArgs2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new ItemClickLambda(11, function12, item);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    // Shifting BookshelfVo.$stable left by 3 puts its stability bits in the slot
                    // of the second parameter, item.
                    BookshelfSheet.BookshelfGridItem(modifier2, item, z2, z3, (Function0) remembered2, composer2, BookshelfVo.$stable << 3);
                    composerImpl2.endReplaceGroup();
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
                    dirty3 = (((ComposerImpl) composer3).changed(items3) ? 4 : 2) | iIntValue;
                } else {
                    dirty3 = iIntValue;
                }
                if ((iIntValue & 48) == 0) {
                    dirty3 |= ((ComposerImpl) composer3).changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    ReadCalendarOption calendarItem = (ReadCalendarOption) this.items.get(intValue);
                    composerImpl3.startReplaceGroup(-835374437);
                    Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // Selection compares references, so only the option object held in binding2 is
                    // marked.
                    boolean z4 = calendarItem == (ReadCalendarOption) this.binding2;
                    // Whether this option can be used depends on both the sheet-wide enabled flag
                    // and the option itself.
                    boolean optionEnabled = ReadCalendarOptionRules.isEnabled(calendarItem, this.enabled);
                    Function1 function13 = this.callback;
                    // Calendar options are keyed on their ordinal rather than on the instance. The
                    // lambda is rebuilt when a different option appears at this index.
                    boolean changedArgs3 = composerImpl3.changed(function13) | composerImpl3.changed(calendarItem.ordinal());
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changedArgs3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new ItemClickLambda(14, function13, calendarItem);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    // Unlike the other branches, this cell gets a plain full-width modifier with
                    // no test tag.
                    ReadCalendarSheet.OptionGridItem(modifier3, calendarItem, z4, optionEnabled, (Function0) remembered3, composer3, 6);
                    composerImpl3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
