/*
 * Renders one item of a lazy list or grid as a Compose content lambda that receives an item scope,
 * a position, the composer and a change-flag mask. The index field picks the layout: values 0 to 6
 * each have their own branch, and any other value falls to the plan option row. The element is
 * read from the items list at the given position. host and payload are cast to whatever that
 * layout needs, such as an activity with a Context, a search sheet state with a click callback, a
 * view model, plain callbacks, or a list with a selection state. Every branch follows the same
 * pattern. It folds the scope and position into change flags and skips the body when the runtime
 * allows it. Otherwise it opens a replace group, remembers click lambdas keyed on their inputs
 * where it needs them, calls the item composable and closes the group.
 */
package com.lorrovik.solnoro.ui.book.author;

import layout.SizeUtils;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.IndexedCallbackWrapper;
import androidx.compose.runtime.Sssssss_2;
import androidx.compose.ui.layout.Kkkkkkkk_2;
import androidx.compose.ui.platform.Ssssssss_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.common.model.vo.WeReadImportBatch;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents;
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity;
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.CandidateAction;

import java.util.List;

/**
 * Implements the four-argument Kotlin function type, so an instance can be passed directly where
 * item content is expected. Its fields are final, so the captured objects and variant stay fixed
 * for every item it renders.
 */
