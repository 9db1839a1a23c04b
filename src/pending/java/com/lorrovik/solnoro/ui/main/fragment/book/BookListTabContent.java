/*
 * Renders the body of a book list tab in Compose, choosing what to show from the page state of the
 * fragment's view model. The constructor stores the fragment, a lazy list state, two layout
 * arguments, four item callbacks and a context, and Compose later calls invoke with a mode, the
 * composer and change flags. Variant 0 reads pageState.resultState and any other variant reads
 * pageState.eventState. A non-empty list goes to the fragment's primary content when mode is 1 and
 * to its alternate content otherwise. An empty list shows default or search-empty content
 * depending on the keyword, retry and error states show text or error content, and any other value
 * throws.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.BookDisplayConfig;
import com.lorrovik.solnoro.service.work.AppStartupTask;
import com.lorrovik.solnoro.viewmodel.book.EventBase;
import com.lorrovik.solnoro.viewmodel.book.PressErrorResult;
import com.lorrovik.solnoro.viewmodel.book.PressErrorState;
import com.lorrovik.solnoro.viewmodel.book.PressFailureState;
import com.lorrovik.solnoro.viewmodel.book.PressListResult;
import com.lorrovik.solnoro.viewmodel.book.PressListState;
import com.lorrovik.solnoro.viewmodel.book.PressRetryState;
import com.lorrovik.solnoro.viewmodel.book.ResultBase2;

import java.util.Collection;
import java.util.List;

import app.util3.CommonUtils;
import kotlin.Unit;
import app.network2.StringResources;
import xo.ActionCallback;
import xo.ItemCallback;
import kotlin.jvm.functions.Function3;

/**
 * Every path through invoke either returns Unit.INSTANCE or throws, and each branch wraps its
 * content in replace groups that must be balanced.
 */
public final class BookListTabContent implements Function3 {
    // Selects which of the two tab contents this instance renders.
    public final int variant;

    /**
     * Supplies the view model, the list settings and the four content functions that both variants
     * call.
     */
    public final PressBookListFragment PressBookListFragment;

    /**
     * Passed unchanged to whichever content function draws the list, so the primary and alternate
     * layouts of one instance share the same scroll state.
     */
    public final androidx.compose.foundation.lazy.LazyListState lazyState;

    /**
     * Handed to the primary content functions, which are called only when mode equals 1.
     */
    public final int primaryLayoutArg;

    /**
     * These four callbacks are forwarded, always in this order, to every list content call in both
     * variants.
     */
    public final ItemCallback onItemClick;

    public final ItemCallback onItemLongClick;

    public final ItemCallback onSelectionChange;

    public final ItemCallback onMoreClick;

    /**
     * Handed to the alternate content functions, which are used for every mode other than 1.
     */
    public final int alternateLayoutArg;

    /**
     * Key for the remembered empty-state action: passing a different instance rebuilds that
     * action.
     */
    public final Context context;

    /**
     * Only stores its arguments and checks none of them for null.
     */
    public BookListTabContent(PressBookListFragment PressBookListFragment, androidx.compose.foundation.lazy.LazyListState lazyState, int primaryLayoutArg, ItemCallback onItemClick, ItemCallback onItemLongClick, ItemCallback onSelectionChange, ItemCallback onMoreClick, int alternateLayoutArg, Context context, int variant) {
        this.variant = variant;
        this.PressBookListFragment = PressBookListFragment;
        this.lazyState = lazyState;
        this.primaryLayoutArg = primaryLayoutArg;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelectionChange = onSelectionChange;
        this.onMoreClick = onMoreClick;
        this.alternateLayoutArg = alternateLayoutArg;
        this.context = context;
    }

