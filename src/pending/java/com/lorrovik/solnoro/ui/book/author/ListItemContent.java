/*
 * Renders a single row or cell of a lazy list or grid for Compose, picking one of four item
 * layouts from the `switchIndex` given at construction. The lazy container calls `invoke` with the
 * item scope, the item index, the composer and a changed-flags integer. Each branch merges those
 * flags with its own change checks to decide whether to recompose or skip. It then reads the item
 * at that index from `items` and casts `captured` to the owner that branch expects: an activity, a
 * selection callback or a state holder. A click callback is remembered per item and rebuilt only
 * when its inputs change, so the rendered item receives a stable callback across recompositions.
 */
package com.lorrovik.solnoro.ui.book.author;

import app.ui.CallbackInvoker;
import com.lorrovik.solnoro.ui.compose.palette.ContinuationCallback;

import app.compose.internal.BoxMeasurePolicyFactory;
import app.compose.internal.ChipPainter;
import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.IntrinsicSize;
import app.compose.internal.ListItemDefaults;
import app.compose.internal.ListItemScopes;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Sssssss_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.lorrovik.common.model.vo.ReadPair;
import com.lorrovik.common.model.vo.RecordPair;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.group.activity.GroupToggleAction;
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem;

import composed.ModifierMaterializer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.MenuItem;

import java.util.List;
import java.util.Set;

/**
 * Item-content lambda shared by several screens. One class serves four different lists, with the
 * branch fixed by `switchIndex` and the per-screen data carried in `items` and `captured`.
 */
public final class ListItemContent implements Function4 {
    /**
     * Selects the branch in `invoke`. 0, 1 and 2 pick their own cases, and any other value falls
     * to the default branch, which expects a book-filter list and a `MutableState`.
     */
    public final int switchIndex;
    /**
     * Backing list indexed by the lazy container. Cases 0 and 1 cast it to `SnapshotStateList`, so
     * passing any other `List` type to those branches throws `ClassCastException`.
     */
    public final List items;
    /**
     * Branch-specific owner. It is an `AuthorManagementActivity` for 0, a
     * `PressManagementActivity` for 1, a `Function1` for 2, and a `MutableState` holding a `Set`
     * otherwise. A mismatch fails at the cast.
     */
    public final Object captured;

    /**
     * Stores the three inputs without copying the list, so later changes to the list are seen by
     * the next `invoke` call.
     */
    public ListItemContent(List list, Object captured, int switchIndex) {
        this.switchIndex = switchIndex;
        this.items = list;
        this.captured = captured;
    }

