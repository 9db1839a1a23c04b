/*
 * Packs the arguments for one of two composables, SettingsPanel or ReadingDetailSection, so that
 * either call can be replayed later through Callback. Each constructor fixes actionIndex. invoke
 * switches on it to choose the target and to cast the shared state field back to the type that
 * constructor stored: SectionState for SettingsPanel and ResultProvider for ReadingDetailSection.
 * Both paths set the low bit of stateFlags before updateChangedFlags, pass dirtyFlags unchanged
 * and return BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.Callback;
import an.ResultProvider;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import w8.SettingItem;
import qe.SectionState;
import om.BookNameFormatter;
import g5.ChangedFlags;

/**
 * Composable lambda shared by two call sites.
 *
 * <p>The actionIndex selects the composable to re-invoke:
 * <ul>
 *   <li>actionIndex=0: SettingsPanel</li>
 *   <li>actionIndex=1: ReadingDetailSection</li>
 * </ul></p>
 */
public final class SectionLambda implements Callback {
    public final int actionIndex;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier;
    /**
     * This field is typed Object because the two constructors store different types in it. invoke
     * relies on actionIndex to cast it back, so a value stored by one constructor must only be
     * read on that constructor's path.
     */
    public final Object state;
    public final SettingItem item;
    public final ResultProvider onAction;
    public final int stateFlags;
    public final int dirtyFlags;

    // actionIndex=0: SettingsPanel
    public SectionLambda(int actionIndex, int dirtyFlags, Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, SettingItem item,
                  SectionState state, ResultProvider onAction) {
        // actionIndex is set to 0 whatever is passed. The int parameter named actionIndex is
        // stored in stateFlags instead, so a first argument of 6 gives stateFlags 6 and
        // actionIndex 0.
        this.actionIndex = 0;
        this.modifier = modifier;
        this.state = state;
        this.item = item;
        this.onAction = onAction;
        this.stateFlags = actionIndex;
        this.dirtyFlags = dirtyFlags;
    }

    // actionIndex=1: ReadingDetailSection
    public SectionLambda(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, SettingItem item, ResultProvider onAction,
                  ResultProvider state, int stateFlags, int dirtyFlags) {
        // An actionIndex of 1 routes invoke to the default branch, which makes the
        // ReadingDetailSection call.
        this.actionIndex = 1;
        this.modifier = modifier;
        this.item = item;
        this.onAction = onAction;
        this.state = state;
        this.stateFlags = stateFlags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public Object invoke(Object composer, Object style) {
        int actionIndex = this.actionIndex;
        int dirtyFlags = this.dirtyFlags;
        // Only 0 selects SettingsPanel, and any other value reaches the default branch. The
        // constructors set only 0 or 1.
        switch (actionIndex) {
            case 0:
                Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier = this.modifier;
                SectionState sectionState = (SectionState) this.state;
                SettingItem item = this.item;
                ResultProvider onAction = this.onAction;
                int stateFlags = this.stateFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 currentComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composer;
                ((Integer) style).intValue();
                // stateFlags gets its low bit set before updateChangedFlags, so 2 becomes 3 and 3
                // stays 3. SettingsPanel takes the two flag values first and the composer third,
                // which is not the field order.
                int updated = ChangedFlags.updateChangedFlags(stateFlags | 1);
                ReadingDetailScreenKt.SettingsPanel(updated, dirtyFlags, currentComposer, modifier, item, sectionState, onAction);
                return BookNameFormatter.INSTANCE;
            default:
                Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier2 = this.modifier;
                SettingItem item2 = this.item;
                ResultProvider onAction2 = this.onAction;
                // Here state holds the ResultProvider given as the fourth constructor argument. It
                // is passed to ReadingDetailSection as the last argument, after onAction.
                ResultProvider onActionCallback = (ResultProvider) this.state;
                int stateFlags2 = this.stateFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 currentComposer2 = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composer;
                ((Integer) style).intValue();
                int updated3 = ChangedFlags.updateChangedFlags(stateFlags2 | 1);
                ReadingDetailSectionKt.ReadingDetailSection(updated3, dirtyFlags, currentComposer2, modifier2, item2, onAction2, onActionCallback);
                return BookNameFormatter.INSTANCE;
        }
    }
}
