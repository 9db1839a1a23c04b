/*
 * Holds the arguments of one FloatingBallPreview call and replays that call whenever it is invoked
 * as a two-argument function taking a Composer and an Int. The constructor stores the activity,
 * the two floats, the settings object and the four callbacks. invoke hands each of them back to
 * FloatingBallPreview in the same order, with the supplied composer.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class FloatingBallPreviewRenderer implements kotlin.jvm.functions.Function2 {
    public final FloatingBallSettingActivity activity;
    public final float previewWidth;
    public final float rxJavaThreadPoolByCores;
    public final kotlin.jvm.functions.Function1 onAlphaChange;
    public final kotlin.jvm.functions.Function0 onSizeChange;
    public final kotlin.jvm.functions.Function1 onColorIndexChange;
    public final kotlin.jvm.functions.Function0 onColorAddClick;
    public final com.lorrovik.solnoro.viewmodel.setting.SettingsBase viewModel;

    // The changed flags passed in are not kept; invoke always restarts with fresh flags
    public FloatingBallPreviewRenderer(FloatingBallSettingActivity floatingBallSettingActivity, float f, float f2, com.lorrovik.solnoro.viewmodel.setting.SettingsBase settingsBase, kotlin.jvm.functions.Function1 alphaChange, kotlin.jvm.functions.Function0 sizeChange, kotlin.jvm.functions.Function1 colorIndexChange, kotlin.jvm.functions.Function0 colorAddClick, int i) {
        this.activity = floatingBallSettingActivity;
        this.previewWidth = f;
        this.rxJavaThreadPoolByCores = f2;
        this.viewModel = settingsBase;
        this.onAlphaChange = alphaChange;
        this.onSizeChange = sizeChange;
        this.onColorIndexChange = colorIndexChange;
        this.onColorAddClick = colorAddClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = FloatingBallSettingActivity.defaultFlags;
        // Passing 1 means the replayed call's flags come from that constant alone and never from
        // the flags of the first call.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.FloatingBallPreview(this.previewWidth, this.rxJavaThreadPoolByCores, this.viewModel, this.onAlphaChange, this.onSizeChange, this.onColorIndexChange, this.onColorAddClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
