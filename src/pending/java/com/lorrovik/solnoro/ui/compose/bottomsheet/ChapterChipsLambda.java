/*
 * Wraps three tab-style selectors in the Compose function shape of composer and changed flags, and
 * each gets the same list of items, selected index and one-argument click callback. Kind 0
 * forwards to NumberTabRow and the default case forwards to ListSelector. Kind 1 builds the tabs
 * inline: one Tab per list element, a remembered click handler for each position, and a composable
 * label built from the element's number.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material.TabKt;

import java.util.List;

public final class ChapterChipsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * This constructor always gives kind 1, the inline tab body; the other constructor takes kind
     * as an argument and does not store unusedInt.
     */
    public ChapterChipsLambda(int selectedIndex, List items, kotlin.jvm.functions.Function1 onItemClick) {
        this.kind = 1;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
    }

    public ChapterChipsLambda(List items, int selectedIndex, kotlin.jvm.functions.Function1 onItemClick, int unusedInt, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        androidx.compose.runtime.ComposerImpl composer;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.NumberTabRow(items, selectedIndex, onItemClick, composerScope, updatedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                int intValue = (Integer) changed;
                // The low two bits decide skipping: changed 2 gives 2 & 3 = 2, so
                // parametersChanged is false, while changed 3 gives 3, so it is true. When
                // shouldExecute returns false, the group is skipped and no tabs are emitted.
                boolean parametersChanged = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                composer = (androidx.compose.runtime.ComposerImpl) composerScope;
                if (composer.shouldExecute(skipFlag, parametersChanged)) {
                    // One tab per number in items; the tab at selectedIndex is marked selected.
                    int index = 0;
                    for (Object element : items) {
                        int nextIndex = index + 1;
                        // index only becomes negative after int overflow past Integer.MAX_VALUE
                        // elements, and in that case Kotlin's throwIndexOverflow throws.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a Number; anything else fails the cast with a
                        // ClassCastException.
                        int number = ((Number) element).intValue();
                        boolean isSelected;
                        if (index == selectedIndex) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        kotlin.jvm.functions.Function1 onItemClickFn = onItemClick;
                        // The bitwise | runs both checks, so the composer records both values. The
                        // handler is rebuilt when the callback instance or the index has changed,
                        // or when the slot has no remembered value yet.
                        boolean callbackChanged = composer.changedInstance(onItemClickFn) | composer.changed(index);
                        Object clickHandler = composer.rememberedValue();
                        if (callbackChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clickHandler = new com.lorrovik.solnoro.ui.IndexCallbackLambda(index, 4, onItemClickFn);
                            composer.updateRememberedValue(clickHandler);
                        }
                        // The tab content is a remembered composable lambda keyed by the fixed
                        // integer; it gets the element's number and isSelected, and the stored
                        // click handler runs when the tab is chosen.
                        TabKt.Tab(isSelected, (kotlin.jvm.functions.Function0) clickHandler, null, false, lambdas.ComposableLambdas.rememberComposableLambda(-792090728, new com.lorrovik.solnoro.ui.chapter.compose.ChapterToolbarText(number, 1, isSelected), composer), null, null, 0L, 0L, composer, 24576, 492);
                        index = nextIndex;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Skipping leaves the earlier tabs and remembered handlers in place for this
                // group.
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.ListSelector(items, selectedIndex, onItemClick, composerScope, updatedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
