/*
 * Holds five different composable bodies in one Function2, chosen by stateIndex, which each
 * constructor sets: 0 for an option item, 1 for the book-shelf display-setting sheet body, 2 for a
 * timeline item, 3 for a search result and 4 for an entry item. Each constructor packs its
 * arguments into the same generic fields in a different order. invoke(composer, changed) switches
 * on stateIndex, casts those fields back to the types its constructor stored, and calls the
 * matching composable. Cases 0, 2 and 3 only forward to another composable with recomputed changed
 * flags. Cases 1 and 4 first check whether they may skip, then emit or remember content
 * themselves.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;


import androidx.compose.foundation.ScrollState;

import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables;

import java.util.List;

/**
 * invoke expects a Compose Composer as its first argument and an Integer of changed flags as its
 * second; any other types fail at the casts inside each case.
 */
public final class BookSortSheetLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() runs; the other fields are read according to it.
    public final int stateIndex;
    /**
     * Holds the title (0), ScrollState (1), TimelineEntry (2), query string (3) or DisplayEntry
     * (4), depending on stateIndex.
     */
    public final Object arg0;
    /**
     * Holds the subtitle (0), BookShelfDisplaySetting (1), TimelineStyle (2), SearchItem (3) or a
     * second Function0 action (4); the cast in invoke must match the constructor that ran.
     */
    public final Object setting;
    /**
     * Holds the click Function1 (0, 3, 4), the setting-change Function1 (1) or the
     * TimelineCallbacks (2).
     */
    public final Object arg2;
    /**
     * Holds the description (0), Group (1), TimelineConfig (2), content Function2 (3) or edit
     * Function1 (4).
     */
    public final Object arg3;
    /**
     * Passed through unchanged to the target composable in every case.
     */
    public final boolean flag;
    /**
     * Holds the label (0), group-click Function1 (1), content Function2 (2), second Function0
     * action (3) or more-actions Function1 (4).
     */
    public final Object arg5;
    /**
     * Holds the Modifier (0, 2), group long-click Function1 (1), long-click Function1 (3) or the
     * expanded MutableState (4).
     */
    public final Object arg6;
    /**
     * In case 0 this is the base for the changed flags passed on; in case 1 it goes to
     * OrderSection; in cases 2, 3 and 4 it is forwarded as the composable's index argument.
     */
    public final int index;
    /**
     * The Function0 that every case forwards unchanged: the action callback in cases 0, 2, 3 and
     * 4, and OrderSection's callback in case 1.
     */
    public final kotlin.jvm.functions.Function0 arg8;

    /**
     * Builds the display-setting sheet body (stateIndex 1); scrollState drives the scrolling of
     * the outer column.
     */
    public BookSortSheetLambda(ScrollState scrollState, BookShelfDisplaySetting bookShelfDisplaySetting, kotlin.jvm.functions.Function1 onSettingChange, com.lorrovik.common.model.vo.Group group, boolean flag, kotlin.jvm.functions.Function1 onGroupClick, kotlin.jvm.functions.Function1 onGroupLongClick, int index, kotlin.jvm.functions.Function0 onOrderChange) {
        this.stateIndex = 1;
        this.arg0 = scrollState;
        this.setting = bookShelfDisplaySetting;
        this.arg2 = onSettingChange;
        this.arg3 = group;
        this.flag = flag;
        this.arg5 = onGroupClick;
        this.arg6 = onGroupLongClick;
        this.index = index;
        this.arg8 = onOrderChange;
    }

    /**
     * Builds the timeline item call (stateIndex 2); the stored fields are forwarded to
     * TimelineItem in its own argument order.
     */
    public BookSortSheetLambda(androidx.compose.ui.Modifier modifier, com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineEntry entry, com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineStyle style, com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineConfig config, int index, boolean flag, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function2 content, com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCallbacks callbacks, int changedFlags) {
        this.stateIndex = 2;
        this.arg6 = modifier;
        this.arg0 = entry;
        this.setting = style;
        this.arg3 = config;
        this.index = index;
        this.flag = flag;
        this.arg8 = onAction;
        this.arg5 = content;
        this.arg2 = callbacks;
    }

    /**
     * Builds the entry item call (stateIndex 4); expandedState is read on each run and toggled by
     * a remembered callback.
     */
    public BookSortSheetLambda(com.lorrovik.common.model.vo.DisplayEntry entry, int index, boolean flag, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onMore, androidx.compose.runtime.MutableState expandedState) {
        this.stateIndex = 4;
        this.arg0 = entry;
        this.index = index;
        this.flag = flag;
        this.arg8 = onAction;
        this.setting = onSecondAction;
        this.arg2 = onClick;
        this.arg3 = onEdit;
        this.arg5 = onMore;
        this.arg6 = expandedState;
    }

    /**
     * Builds the option item call (stateIndex 0); index here carries the changed flags, not a
     * position.
     */
    public BookSortSheetLambda(String title, kotlin.jvm.functions.Function1 onClick, String subtitle, String description, boolean flag, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, String label, int index) {
        this.stateIndex = 0;
        this.arg0 = title;
        this.arg2 = onClick;
        this.setting = subtitle;
        this.arg3 = description;
        this.flag = flag;
        this.arg8 = onAction;
        this.arg6 = modifier;
        this.arg5 = label;
        this.index = index;
    }

    /**
     * Builds the search result call (stateIndex 3), storing the SearchItem in setting and the
     * query in arg0.
     */
    public BookSortSheetLambda(model.SearchItem item, String query, int index, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onSecondAction, boolean flag, kotlin.jvm.functions.Function1 onLongClick, int changedFlags) {
        this.stateIndex = 3;
        this.setting = item;
        this.arg0 = query;
        this.index = index;
        this.arg3 = content;
        this.arg2 = onClick;
        this.arg8 = onAction;
        this.arg5 = onSecondAction;
        this.flag = flag;
        this.arg6 = onLongClick;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 0: {
                String title = (String) this.arg0;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.arg2;
                String subtitle = (String) this.setting;
                String description = (String) this.arg3;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg6;
                String label = (String) this.arg5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // ORs in bit 0 before normalizing, so a stored value of 4 becomes 5 before
                // updateChangedFlags runs.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BottomSheetItems.OptionItem(title, onClick, subtitle, description, this.flag, this.arg8, modifier, label, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ScrollState scrollState = (ScrollState) this.arg0;
                BookShelfDisplaySetting bookShelfDisplaySetting = (BookShelfDisplaySetting) this.setting;
                kotlin.jvm.functions.Function1 onSettingChange = (kotlin.jvm.functions.Function1) this.arg2;
                com.lorrovik.common.model.vo.Group group = (com.lorrovik.common.model.vo.Group) this.arg3;
                kotlin.jvm.functions.Function1 onGroupClick = (kotlin.jvm.functions.Function1) this.arg5;
                kotlin.jvm.functions.Function1 onGroupLongClick = (kotlin.jvm.functions.Function1) this.arg6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits decide whether work may be skipped: for example 2 gives 2 & 3
                // == 2, so changed is false, while 3 or 0 gives true.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When shouldExecute returns false, the whole column is skipped through
                // skipToGroupEnd below and nothing is emitted.
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Starts from a full-width modifier and applies the stored ScrollState to it,
                    // so the column keeps its scroll position across recompositions.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), scrollState, false, 14);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                    // The column places its children top-down using the alignment taken above.
                    androidx.compose.ui.layout.MeasurePolicy spec = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens a layout node that must be closed by endNode below; every emit call in
                    // between becomes a child of this column.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // node; they are set before the children are emitted.
                    app.compose.internal.UpdaterCalls.set(composer, spec, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    int itemStyle = bookShelfDisplaySetting.getItemStyle();
                    int booksPerRowCount = bookShelfDisplaySetting.getBooksPerRowCount();
                    boolean supportCustomRowCount = bookShelfDisplaySetting.isSupportCustomRowCount();
                    // Re-creates the callback only when onSettingChange or the setting instance
                    // differs from the last pass, so children get a stable lambda otherwise.
                    boolean itemStyleInvalid = composerImpl.changed(onSettingChange) | composerImpl.changedInstance(bookShelfDisplaySetting);
                    // rememberedValue reads the next slot, so the three remember blocks here must
                    // keep the same order and run on every pass, or their slots mix up.
                    Object cachedItemStyleCallback = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The empty marker means this slot has never been written, as on the first
                    // composition.
                    if (itemStyleInvalid || cachedItemStyleCallback == empty) {
                        // Mode 0 of SettingChangeLambda is the instance passed to ItemStyleSection
                        // as its item-style callback.
                        cachedItemStyleCallback = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SettingChangeLambda(onSettingChange, bookShelfDisplaySetting, 0);
                        composerImpl.updateRememberedValue(cachedItemStyleCallback);
                    }
                    kotlin.jvm.functions.Function1 onItemStyleChange = (kotlin.jvm.functions.Function1) cachedItemStyleCallback;
                    boolean rowCountInvalid = composerImpl.changed(onSettingChange) | composerImpl.changedInstance(bookShelfDisplaySetting);
                    Object cachedRowCountCallback = composerImpl.rememberedValue();
                    if (rowCountInvalid || cachedRowCountCallback == empty) {
                        // Mode 1 is the instance passed as the row-count callback, the second
                        // function argument of ItemStyleSection.
                        cachedRowCountCallback = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SettingChangeLambda(onSettingChange, bookShelfDisplaySetting, 1);
                        composerImpl.updateRememberedValue(cachedRowCountCallback);
                    }
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DisplaySettingSections.ItemStyleSection(itemStyle, booksPerRowCount, supportCustomRowCount, onItemStyleChange, (kotlin.jvm.functions.Function1) cachedRowCountCallback, composer, 0);
                    // The same drawable is drawn between sections three times as a separator, each
                    // time with the plain Modifier companion.
                    com.lorrovik.solnoro.helper.ComposeHelper.DrawableImage(2131165416, composer, 0, modifierCompanion, composer);
                    // Group clicks and long clicks go straight to the callbacks the constructor
                    // received; they are not wrapped or remembered here.
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DisplaySettingSections.GroupSection(group, this.flag, onGroupClick, onGroupLongClick, composer, 0);
                    com.lorrovik.solnoro.helper.ComposeHelper.DrawableImage(2131165416, composer, 0, modifierCompanion, composer);
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DisplaySettingSections.OrderSection(this.index, this.arg8, composer, 0);
                    // True when the current sort criteria id is anything but 0; for id 0 the flag
                    // is false.
                    boolean sortSelected = bookShelfDisplaySetting.getCurrUsedBookSortCriteria().getId() != 0;
                    // Wraps the sort-setting content, bound to the current setting and
                    // onSettingChange, as composable content under a fixed key.
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 sortContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(173588823, new lambdas.SettingContentLambda(bookShelfDisplaySetting, onSettingChange, 19), composer);
                    // Receives sortSelected and sortContent, so the content block's state follows
                    // the current criteria id.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, sortSelected, null, null, null, null, sortContent, composer, 1572870, 30);
                    com.lorrovik.solnoro.helper.ComposeHelper.DrawableImage(2131165416, composer, 0, modifierCompanion, composer);
                    // sortedWith returns a new list ordered by the given comparator, so the list
                    // stored in the setting is left unchanged.
                    List list = kotlin.collections.CollectionsKt.sortedWith((Iterable) bookShelfDisplaySetting.getBookSortCriteriaList(), new com.lorrovik.solnoro.helper.book.BookHelperLambda(28));
                    boolean sortInvalid = composerImpl.changed(onSettingChange) | composerImpl.changedInstance(bookShelfDisplaySetting);
                    Object cachedSortCallback = composerImpl.rememberedValue();
                    if (sortInvalid || cachedSortCallback == empty) {
                        // Mode 2 is the instance handed to SortCriteriaSection, so selections in
                        // the sorted list report back through onSettingChange.
                        cachedSortCallback = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SettingChangeLambda(onSettingChange, bookShelfDisplaySetting, 2);
                        composerImpl.updateRememberedValue(cachedSortCallback);
                    }
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DisplaySettingSections.SortCriteriaSection(list, (kotlin.jvm.functions.Function1) cachedSortCallback, composer, 0);
                    // Closes the node opened by startReusableNode; it runs only on the executing
                    // path.
                    composerImpl.endNode();
                    return kotlin.Unit.INSTANCE;
                }
                // Skipping leaves the previous column and its remembered callbacks as they were.
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg6;
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineEntry entry = (com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineEntry) this.arg0;
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineStyle style = (com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineStyle) this.setting;
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineConfig config = (com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineConfig) this.arg3;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.arg5;
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCallbacks callbacks = (com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCallbacks) this.arg2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed flags constant rather than a stored field, so the flags passed to
                // TimelineItem do not depend on the caller.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14155777);
                // Arguments are read from the fields that the timeline constructor filled, so
                // their order differs from the field order.
                TimelineComposables.TimelineItem(modifier, entry, style, config, this.index, this.flag, this.arg8, content, callbacks, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                model.SearchItem item = (model.SearchItem) this.setting;
                String query = (String) this.arg0;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.arg3;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.arg2;
                kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) this.arg5;
                kotlin.jvm.functions.Function1 onLongClick = (kotlin.jvm.functions.Function1) this.arg6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Passes 1 through updateChangedFlags, setting only bit 0, whatever the caller's
                // flags were.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.search.compose.SearchComposables.SearchResultItem(item, query, this.index, content, onClick, this.arg8, onSecondAction, this.flag, onLongClick, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Handles stateIndex 4, which only the DisplayEntry constructor sets; any value
            // outside 0 to 3 would land here too.
            default: {
                com.lorrovik.common.model.vo.DisplayEntry entry = (com.lorrovik.common.model.vo.DisplayEntry) this.arg0;
                kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) this.setting;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.arg2;
                kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) this.arg3;
                kotlin.jvm.functions.Function1 onMore = (kotlin.jvm.functions.Function1) this.arg5;
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.arg6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // Reads the MutableState during composition, so a change to it makes this
                    // block run again.
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object cachedStateCallback = composerImpl.rememberedValue();
                    // This callback has no keys and is built only when the slot is empty, so later
                    // passes reuse the first instance.
                    if (cachedStateCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedStateCallback = new com.lorrovik.solnoro.ui.vip.VipStateLambda(expandedState, 2);
                        composerImpl.updateRememberedValue(cachedStateCallback);
                    }
                    kotlin.jvm.functions.Function0 onStateChange = (kotlin.jvm.functions.Function0) cachedStateCallback;
                    // Combines DisplayEntry's stability bits with fixed high bits to form the
                    // changed flags for EntryItem.
                    int updatedFlags = com.lorrovik.common.model.vo.DisplayEntry.$stable | 0x30000000;
                    // The remembered callback is passed as the state-change handler, next to the
                    // expanded value read above.
                    components.EntryComposables.EntryItem(entry, this.index, expanded, this.flag, this.arg8, onSecondAction, onClick, onEdit, onMore, onStateChange, composer, updatedFlags);
                } else {
                    // On skip, EntryItem is not called and the remembered callback slot stays as
                    // it was.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
