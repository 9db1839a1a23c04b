/*
 * Supplies the per-row content lambda for a lazy timeline list: given the item scope, row index,
 * Composer and change flags, it looks the row up in items and draws it. Content rows go through
 * TimelineContentItem with a TimelineSheetContent lambda that carries the actions, scroll handler
 * and both shared states; screen state rows go through TimelineStateItem. The two mutable states
 * are only forwarded, so the sheet content works on the same instances the caller passed in.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import java.util.ArrayList;

public final class TimelineLazyItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the row index, so it must cover every index the list asks for, or get
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final TimelineDecorationMetrics timelineContentRenderer;
    public final TimelineSceneUiState timelineActions;
    public final TimelineListActions timelineScrollHandler;
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.runtime.MutableIntState intState;

    public TimelineLazyItemContent(ArrayList items, TimelineDecorationMetrics timelineContentRenderer,
                                   TimelineSceneUiState timelineActions, TimelineListActions timelineScrollHandler,
                                   androidx.compose.runtime.MutableState mutableState,
                                   androidx.compose.runtime.MutableIntState intState) {
        this.items = items;
        this.timelineContentRenderer = timelineContentRenderer;
        this.timelineActions = timelineActions;
        this.timelineScrollHandler = timelineScrollHandler;
        this.mutableState = mutableState;
        this.intState = intState;
    }

    /**
     * Renders one list row: content items get the timeline decoration, screen state items their own layout.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 lazyItemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        int intValue2 = ((Number) obj4).intValue();
        // The 6 mask covers the scope argument's flag bits; when neither is set, the scope is
        // compared now and marked 4 if changed or 2 if the same.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composerImpl.changed(lazyItemScope) ? 4 : 2;
        }
        // Same for the row index under mask 48: 32 when it changed, 16 when it did not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // Skipping needs (flags & 147) == 146, meaning scope and index both marked same, bit 128
        // set and bit 1 clear; for example flags 18 give 18 & 147 = 18, not 146, so the row runs.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            TimelineListItem listItem = (TimelineListItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(-287992349);
            if (listItem instanceof ContentItem) {
                composerImpl.startReplaceGroup(-287903690);
                androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lazyItemScope,
                        androidx.compose.ui.Modifier.Companion, 7);
                ContentItem contentItem = (ContentItem) listItem;
                TimelineEntry entry = contentItem.entry;
                app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 nodeData = entry.getNodeData();
                boolean nodeActive = entry.isNodeActive();
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 sheetContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1086880891,
                        new TimelineSheetContent(contentItem, this.timelineActions, this.timelineScrollHandler, this.mutableState, this.intState),
                        composer);
                TimelineComposables.TimelineContentItem(nodeData, nodeActive, this.timelineContentRenderer, itemModifier, sheetContent, composer, 24584);
                composerImpl.endReplaceGroup();
            } else {
                // Any row type other than ContentItem or ScreenStateItem ends in the throw built
                // by that helper.
                if (!(listItem instanceof ScreenStateItem)) {
                    throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(composerImpl, -147837408, false);
                }
                composerImpl.startReplaceGroup(-286222870);
                // flags & 14 passes on only the scope argument's bits, since lazyItemScope is the
                // first argument of TimelineStateItem too.
                TimelineComposables.TimelineStateItem(lazyItemScope, (ScreenStateItem) listItem, composer, intValue2 & 14);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            // When shouldExecute declines, the group recorded last time is skipped over unchanged.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