public final class AuthorItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke. Each value from 0 to 6 has its own layout, and any other
     * value, negative or larger, renders the plan option row.
     */
    public final int index;
    /**
     * Second captured object, whose type depends on index. It is a Context in variants 0 and 2 and
     * a click callback in 1, 3 and 4. It is a pair callback in 5, a timeline listener in 6 and a
     * MutableState holding the selected plan in the default branch.
     */
    public final Object payload;
    /**
     * First captured object, cast per variant, for example to an activity, a UI state, a view
     * model, a callback or a List. A host of the wrong type for the index fails with
     * ClassCastException when that branch casts it.
     */
    public final Object host;
    /**
     * Item data for the list or grid. Each branch reads items.get(position), so position must lie
     * inside the list's bounds.
     */
    public final List items;

    /**
     * Argument order differs from field order: the list comes first, then host and payload, and
     * the variant index comes last.
     */
    public AuthorItemContent(List p0, Object p1, Object p2, int p3) {
        this.index = p3;
        this.items = p0;
        this.host = p1;
        this.payload = p2;
    }

    // Each variant renders one lazy list item for a different screen.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // These locals are shared by every branch. modifier is the empty Modifier companion that
        // starts each modifier chain. empty is the composer's sentinel for a remembered slot that
        // has never been written.
        int variant = index;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object host = this.host;
        List list = items;
        // 2 is the slot code meaning "same as last composition" for the first parameter. Branches
        // OR it in when changed reports that the scope did not change.
        int unchanged = 2;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    // The position arrives boxed as a Number and is unboxed before it is used as a
                    // list index.
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Context context = (Context) payload;
                    AuthorManagementActivity activity = (AuthorManagementActivity) host;
                    // Compose change flags: skip when neither the scope nor the index changed.
                    int flags;
                    // Bits 1 and 2 carry the caller's knowledge about the scope. The scope is
                    // compared here only when both bits are zero, which adds 4 if it changed or 2
                    // if it is the same.
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    // Bits 4 and 5 do the same for the position: 32 when it differs from the last
                    // composition and 16 when it is equal.
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bit 0, the force bit, and bits 1, 4 and 7. Skipping is
                    // possible only when these read exactly 146, meaning bits 1, 4 and 7 are set
                    // and bit 0 is clear. Example: changed = 128 with scope and position unchanged
                    // gives 128 | 2 | 16 = 146, so shouldRun is false. With changed = 0 the value
                    // is 18, and the item runs.
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // shouldExecute also gets the force bit. When it returns false, the else
                    // branch must call skipToGroupEnd so the slot table stays aligned with the
                    // previous composition.
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        // The element cast is unchecked; a list holding another type fails here
                        // with ClassCastException.
                        com.lorrovik.common.model.vo.Author author = (com.lorrovik.common.model.vo.Author) list.get(position);
                        // Opens a replace group under a fixed key. The matching endReplaceGroup
                        // after the divider must run on this path, or the group structure goes out
                        // of balance.
                        composerImpl.startReplaceGroup(584864955);
                        int stableFlags = AuthorManagementActivity.stableFlags;
                        // Selection is read from the view model on each run. An author counts as
                        // selected when its name is in selectedNames, so two authors with the same
                        // name share that state.
                        boolean selectionMode = activity.getViewModel().isSelectionMode();
                        boolean selected = activity.getViewModel().selectedNames
                                .contains(author.getName());
                        // Uses the non-short-circuit OR so both changedInstance calls always run;
                        // each one reads its own slot. changedInstance compares by identity, so a
                        // new but equal Author object still rebuilds the callback.
                        boolean invalid = composerImpl.changedInstance(activity)
                                | composerImpl.changedInstance(author);
                        // rememberedValue returns the next stored slot. A new callback is built
                        // and stored only when an input changed or the slot is still empty. The
                        // two remember blocks must keep this order on every run.
                        Object itemAction = composerImpl.rememberedValue();
                        if (invalid || itemAction == empty) {
                            itemAction = new callbacks.ItemCallback(13, activity, author);
                            composerImpl.updateRememberedValue(itemAction);
                        }
                        functions.ValueCallback onItemAction = (functions.ValueCallback) itemAction;
                        // Keyed only on the context instance, so this callback survives
                        // recompositions of the item as long as the same context is captured.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object contextAction = composerImpl.rememberedValue();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new ContextCallback(context, 0);
                            composerImpl.updateRememberedValue(contextAction);
                        }
                        // The row and its divider sit in the same group, so every author,
                        // including the last one, gets a divider below it.
                        activity.AuthorItem(author, selectionMode, selected,
                                onItemAction, (functions.ValueCallback) contextAction,
                                composer,
                                com.lorrovik.common.model.vo.Author.$stable);
                        ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    // In this variant payload is the result click callback and host is the whole
                    // search sheet state.
                    functions.ValueCallback onResultClick = (functions.ValueCallback) payload;
                    BookSearchSheetUiState state = (BookSearchSheetUiState) host;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResult result = (com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResult) list.get(position);
                        composerImpl.startReplaceGroup(1256347709);
                        // The plain modifier passes through the item scope helper and is then
                        // combined with a string built from a fixed prefix and result.id. Results
                        // with equal ids produce the same string.
                        androidx.compose.ui.Modifier itemModifier = Ssssssss_2.Wwwwww(androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope,
                                modifier, 7),
                                "book_search_result_item_"
                                + result.id);
                        com.lorrovik.solnoro.ui.book.bottom_sheet.SearchSheetConfig config = state.config;
                        boolean compactMode = config.compactMode;
                        // Compact mode always wins. If not compact but detailedMode is set, the
                        // style is Detailed. Otherwise the scope decides: ONLINE gives Detailed;
                        // BOTH gives Local for local results and Detailed for the rest; any other
                        // scope gives Local. Example: compact false, detailed false, scope BOTH,
                        // source Local gives Local.
                        com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle displayStyle;
                        if (compactMode) {
                            displayStyle = com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Compact;
                        } else if (!config.detailedMode) {
                            search.SearchScope searchScope = config.searchScope;
                            if (searchScope != search.SearchScope.ONLINE) {
                                displayStyle = searchScope
                                        == search.SearchScope.BOTH
                                        ? result.source
                                        == com.lorrovik.solnoro.ui.book.bottom_sheet.ResultSource.Local
                                        ? com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Local
                                        : com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Detailed
                                        : com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Local;
                            } else {
                                displayStyle = com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Detailed;
                            }
                        } else {
                            displayStyle = com.lorrovik.solnoro.ui.book.bottom_sheet.ItemDisplayStyle.Detailed;
                        }
                        String keyword = state.keyword;
                        boolean added;
                        // A result is marked added when its id is in addedIds. Otherwise, only in
                        // non-compact mode, it counts as added when selectedBookId is not -1 and
                        // isSameBook matches result.bookId against it. Example: addedIds empty,
                        // compact false, selectedBookId 42 and isSameBook true gives added.
                        if (!state.addedIds.contains(result.id)) {
                            if (!config.compactMode) {
                                long selectedBookId = config.selectedBookId;
                                if (selectedBookId != -1L
                                        && BookBottomSheetComponents.isSameBook(result.bookId,
                                        selectedBookId)) {
                                    added = true;
                                } else {
                                    added = false;
                                }
                            } else {
                                added = false;
                            }
                        } else {
                            added = true;
                        }
                        // Items are rendered as disabled while the sheet state reports loading.
                        boolean enabled = !state.loading;
                        // changed compares the callback by equality and changedInstance compares
                        // the result by identity. A difference in either rebuilds the lambda that
                        // binds this result to onResultClick.
                        boolean invalid = composerImpl.changed(onResultClick)
                                | composerImpl.changedInstance(result);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new com.lorrovik.solnoro.ui.BoundCallback(3,
                                    onResultClick, result);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The changed mask passed on is 0, so the called composable gets no
                        // stability hints from here and compares its own parameters.
                        BookBottomSheetComponents.SearchResultItem(result,
                                displayStyle, keyword, compactMode, added, enabled,
                                (kotlin.jvm.functions.Function1) onClick, itemModifier,
                                composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Context context = (Context) payload;
                    // Mirrors variant 0 for BookCollection items on the press screen. It builds
                    // the item callback with a different first argument and the context callback
                    // with mode 1 instead of 0.
                    PressManagementActivity activity = (PressManagementActivity) host;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        BookCollection press = (BookCollection) list.get(position);
                        composerImpl.startReplaceGroup(-2027411004);
                        int stableFlags = PressManagementActivity.stableFlags;
                        boolean selectionMode = activity.getViewModel().isSelectionMode();
                        // As with authors, selection is matched by name against the view model's
                        // selectedNames set.
                        boolean selected = activity.getViewModel().selectedNames
                                .contains(press.getName());
                        boolean invalid = composerImpl.changedInstance(activity)
                                | composerImpl.changedInstance(press);
                        Object itemAction = composerImpl.rememberedValue();
                        if (invalid || itemAction == empty) {
                            itemAction = new callbacks.ItemCallback(20, activity, press);
                            composerImpl.updateRememberedValue(itemAction);
                        }
                        functions.ValueCallback onItemAction = (functions.ValueCallback) itemAction;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object contextAction = composerImpl.rememberedValue();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new ContextCallback(context, 1);
                            composerImpl.updateRememberedValue(contextAction);
                        }
                        // Every press row, including the last, is followed by a divider inside the
                        // same replace group.
                        activity.PressItem(press, selectionMode, selected, onItemAction,
                                (functions.ValueCallback) contextAction, composer,
                                BookCollection.$stable);
                        ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    // Here payload is the batch select callback, and host is cast to the import
                    // activity only inside the executed path.
                    functions.ValueCallback onSelect = (functions.ValueCallback) payload;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        WeReadImportBatch batch = (WeReadImportBatch) list.get(position);
                        composerImpl.startReplaceGroup(-1501341566);
                        WeReadBatchImportActivity activity = (WeReadBatchImportActivity) host;
                        // Keyed only on onSelect. The wrapper does not capture the batch, so it is
                        // rebuilt only when the select callback changes, not when the item at this
                        // position changes.
                        boolean invalid = composerImpl.changed(onSelect);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new IndexedCallbackWrapper(4, onSelect);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        activity.BatchItem(batch, (functions.ValueCallback) onClick,
                                composer, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    // Grid variant: the first argument is the lazy grid's item scope rather than
                    // the list scope, but the flag handling is identical.
                    androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2 gridScope = (androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    functions.ValueCallback onPreview = (functions.ValueCallback) payload;
                    com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel viewModel = (com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel) host;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(gridScope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        Candidate candidate = (Candidate) list.get(position);
                        composerImpl.startReplaceGroup(139092514);
                        // changed compares the candidate by equality, so a new Candidate equal to
                        // the previous one keeps all three remembered callbacks. The view model is
                        // still compared by identity.
                        boolean clickInvalid = composerImpl.changedInstance(viewModel)
                                | composerImpl.changed(candidate);
                        Object clickAction = composerImpl.rememberedValue();
                        if (clickInvalid || clickAction == empty) {
                            // The click and long-click actions are the same class and differ only
                            // in the last argument: 0 here and 1 for the long click.
                            clickAction = new CandidateAction(viewModel, candidate, 0);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) clickAction;
                        // The same inputs are compared again rather than reusing clickInvalid,
                        // because each changed call reads its own slot. Remembered values are read
                        // in the order click, long click, preview.
                        boolean longClickInvalid = composerImpl.changedInstance(viewModel)
                                | composerImpl.changed(candidate);
                        Object longClickAction = composerImpl.rememberedValue();
                        if (longClickInvalid || longClickAction == empty) {
                            longClickAction = new CandidateAction(viewModel, candidate, 1);
                            composerImpl.updateRememberedValue(longClickAction);
                        }
                        kotlin.jvm.functions.Function1 onLongClick = (kotlin.jvm.functions.Function1) longClickAction;
                        boolean previewInvalid = composerImpl.changed(onPreview)
                                | composerImpl.changed(candidate);
                        Object previewAction = composerImpl.rememberedValue();
                        if (previewInvalid || previewAction == empty) {
                            previewAction = new com.lorrovik.solnoro.ui.BoundCallback(9,
                                    onPreview, candidate);
                            composerImpl.updateRememberedValue(previewAction);
                        }
                        // The item modifier is derived from the grid scope together with two
                        // animation specifications built by the animation core helpers. The
                        // changed mask passed on is 0.
                        com.lorrovik.solnoro.ui.design.mosaic.ui.components.CandidateComponents.CandidateItem(candidate,
                                onClick, onLongClick,
                                (kotlin.jvm.functions.Function1) previewAction,
                                androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(gridScope,
                                modifier,
                                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0,
                                null, 6),
                                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(200, 0,
                                null, 6), 2), composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    // In this variant host carries the open callback and payload carries the
                    // long-press callback, which takes two arguments.
                    functions.PairCallback onLongPress = (functions.PairCallback) payload;
                    functions.ValueCallback onOpen = (functions.ValueCallback) host;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        com.lorrovik.common.model.vo.ReadCalendarItem book = (com.lorrovik.common.model.vo.ReadCalendarItem) list.get(position);
                        composerImpl.startReplaceGroup(1353042520);
                        // Rebuilt when the open callback differs by equality or the calendar item
                        // differs by identity; the same rule applies to the long-press action
                        // below.
                        boolean clickInvalid = composerImpl.changed(onOpen)
                                | composerImpl.changedInstance(book);
                        Object clickAction = composerImpl.rememberedValue();
                        if (clickInvalid || clickAction == empty) {
                            clickAction = new com.lorrovik.solnoro.ui.BoundCallback(13,
                                    onOpen, book);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) clickAction;
                        boolean longPressInvalid = composerImpl.changed(onLongPress)
                                | composerImpl.changedInstance(book);
                        Object longPressAction = composerImpl.rememberedValue();
                        if (longPressInvalid || longPressAction == empty) {
                            // Binds the long-press callback to this book so the item composable
                            // can invoke it without knowing which book it shows.
                            longPressAction = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SheetCallback(7,
                                    onLongPress, book);
                            composerImpl.updateRememberedValue(longPressAction);
                        }
                        com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents.CalendarBookItem(book,
                                onClick, (functions.ValueCallback) longPressAction,
                                composer, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        MultiItemEntity entity = (MultiItemEntity) list.get(position);
                        composerImpl.startReplaceGroup(-527314631);
                        // Remembers no callbacks and passes the listener from payload through
                        // unchanged. The first flag is true only at position 0. The last flag is
                        // true when position equals the index that CollectionUtils.lastIndex
                        // reports for the host list. With one element and a last index of 0, that
                        // entry is both first and last.
                        com.lorrovik.solnoro.ui.read_calendar.compose.TimelineComponents.TimelineItem(androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope,
                                modifier, 7), entity, position == 0,
                                position == utils.CollectionUtils.lastIndex((List) host),
                                (listeners.TimelineListener) payload, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) p0;
                    int position = ((Number) p1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    // The selected plan lives in the MutableState passed as payload, and host is
                    // the list used to decide whether a divider follows.
                    Sssssss_2 selectedPlan = (MutableState) payload;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : unchanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(position) ? 32 : 16;
                    }
                    boolean shouldRun = (flags & 0x93) != 146;
                    // The force bit is pulled into its own local here but feeds shouldExecute just
                    // as in the other branches.
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        plans.PlanOption plan = (plans.PlanOption) list.get(position);
                        composerImpl.startReplaceGroup(-1087312298);
                        // The clip comes first in the chain, so everything added after it,
                        // including the clickable, draws inside the rounded shape taken from the
                        // current theme shapes.
                        androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(modifier, shapes.ShapeUtils.roundedShape(theme.ThemeShapes.current(composer)));
                        // Keyed only on the plan instance. The selection state is captured by the
                        // callback rather than read here, so changing the selection does not
                        // rebuild it.
                        boolean invalid = composerImpl.changedInstance(plan);
                        Object clickAction = composerImpl.rememberedValue();
                        if (invalid || clickAction == empty) {
                            clickAction = new com.lorrovik.solnoro.ui.BoundCallback(17,
                                    plan, selectedPlan);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        // The chain is: the clipped modifier, a clickable carrying the remembered
                        // callback, full width at fraction 1.0, then padding built from 0 and a
                        // value read from a dimension resource.
                        androidx.compose.ui.Modifier rowModifier = layout.PaddingUtils.padding(SizeUtils.fillMaxWidth(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(clippedModifier,
                                false, null, null, null, (kotlin.jvm.functions.Function1) clickAction, 15), 1.0F), 0.0F,
                                utils.ResourceUtils.dimensionResource(2131165416, composer,
                                0), 1);
                        // Measure policy for a box whose content is aligned to the top start. It
                        // is written onto the node below together with the other node properties.
                        Kkkkkkkk_2 measurePolicy = layout.BoxUtils.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        // Captured before the node starts so it can be written into the node. The
                        // long composite key hash is folded to an int with Long.hashCode.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = nodes.ModifierMaterializer.materialize(composer,
                                rowModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emits a layout node by hand. A new node is created only while the
                        // composer is inserting; otherwise the existing node is reused. Its
                        // properties must be set before endNode closes it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Writes the measure policy, the composition locals, the key hash and the
                        // modifier onto the node in that sequence. The deactivated-node check is
                        // registered between the hash and the modifier.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // A plan is shown as selected when the id of the plan held by the state
                        // equals its own id. Reading the state's value during composition ties
                        // this item to that state, so a new selection recomposes it. The state
                        // must hold a PlanOption, or the id read fails.
                        com.lorrovik.solnoro.ui.vip.VipComponents.PlanOptionItem(plan,
                                ((plans.PlanOption) selectedPlan.getValue()).id
                                == plan.id,
                                composer, 0);
                        // Closes the node opened by startReusableNode; the plan option content was
                        // emitted inside it.
                        composerImpl.endNode();
                        // Dividers go between items, not after the last one.
                        if (position != ((List) host).size() - 1) {
                            // Each branch uses its own group key, so when an item moves into or
                            // out of the last position the runtime swaps groups instead of reusing
                            // stale slots. Example: with three plans, positions 0 and 1 get
                            // dividers and position 2 takes the empty group.
                            composerImpl.startReplaceGroup(-1086654975);
                            ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1086600198);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the outer replace group opened before the node, pairing with the
                        // start call at the top of this path.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
