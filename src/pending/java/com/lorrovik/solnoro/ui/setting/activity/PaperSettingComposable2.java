/*
 * Adapts a fixed set of screen state and handlers to Compose's two-argument composable form, so
 * SettingScreen can be called again with the same captured values. The constructor only stores the
 * state object, nine no-argument handlers, one one-argument handler and four composable slot
 * lambdas. Invoke takes the Composer, ignores the incoming changed flags and forwards everything
 * to HeatChartSettingKt.SettingScreen.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaperSettingComposable2 implements kotlin.jvm.functions.Function2 {
    /**
     * State passed first to SettingScreen; held by reference and never changed here.
     */
    public final HeatChartSettingUiState owner;
    public final kotlin.jvm.functions.Function0 onBackPressed;
    public final kotlin.jvm.functions.Function0 onOpenDocs;
    public final kotlin.jvm.functions.Function0 onSwitchPaper;
    public final kotlin.jvm.functions.Function0 onToggleOne;
    public final kotlin.jvm.functions.Function0 onToggleTwo;
    public final kotlin.jvm.functions.Function0 onToggleThree;
    public final kotlin.jvm.functions.Function0 onToggleFour;
    public final kotlin.jvm.functions.Function0 onToggleFive;
    public final kotlin.jvm.functions.Function0 onToggleSix;
    public final kotlin.jvm.functions.Function1 onToggleSeven;
    public final androidx.compose.runtime.internal.ComposableLambda onItemOne;
    public final androidx.compose.runtime.internal.ComposableLambda onItemTwo;
    public final androidx.compose.runtime.internal.ComposableLambda onItemThree;
    public final androidx.compose.runtime.internal.ComposableLambda onItemFour;

    /**
     * Parameter order and field names do not line up: settingValueChange, the only one-argument
     * handler, is stored in onToggleSeven while provider9 is stored in onToggleSix.
     */
    public PaperSettingComposable2(  HeatChartSettingUiState heatChartSettingUiState,  kotlin.jvm.functions.Function0 provider,   kotlin.jvm.functions.Function0 provider2,   kotlin.jvm.functions.Function0 provider3,   kotlin.jvm.functions.Function0 provider4,   kotlin.jvm.functions.Function0 provider5,   kotlin.jvm.functions.Function0 provider6,   kotlin.jvm.functions.Function0 provider7,   kotlin.jvm.functions.Function0 provider8,   kotlin.jvm.functions.Function1 settingValueChange,   kotlin.jvm.functions.Function0 provider9,   androidx.compose.runtime.internal.ComposableLambda itemSlot,   androidx.compose.runtime.internal.ComposableLambda itemSlot2,   androidx.compose.runtime.internal.ComposableLambda itemSlot3, final androidx.compose.runtime.internal.ComposableLambda itemSlot223, int flags) {
        this.owner = heatChartSettingUiState;
        this.onBackPressed = provider;
        this.onOpenDocs = provider2;
        this.onSwitchPaper = provider3;
        this.onToggleOne = provider4;
        this.onToggleTwo = provider5;
        this.onToggleThree = provider6;
        this.onToggleFour = provider7;
        this.onToggleFive = provider8;
        this.onToggleSix = provider9;
        this.onToggleSeven = settingValueChange;
        this.onItemOne = itemSlot;
        this.onItemTwo = itemSlot2;
        this.onItemThree = itemSlot3;
        this.onItemFour = itemSlot223;
    }

    @Override
    public final Object invoke(final Object paperSetting, final Object heatChart) {
        // Compose supplies the Composer as the first argument and a boxed changed int as the
        // second.
        final Composer composer = (Composer)paperSetting;
        ((Integer)heatChart).intValue();
        // The caller's changed int is unboxed but discarded; a constant is passed through
        // updateChangedFlags instead, so every call reports the same change state.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        // Argument order matters here: onToggleSeven goes before onToggleSix, and the Composer and
        // flags come last, after the four slot lambdas.
        HeatChartSettingKt.SettingScreen(this.owner, this.onBackPressed, this.onOpenDocs, this.onSwitchPaper, this.onToggleOne, this.onToggleTwo, this.onToggleThree, this.onToggleFour, this.onToggleFive, this.onToggleSeven, this.onToggleSix, this.onItemOne, this.onItemTwo, this.onItemThree, this.onItemFour, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