    /**
     * Called by the lazy layout once per visible item with (scope, index, composer, flags). It
     * returns `Unit` after either emitting the item or skipping it.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Sentinel that `rememberedValue()` returns when nothing has been stored yet. Comparing
        // against it detects the first composition of an item.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        List list = this.items;
        Object captured = this.captured;
        // Each case renders one item of a different list.
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    AuthorManagementActivity activity = (AuthorManagementActivity) captured;
                    int dirty;
                    // Low bits 6 of the incoming flags describe the scope argument. If the caller
                    // left them at 0, the composer is asked directly and the result is recorded as
                    // 4 (changed) or 2 (same).
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer)
                                .changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // Same pattern for the index in bits 0x30, recorded as 32 (changed) or 16
                    // (same). For example, with incoming flags 0, an unchanged scope and an
                    // unchanged index, `dirty` becomes 2 | 16 = 18.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // The mask 0x93 keeps bits 1, 2, 16 and 128. The result equals 146 (2 + 16 +
                    // 128) only when the scope and index are both unchanged, the caller set bit
                    // 128 and bit 1 is clear; only that combination lets `shouldExecute` skip the
                    // item.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skip the item body when none of its inputs changed.
                    if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                        // Reads through the snapshot list, so the read is tracked and a later
                        // change to the list can trigger recomposition. An index past the end
                        // throws `IndexOutOfBoundsException`.
                        ReadPair item = (ReadPair) ((SnapshotStateList) list).get(index);
                        composerImpl.startReplaceGroup(1417752901);
                        ListItemScopes.width(modifierCompanion, IntrinsicSize.Min);
                        Modifier itemModifier = LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope,
                                modifierCompanion, 2);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Builds the row's measure policy with vertical centering. The 48 passed
                        // in is a changed-flags value for that call.
                        ChipPainter measurePolicy = BoxMeasurePolicyFactory.create(ListItemDefaults.Default,
                                alignment, composer, 48);
                        // The composite key hash, locals and materialized modifier are gathered
                        // before the node is opened, then written into it by the
                        // `UpdaterCalls.set` calls below.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, itemModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // While inserting, a new UI node is built from the constructor factory. On
                        // recomposition the existing node at this slot is reused instead.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Order matters here. The measure policy, locals and key hash are set
                        // before the modifier, matching the sequence Compose's own layout emission
                        // uses.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Both branches open a replace group with distinct keys so the slot table
                        // can tell whether the first-item branch ran. Only index 0 gets the extra
                        // `applyDpModifier` call with `false` before its content.
                        if (index == 0) {
                            composerImpl.startReplaceGroup(-1620849611);
                            HelperUtils.applyDpModifier(modifierCompanion, 12, composer, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-1620741979);
                            composerImpl.endReplaceGroup();
                        }
                        int initialState = AuthorManagementActivity.INITIAL_STATE;
                        // Selection is decided by whether the item's name is in the activity's
                        // `selectedNames`. Two items with the same name therefore show the same
                        // checked state.
                        boolean selected = activity.getUiState().selectedNames
                                .contains(item.first.getName());
                        // Non-short-circuit `|` makes both `changedInstance` calls run on every
                        // pass, so the composer records each input every time.
                        boolean callbackChanged = composerImpl.changedInstance(activity)
                                | composerImpl.changedInstance(item);
                        Object onToggle = composerImpl.rememberedValue();
                        // The toggle callback is rebuilt only on first composition or when the
                        // activity or item instance changed. Otherwise the stored instance is
                        // passed again, which keeps the callback argument stable.
                        if (callbackChanged || onToggle == emptyMarker) {
                            onToggle = new ContinuationCallback(14, activity, item);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        // Delegates drawing to the activity, giving it the item, its selected flag
                        // and the remembered toggle.
                        activity.CheckableAuthor(item, selected, (Function1) onToggle, composer, 8);
                        // Called for every item after its content, with `true`. Paired with the
                        // index-0 call above, the first item gets 12 on both sides and each later
                        // item only after.
                        HelperUtils.applyDpModifier(modifierCompanion, 12, composer, composerImpl, true);
                        composerImpl.endReplaceGroup();
                    } else {
                        // When skipping, the composer jumps past this item's groups and keeps what
                        // was emitted last time.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Mirrors case 0 for the press screen. Only the item type, group keys, selection set
            // (`selectedKeys`), callback tag (21) and row composable differ.
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    PressManagementActivity activity = (PressManagementActivity) captured;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer)
                                .changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        RecordPair recordPair = (RecordPair) ((SnapshotStateList) list).get(index);
                        composerImpl.startReplaceGroup(329758658);
                        ListItemScopes.width(modifierCompanion, IntrinsicSize.Min);
                        Modifier itemModifier = LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope,
                                modifierCompanion, 2);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        ChipPainter measurePolicy = BoxMeasurePolicyFactory.create(ListItemDefaults.Default,
                                alignment, composer, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, itemModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        if (index == 0) {
                            composerImpl.startReplaceGroup(944285005);
                            HelperUtils.applyDpModifier(modifierCompanion, 12, composer, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(944392637);
                            composerImpl.endReplaceGroup();
                        }
                        int defaultValue = PressManagementActivity.DEFAULT_VALUE;
                        // Membership is checked against the record's name, like case 0, but in the
                        // press activity's `selectedKeys`.
                        boolean selected = activity.getUiState().selectedKeys
                                .contains(recordPair.first.getName());
                        boolean callbackChanged = composerImpl.changedInstance(activity)
                                | composerImpl.changedInstance(recordPair);
                        Object onToggle = composerImpl.rememberedValue();
                        if (callbackChanged || onToggle == emptyMarker) {
                            onToggle = new ContinuationCallback(21, activity, recordPair);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        // `PressCheckItem` gets the same argument shape and flags (8) that case 0
                        // passes to `CheckableAuthor`.
                        activity.PressCheckItem(recordPair, selected,
                                (Function1) onToggle, composer, 8);
                        HelperUtils.applyDpModifier(modifierCompanion, 12, composer, composerImpl, true);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Grid variant: the scope is a `LazyGridItemScope` and the list is read as a plain
            // `List`, so reads here are not snapshot-tracked through a `SnapshotStateList` cast.
            case 2:
                {
                    LazyGridItemScope gridScope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    // Selection handler for the category picker. It is captured once per
                    // `ListItemContent` instance.
                    Function1 onItemSelected = (Function1) captured;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer)
                                .changed(gridScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        MenuItem menuItem = (MenuItem) list.get(index);
                        composerImpl.startReplaceGroup(290298213);
                        // The test tag appends the index, so index 3 gets
                        // "relevant_category_picker_menu_item_3". Tags are unique per position,
                        // not per menu item.
                        Modifier itemModifier = TestTagKt.testTag(LazyGridItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(gridScope,
                                modifierCompanion, null, null, 7),
                                "relevant_category_picker_menu_item_" + index);
                        // Index change detection reuses `dirty`. With bits 0x70 = 0x20 the `||
                        // (dirty & 0x30) == 32` arm is true. With 0x10, 0x10 ^ 0x30 = 32 is not >
                        // 32 and the second test fails, so the index counts as unchanged. Only
                        // when 0x30 was unset does the composer get asked via `changed(index)`.
                        boolean callbackChanged = composerImpl.changed(onItemSelected)
                                | ((dirty & 0x70 ^ 0x30) > 32
                                && composerImpl.changed(index) || (dirty & 0x30) == 32)
                                | composerImpl.changedInstance(menuItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (callbackChanged || onClick == emptyMarker) {
                            // The click callback captures the handler, the index and the menu
                            // item. It is rebuilt if any of the three changes, so it never fires
                            // with a stale position.
                            onClick = new CallbackInvoker(onItemSelected, index,
                                    menuItem, 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Passes `MenuItem.$stable` as the changed flags for this call.
                        CategoryMenuDialogKt.CategoryMenuDialog(menuItem,
                                (Function0) onClick, itemModifier,
                                composer, MenuItem.$stable);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every `switchIndex` other than 0, 1 and 2. It renders a row in the
            // read-calendar exclusion list.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    // Holds the set of excluded book ids. Reading `getValue()` inside composition
                    // subscribes this item to changes of that state.
                    Sssssss_2 excludedBookIds = (MutableState) captured;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer)
                                .changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ReadCalendarShareBookFilterItem bookItem = (ReadCalendarShareBookFilterItem) list.get(index);
                        composerImpl.startReplaceGroup(855719487);
                        // `excluded` is derived per item from set membership by `bookId`. For
                        // example, if the set holds ids {5, 9}, the item with id 9 shows as
                        // excluded.
                        boolean excluded = ((Set) excludedBookIds.getValue())
                                .contains(bookItem.bookId);
                        Modifier weighted = ComposeLayoutHelper.weight(modifierCompanion,
                                1.0F);
                        // The tag is the prefix joined with the item's `bookId`, so it stays tied
                        // to the book rather than the position.
                        Modifier taggedModifier = HelperUtils.withLabel("read_calendar_share_excluded_book_item_",
                                bookItem.bookId, weighted);
                        // `excluded` is included so the toggle is rebuilt whenever the item's
                        // excluded state flips, not just when the state object or item changes.
                        boolean callbackChanged = composerImpl.changed(excludedBookIds)
                                | composerImpl.changed(excluded)
                                | composerImpl.changed(bookItem);
                        Object onToggle = composerImpl.rememberedValue();
                        if (callbackChanged || onToggle == emptyMarker) {
                            // The toggle receives the current excluded flag, the item and the
                            // state holder, so it can act on the set with the value shown at
                            // composition time.
                            onToggle = new GroupToggleAction(excluded,
                                    bookItem, excludedBookIds, 1);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        // The weighted, tagged modifier goes first, matching the composable's
                        // parameter order. The final 0 passes no precomputed change flags.
                        ReadCalendarComposables.ExcludedBookItem(taggedModifier,
                                bookItem, excluded, (Function0) onToggle,
                                composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skipping leaves the previously emitted row and its remembered toggle in
                        // place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
