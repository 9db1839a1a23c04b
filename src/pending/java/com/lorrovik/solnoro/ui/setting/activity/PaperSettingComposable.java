/*
 * Renders parts of the paper settings screen from a stored selected flag, click callback and
 * activity, picking one part by variant. Variants 0 and 3 open a dropdown from the
 * me.saket.cascade library, with a remembered dismiss callback and a content lambda built around
 * PaperMenuContent. Variants 1 and 2 and any other value call ImageAction, ColorAction or
 * ThemeAction again with fixed changed flags. Every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PaperSettingComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final PaperSettingActivity activity;

    /**
     * This five-argument form takes the variant from its last argument; the four-argument form at
     * the end orders its arguments differently.
     */
    public PaperSettingComposable(PaperSettingActivity paperSettingActivity, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.variant = i2;
        this.selected = z;
        this.onClick = function0;
        this.activity = paperSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean z = this.selected;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        PaperSettingActivity paperSettingActivity = this.activity;
        Composer composer = (Composer) obj;
        // Unboxing throws on a null flags object. Only cases 0 and 3 read this value; the other
        // branches pass updateChangedFlags(1).
        int intValue = ((Integer) obj2).intValue();
        // Cases 0 and 3 show a cascade dropdown menu; the others restart an action row
        switch (this.variant) {
            case 0: {
                int i = PaperSettingActivity.DEFAULT_INDEX;
                // A value of 2 in the low two bits means no change: flags 2 give false, while
                // flags 1 or 0 give true.
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 popupProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    // The dismiss callback wraps the click callback. It is rebuilt when that
                    // callback changes or the slot is empty, so a stable callback keeps one
                    // wrapper across recompositions.
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new DismissCallback(29, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedValue;
                    // PaperMenuContent with index 0 is wrapped into the menu's content lambda
                    // under this case's numeric key, tied to the current composer.
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 menuContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1685326689,
                            new PaperMenuContent(paperSettingActivity, function0, 0), composer);
                    // The selected flag is passed first, followed by onDismiss, the properties
                    // object built above and the menu content.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.selected, onDismiss, null, 0.0F, 0.0F, popupProperties, null, null,
                            menuContent, composer, 806879232, 444);
                } else {
                    // When the group is skipped, the menu emitted in the previous pass is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                int i2 = PaperSettingActivity.DEFAULT_INDEX;
                // Restarts the image action row with the stored flag and callback, plus new flags
                // with the low bit set.
                paperSettingActivity.ImageAction(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                int i3 = PaperSettingActivity.DEFAULT_INDEX;
                paperSettingActivity.ColorAction(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3: {
                int i4 = PaperSettingActivity.DEFAULT_INDEX;
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 popupProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Same remember pattern as case 0, but the dismiss wrapper is a
                    // PaperDismissCallback.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new PaperDismissCallback(0, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedValue;
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 menuContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-888949857,
                            new PaperMenuContent(paperSettingActivity, function0, 1), composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.selected, onDismiss, null, 0.0F, 0.0F, popupProperties, null, null,
                            menuContent, composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                int i5 = PaperSettingActivity.DEFAULT_INDEX;
                // Any variant outside 0 to 3 lands here and restarts ThemeAction.
                paperSettingActivity.ThemeAction(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Takes the selected flag, callback, activity and then the variant, an order that differs from
     * the first constructor.
     */
    public PaperSettingComposable(boolean z, kotlin.jvm.functions.Function0 function0, PaperSettingActivity paperSettingActivity, int i) {
        this.variant = i;
        this.selected = z;
        this.onClick = function0;
        this.activity = paperSettingActivity;
    }
}