    /**
     * Compose calls this with the mode, the composer and the change bit mask, in that order.
     */
    @Override
    public final Object invoke(Object modeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The mode must be a boxed Integer: any other type causes a ClassCastException, and null
        // causes a NullPointerException when it is unboxed.
        int mode = (Integer) modeArg;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                int changed = (Integer) changedArg;
                // Compose change flags: record whether the mode argument changed
                if ((changed & 6) == 0) {
                    // When neither bit 2 nor bit 4 is set, bit 4 is added if the composer reports
                    // that mode changed, and bit 2 if it did not.
                    changed |= ((ComposerImpl) composer).changed(mode) ? 4 : 2;
                }
                // Worked case: a value of 16 with mode unchanged becomes 18, and 18 & 0x13 is 18,
                // so shouldRecompose is false and the body can be skipped. A value of 20 gives 16,
                // so the body runs.
                boolean shouldRecompose = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If the composer declines to execute, skipToGroupEnd keeps the content from the
                // previous composition.
                if (composerImpl.shouldExecute(shouldRecompose, forceFlag)) {
                    PressBookListFragment fragment = this.PressBookListFragment;
                    // The cast assumes resultState holds a ResultBase2. The instanceof chain below
                    // handles three of its subtypes.
                    ResultBase2 value = (ResultBase2) fragment.getPressBookListViewModel().pageState.resultState.getValue();
                    if (value instanceof PressListResult) {
                        // Every startReplaceGroup below is matched by an endReplaceGroup on the
                        // same path. Dropping one would leave the composer's group nesting
                        // unbalanced.
                        composerImpl.startReplaceGroup(174789085);
                        List list = ((PressListResult) value).data;
                        // Only a list with at least one item reaches the content functions. An
                        // empty list falls through to the empty-state handling.
                        if (!((Collection) list).isEmpty()) {
                            composerImpl.startReplaceGroup(174915658);
                            // Mode 1 selects the primary layout. Any other value, such as 0 or 2,
                            // selects the alternate one.
                            if (mode == 1) {
                                composerImpl.startReplaceGroup(174965413);
                                // The display config is read from the list settings on each
                                // execution, so a settings change appears the next time this body
                                // runs.
                                BookDisplayConfig displayConfig = fragment.getListSettings().getDisplayConfig();
                                fragment.ResultPrimaryContent(this.primaryLayoutArg, 0, this.lazyState, composer, displayConfig, list, this.onItemClick, this.onItemLongClick, this.onSelectionChange, this.onMoreClick);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(175740103);
                                BookDisplayConfig displayConfig = fragment.getListSettings().getDisplayConfig();
                                fragment.ResultAlternateContent(this.alternateLayoutArg, 3072, this.lazyState, composer, displayConfig, list, this.onItemClick, this.onItemLongClick, this.onSelectionChange, this.onMoreClick);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(176607328);
                            // Kotlin isBlank is true for an empty or whitespace-only keyword,
                            // which shows the default empty text. Any real keyword shows
                            // search-empty content instead.
                            if (kotlin.text.StringsKt.isBlank(fragment.getPressBookListViewModel().pageState.getKeyword())) {
                                composerImpl.startReplaceGroup(176674133);
                                String emptyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorrovik.solnoro.R.string.search_page_default_content, composer, 0);
                                Context context = this.context;
                                // The remembered action is reused across recompositions. It is
                                // rebuilt only when the context instance changes or when nothing
                                // has been stored yet.
                                boolean contextChanged = composerImpl.changedInstance(context);
                                Object action = composerImpl.rememberedValue();
                                if (contextChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    action = new AppStartupTask(context, 5);
                                    composerImpl.updateRememberedValue(action);
                                }
                                // The default empty content shows the resolved string together
                                // with the remembered action.
                                StringResources.EmptyContent(0, emptyText, (ActionCallback) action, composer, 0, 1);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(177227080);
                                StringResources.SearchEmptyContent(0, composer, fragment.getPressBookListViewModel().pageState.getKeyword());
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else if (value instanceof PressErrorResult) {
                        composerImpl.startReplaceGroup(177507847);
                        StringResources.TextContent(0, 0, composer, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorrovik.solnoro.R.string.label_tap_to_retry, composer, 0));
                        composerImpl.endReplaceGroup();
                    } else if (value instanceof PressErrorState) {
                        composerImpl.startReplaceGroup(177723049);
                        StringResources.ErrorContent(((PressErrorState) value).getError(), composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other value, including null because instanceof fails for it, ends
                        // here and throws the result of unexpectedBranch.
                        throw CommonUtils.unexpectedBranch(composerImpl, -548555098, false);
                    }
                } else {
                    // Skipping still consumes this group, so the composer's position stays
                    // consistent with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                // Returned on every path that does not throw, because the content functions above
                // draw through the composer and produce no value.
                return Unit.INSTANCE;
            }
            // Any variant other than 0 follows this branch, which mirrors the first one but reads
            // the event state and its own subtypes.
            default: {
                int changed = (Integer) changedArg;
                // Compose change flags: record whether the mode argument changed
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(mode) ? 4 : 2;
                }
                boolean shouldRecompose = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRecompose, forceFlag)) {
                    PressBookListFragment fragment = this.PressBookListFragment;
                    // The cast assumes eventState holds an EventBase, whose list, retry and
                    // failure subtypes are checked below.
                    EventBase value = (EventBase) fragment.getPressBookListViewModel().pageState.eventState.getValue();
                    if (value instanceof PressListState) {
                        composerImpl.startReplaceGroup(-2083380200);
                        PressListState pressListState = (PressListState) value;
                        // getData is called again inside each layout branch, so it returns the
                        // current list rather than a value copied here.
                        if (!((Collection) pressListState.getData()).isEmpty()) {
                            composerImpl.startReplaceGroup(-2083332429);
                            // As in variant 0, mode 1 selects the primary state layout and every
                            // other mode selects the alternate one.
                            if (mode == 1) {
                                composerImpl.startReplaceGroup(-2083282178);
                                List list = pressListState.getData();
                                BookDisplayConfig displayConfig = fragment.getListSettings().getDisplayConfig();
                                fragment.StatePrimaryContent(this.primaryLayoutArg, 0, this.lazyState, composer, displayConfig, list, this.onItemClick, this.onItemLongClick, this.onSelectionChange, this.onMoreClick);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-2082484176);
                                List list = pressListState.getData();
                                BookDisplayConfig displayConfig = fragment.getListSettings().getDisplayConfig();
                                fragment.StateAlternateContent(this.alternateLayoutArg, 384, this.lazyState, composer, displayConfig, list, this.onItemClick, this.onItemLongClick, this.onSelectionChange, this.onMoreClick);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2081671511);
                            // The keyword is read from the same page state here, so variant 0 and
                            // other variants use the same blank test.
                            if (kotlin.text.StringsKt.isBlank(fragment.getPressBookListViewModel().pageState.getKeyword())) {
                                composerImpl.startReplaceGroup(-2081604706);
                                String emptyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorrovik.solnoro.R.string.search_page_default_content, composer, 0);
                                Context context = this.context;
                                boolean contextChanged = composerImpl.changedInstance(context);
                                Object action = composerImpl.rememberedValue();
                                if (contextChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    // This branch remembers a ContextCallback rather than an
                                    // AppStartupTask, but it is kept under the same context-keyed
                                    // rule.
                                    action = new app.ui.ContextCallback(context, 10);
                                    composerImpl.updateRememberedValue(action);
                                }
                                StringResources.EmptyContent(0, emptyText, (ActionCallback) action, composer, 0, 1);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-2081051759);
                                StringResources.SearchEmptyContent(0, composer, fragment.getPressBookListViewModel().pageState.getKeyword());
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else if (value instanceof PressRetryState) {
                        composerImpl.startReplaceGroup(-2080777936);
                        StringResources.TextContent(0, 0, composer, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorrovik.solnoro.R.string.label_tap_to_retry, composer, 0));
                        composerImpl.endReplaceGroup();
                    } else if (value instanceof PressFailureState) {
                        composerImpl.startReplaceGroup(-2080569678);
                        StringResources.ErrorContent(((PressFailureState) value).getError(), composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any unmatched or null event value throws, so a new EventBase subtype
                        // needs its own branch here.
                        throw CommonUtils.unexpectedBranch(composerImpl, -1175588177, false);
                    }
                } else {
                    // As in variant 0, a skip keeps the previous output for this group.
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned because Function3 requires an Object result.
                return Unit.INSTANCE;
            }
        }
    }
}
