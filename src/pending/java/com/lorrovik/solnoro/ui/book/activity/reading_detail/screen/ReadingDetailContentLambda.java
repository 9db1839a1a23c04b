package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.setting.activity.CosConfigSettings;
import model.ItemState;

// 按 caseIndex 分发到对应的 Compose 调用
public final class ReadingDetailContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used. invoke() treats anything other than 0 or 1 as the
     * third layout.
     */
    public final int caseIndex;
    /**
     * The fields below are shared slots whose types depend on caseIndex. In case 2, modifier holds
     * a CosConfig, state holds the second callback and title the third, so the casts in invoke()
     * must match the constructor used.
     */
    public final Object modifier;
    public final Object state;
    public final int index;
    public final Object title;
    public final boolean isEditable;
    public final jo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAction;
    public final int flags;

    public ReadingDetailContentLambda(androidx.compose.ui.Modifier modifier, ItemState itemState, int position, String locations, boolean hasLocation, kotlin.jvm.functions.Function1 onSelect, int items) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.state = itemState;
        this.index = position;
        this.title = locations;
        this.isEditable = hasLocation;
        this.onAction = onSelect;
        this.flags = items;
    }

    /**
     * Unlike the other constructors, this one stores the activity in state. invoke() calls
     * renderTabItem on that activity.
     */
    public ReadingDetailContentLambda(CoverMosaicEditorActivity coverMosaicEditorActivity, androidx.compose.ui.Modifier modifier, int locations, String tabs, boolean actionListener, kotlin.jvm.functions.Function0 isSelected, int items) {
        this.caseIndex = 1;
        this.state = coverMosaicEditorActivity;
        this.modifier = modifier;
        this.index = locations;
        this.title = tabs;
        this.isEditable = actionListener;
        this.onAction = isSelected;
        this.flags = items;
    }

    /**
     * Here isEditable carries the enabled flag and index the position.
     */
    public ReadingDetailContentLambda(CosConfig cosConfig, boolean enabled, int position, kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, kotlin.jvm.functions.Function1 uiStates, int items) {
        this.caseIndex = 2;
        this.modifier = cosConfig;
        this.isEditable = enabled;
        this.index = position;
        this.onAction = firstAction;
        this.state = secondAction;
        this.title = uiStates;
        this.flags = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.caseIndex;
        jo.Www_2 unit = jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        int changed = this.flags;
        Object title = this.title;
        Object stateValue = this.state;
        jo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAction = this.onAction;
        Object data = this.modifier;
        switch (which) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) data;
                ItemState state = (ItemState) stateValue;
                String title2 = (String) title;
                kotlin.jvm.functions.Function1 isEditable = (kotlin.jvm.functions.Function1) onAction;
                androidx.compose.runtime.Composer modifier2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the stored flags go to Kkkkkkkkkkkkkkkkkkkk, so 6
                // becomes 7 and 7 stays 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingDetailWidgets.OptionItem(modifier, state, this.index, title2, this.isEditable, isEditable, modifier2, updatedFlags);
                return unit;
            case 1:
                CoverMosaicEditorActivity editorActivity = (CoverMosaicEditorActivity) stateValue;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) data;
                String title3 = (String) title;
                kotlin.jvm.functions.Function0 isEditable2 = (kotlin.jvm.functions.Function0) onAction;
                androidx.compose.runtime.Composer modifier4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The argument order differs from the constructor: index and flags come first, and
                // the composer comes before the modifier.
                editorActivity.renderTabItem(this.index, updatedFlags2, modifier4, modifier3, title3, isEditable2, this.isEditable);
                return unit;
            default:
                CosConfig cosConfig = (CosConfig) data;
                kotlin.jvm.functions.Function1 feeds = (kotlin.jvm.functions.Function1) onAction;
                kotlin.jvm.functions.Function1 isSelected = (kotlin.jvm.functions.Function1) stateValue;
                kotlin.jvm.functions.Function1 actionListener = (kotlin.jvm.functions.Function1) title;
                androidx.compose.runtime.Composer modifier5 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The three callbacks are passed in constructor order: first, second, then
                // uiStates.
                CosConfigSettings.CosConfigContent(cosConfig, this.isEditable, this.index, feeds, isSelected, actionListener, modifier5, updatedFlags3);
                return unit;
        }
    }
}
