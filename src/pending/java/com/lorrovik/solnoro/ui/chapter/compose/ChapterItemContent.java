/*
 * Renders one row of a lazy Compose list of chapter tree entries, as the item callback that the
 * list invokes with a scope, an index, the composer and change flags. It fetches the entry at that
 * index and picks a top padding from the divider flag, the entry's last-child marker and its
 * position. It builds an animated item modifier and shows ChapterItemContentInner inside an
 * animated visibility panel driven by the entry's visibility flag. All captured state is forwarded
 * unchanged to the inner content.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import java.util.List;

public final class ChapterItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Captured at construction and only passed on to ChapterItemContentInner, apart from $items
     * and $showDivider, which are also read here.
     */
    public final ChapterManagerActions $actions;
    public final androidx.compose.runtime.MutableState $editMode;
    public final androidx.compose.runtime.MutableState $expandedState;
    public final List $items;
    public final androidx.compose.runtime.MutableState $listState;
    public final androidx.compose.runtime.MutableState $selectedIds;
    public final boolean $showDivider;
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterState $viewModel;

    public ChapterItemContent(List $items, boolean $showDivider, com.lorrovik.solnoro.viewmodel.chapter.ChapterState $viewModel, androidx.compose.runtime.MutableState $editMode, androidx.compose.runtime.MutableState $selectedIds, androidx.compose.runtime.MutableState $expandedState, ChapterManagerActions $actions, androidx.compose.runtime.MutableState $listState) {
        this.$items = $items;
        this.$showDivider = $showDivider;
        this.$viewModel = $viewModel;
        this.$editMode = $editMode;
        this.$selectedIds = $selectedIds;
        this.$expandedState = $expandedState;
        this.$actions = $actions;
        this.$listState = $listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller has not already supplied change bits for the scope (mask 6), the scope
        // is compared: 4 marks it changed and 2 unchanged.
        if (($changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The index uses mask 48 the same way: 32 marks it changed and 16 unchanged.
        if (($changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Because 146 is 2|16|128, the body is skipped only when the scope and index are both
        // unchanged and bit 128 is set. Otherwise the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within $items, or get throws.
            ChapterMoveTargetTreeEntry entry = (ChapterMoveTargetTreeEntry) this.$items.get(index);
            composerImpl.startReplaceGroup(2140668620);
            float padding;
            // The first dimension applies only with dividers hidden, isLastChild equal to 1 and a
            // row past the first. For example, index 3 with isLastChild 1 takes it, while index 0
            // always takes the second.
            if (!this.$showDivider && entry.isLastChild == 1 && index > 0) {
                // Each branch opens its own replace group so the composer's slots stay aligned
                // when a row switches branches.
                composerImpl.startReplaceGroup(2140894330);
                padding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165748, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2141012378);
                padding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 0);
                composerImpl.endReplaceGroup();
            }
            // Top padding plus enter, placement and exit animation specs for the list item
            androidx.compose.ui.Modifier itemModifier = itemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(androidx.compose.ui.Modifier.Companion, 0.0F, padding, 0.0F, 0.0F, 13),
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2),
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(260, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2),
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2));
            // The inner content receives the same entry, so its visibility and its content come
            // from one item.
            boolean visible = entry.isVisible;
            ChapterComposables.AnimatedVisibilityPanel(384, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-180806125, new ChapterItemContentInner(entry, this.$showDivider, this.$viewModel, this.$editMode, this.$selectedIds, this.$expandedState, this.$actions, this.$listState), composer), composer, itemModifier, visible);
            composerImpl.endReplaceGroup();
        } else {
            // The row is unchanged, so the output already stored in this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // Function4 must return a value, so Unit is returned on both paths.
        return kotlin.Unit.INSTANCE;
    }
}
