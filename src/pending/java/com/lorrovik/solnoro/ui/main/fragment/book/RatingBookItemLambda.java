/*
 * Composes one cell of a lazy grid of rating-book groups. It takes the `Group` at the given index
 * from `items` and renders it through the fragment's view models. When the layout's item style is
 * 0 it calls `renderRatingBookGroup`; for any other style it calls `renderRatingBookGroupSection`,
 * which also gets `callback` and `sectionCallback`. Callback wrappers are remembered in the
 * composer, so they are rebuilt only when the wrapped function changes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.List;

public final class RatingBookItemLambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final RatingBookListFragment fragment;
    public final kotlin.jvm.functions.Function1 headerContent;
    public final int callback;
    public final kotlin.jvm.functions.Function1 sectionCallback;

    public RatingBookItemLambda(List list, RatingBookListFragment fragment, kotlin.jvm.functions.Function1 headerContent, int callback, kotlin.jvm.functions.Function1 sectionCallback) {
        this.items = list;
        this.fragment = fragment;
        this.headerContent = headerContent;
        this.callback = callback;
        this.sectionCallback = sectionCallback;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Merge the change state of the item scope and the index into the dirty mask.
        int dirty = (changed & 6) == 0 ? (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Masking with 147 keeps the two parameter fields plus the low bit. The body is skippable
        // only when the result is exactly 146, meaning every tracked input is unchanged.
        if (!composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // `List.get` throws if `index` is outside `items`, so the grid's item count must match
            // this list.
            com.lorrovik.common.model.vo.Group group = (com.lorrovik.common.model.vo.Group) this.items.get(index);
            // This outer group is closed at the end of the else block. Each style branch opens its
            // own inner group, so switching styles replaces the slots instead of misreading them.
            composerImpl.startReplaceGroup(1280553306);
            RatingBookListFragment ratingBookListFragment = this.fragment;
            int itemStyle = ratingBookListFragment.getBookViewModel().displaySettings.getLayoutConfig().getItemStyle();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            int stability = com.lorrovik.common.model.vo.Group.$stable;
            // Style 0 renders the plain group view; every other value falls through to the section
            // variant.
            if (itemStyle == 0) {
                composerImpl.startReplaceGroup(1280552406);
                androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope, modifierCompanion, null, null, 7);
                com.lorrovik.common.model.vo.TitleStyle titleStyle = ratingBookListFragment.getGroupViewModel().getTitleStyle();
                String keyword = ratingBookListFragment.getBookViewModel().displaySettings.getKeyword();
                boolean editMode = ratingBookListFragment.getGroupViewModel().isEditMode();
                boolean headerChanged = composerImpl.changed(this.headerContent);
                Object rememberedValue = composerImpl.rememberedValue();
                // The wrapper is recreated only when `headerContent` changed or the slot is still
                // empty, so recompositions get the same callback instance.
                if (headerChanged || rememberedValue == emptyValue) {
                    rememberedValue = new androidx.compose.runtime.IndexedCallbackWrapper(19, this.headerContent);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // `Group`'s stability flag is shifted left by 3 to sit in the flag position that
                // `renderRatingBookGroup` expects for its group argument.
                ratingBookListFragment.renderRatingBookGroup(stability << 3, composer, itemModifier, titleStyle, group, keyword, (kotlin.jvm.functions.Function1) rememberedValue, editMode);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1281085699);
                androidx.compose.ui.Modifier sectionModifier = androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope, modifierCompanion, null, null, 7);
                com.lorrovik.common.model.vo.TitleStyle sectionTitleStyle = ratingBookListFragment.getGroupViewModel().getTitleStyle();
                String sectionKeyword = ratingBookListFragment.getBookViewModel().displaySettings.getKeyword();
                boolean sectionCallbackChanged = composerImpl.changed(this.sectionCallback);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (sectionCallbackChanged || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new androidx.compose.runtime.IndexedCallbackWrapper(20, this.sectionCallback);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 sectionAction = (kotlin.jvm.functions.Function1) rememberedValue2;
                // This second remembered slot is read right after the first one. The order of the
                // two `rememberedValue` calls must stay fixed, or each call would read the other's
                // stored wrapper.
                boolean headerChanged = composerImpl.changed(this.headerContent);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (headerChanged || rememberedValue3 == emptyValue) {
                    rememberedValue3 = new androidx.compose.runtime.IndexedCallbackWrapper(21, this.headerContent);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Unlike the style-0 path, this call also receives the int `callback` and the
                // remembered section action.
                ratingBookListFragment.renderRatingBookGroupSection(this.callback, stability << 3, composer, sectionModifier, sectionTitleStyle, group, sectionKeyword, sectionAction, (kotlin.jvm.functions.Function1) rememberedValue3);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
