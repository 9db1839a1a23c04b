/*
 * Bundles four Compose bodies for the floating ball settings screen behind one Function2 and picks
 * one by the int stored at construction. Case 0 reads the excerpt switches, book and chapter from
 * the activity's settings view model, remembers five callbacks and draws FloatingBallSettings. The
 * default case does the same for alpha, size and image and draws FloatingBallPreview. Cases 1 and
 * 2 only call SettingsScreen or PreviewScreen with fresh flags. Both remembering cases rely on the
 * composer's positional slots, so their remember blocks must run in the same order on every pass.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class FloatingBallSettingContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke: 0, 1 and 2 have their own cases, and any other value, such as 3
     * or -1, runs the preview body.
     */
    public final int switchCase;
    public final FloatingBallSettingActivity activity;

    public FloatingBallSettingContent(FloatingBallSettingActivity floatingBallSettingActivity, int i) {
        this.switchCase = i;
        this.activity = floatingBallSettingActivity;
    }

    /**
     * The middle int is ignored and only the last one becomes switchCase, so (activity, 7, 2)
     * behaves like (activity, 2).
     */
    public FloatingBallSettingContent(FloatingBallSettingActivity floatingBallSettingActivity, int i, int i2) {
        this.switchCase = i2;
        this.activity = floatingBallSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker the composer hands back when nothing has been remembered yet
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final FloatingBallSettingActivity floatingBallSettingActivity = this.activity;
        switch (this.switchCase) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // changed is unboxed from the Int argument, and only its low two bits steer the
                // skip decision below.
                int changed = (Integer) obj2;
                int flags = FloatingBallSettingActivity.defaultFlags;
                // The cast reaches shouldExecute and the slot-table calls below. Worked: changed =
                // 2 leaves 2 in the low two bits, so the first argument is false and the body may
                // be skipped, while changed = 0, 1 or 3 makes it true.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Runs the body unless the caller reports that nothing changed
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // These five values are read fresh on each run of the body and passed on as
                    // plain values, so FloatingBallSettings receives what the view model holds at
                    // that moment.
                    boolean isFirstEnabled = floatingBallSettingActivity.getSettingViewModel().getFloatingBallExcerptEnable();
                    boolean isSecondEnabled = (Boolean) floatingBallSettingActivity.getSettingViewModel().getSilentExcerptEnableState().getValue();
                    boolean isThirdEnabled = (Boolean) floatingBallSettingActivity.getSettingViewModel().getExcerptSavedToastEnable().getValue();
                    com.lorrovik.common.model.vo.Book colorItem = floatingBallSettingActivity.getSettingViewModel().getSilentExcerptBook();
                    com.lorrovik.common.model.vo.Chapter styleItem = floatingBallSettingActivity.getSettingViewModel().getSilentExcerptChapter();
                    // Each callback is remembered and only recreated when the activity instance changes
                    boolean invalid1 = composerImpl.changedInstance(floatingBallSettingActivity);
                    // rememberedValue returns the next slot in composition order, so these five
                    // blocks must keep this order, because swapping two would give one callback
                    // the other's cached object.
                    Object cached1 = composerImpl.rememberedValue();
                    if (invalid1 || cached1 == empty) {
                        cached1 = new FloatingBallSettingCallback(floatingBallSettingActivity, 1);
                        composerImpl.updateRememberedValue(cached1);
                    }
                    kotlin.jvm.functions.Function1 onColorClick = (kotlin.jvm.functions.Function1) cached1;
                    boolean invalid2 = composerImpl.changedInstance(floatingBallSettingActivity);
                    Object cached2 = composerImpl.rememberedValue();
                    if (invalid2 || cached2 == empty) {
                        cached2 = new FloatingBallSettingCallback(floatingBallSettingActivity, 2);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function1 onStyleClick = (kotlin.jvm.functions.Function1) cached2;
                    boolean invalid3 = composerImpl.changedInstance(floatingBallSettingActivity);
                    Object cached3 = composerImpl.rememberedValue();
                    if (invalid3 || cached3 == empty) {
                        cached3 = new FloatingBallSettingCallback(floatingBallSettingActivity, 3);
                        composerImpl.updateRememberedValue(cached3);
                    }
                    kotlin.jvm.functions.Function1 onProcessTextEnabledChange = (kotlin.jvm.functions.Function1) cached3;
                    boolean invalid4 = composerImpl.changedInstance(floatingBallSettingActivity);
                    Object cached4 = composerImpl.rememberedValue();
                    if (invalid4 || cached4 == empty) {
                        cached4 = new FloatingBallSettingAction(floatingBallSettingActivity, 2);
                        composerImpl.updateRememberedValue(cached4);
                    }
                    kotlin.jvm.functions.Function0 onAddColorClick = (kotlin.jvm.functions.Function0) cached4;
                    boolean invalid5 = composerImpl.changedInstance(floatingBallSettingActivity);
                    Object cached5 = composerImpl.rememberedValue();
                    if (invalid5 || cached5 == empty) {
                        cached5 = new FloatingBallSettingAction(floatingBallSettingActivity, 3);
                        composerImpl.updateRememberedValue(cached5);
                    }
                    // The flags carry only the Book and Chapter stability constants, shifted to
                    // bits 9 and 12, so with both at 1 the result is 512 | 4096 = 4608. The fifth
                    // callback is cast straight from its slot rather than through a local.
                    floatingBallSettingActivity.FloatingBallSettings(isFirstEnabled, isSecondEnabled, isThirdEnabled, colorItem, styleItem, onColorClick, onStyleClick, onProcessTextEnabledChange, onAddColorClick, (kotlin.jvm.functions.Function0) cached5, composer, ((com.lorrovik.common.model.vo.Book.$stable << 9) | (com.lorrovik.common.model.vo.Chapter.$stable << 12)));
                } else {
                    // When the body is skipped, the composer keeps the output of the previous run,
                    // and none of the view model getters above are called.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = FloatingBallSettingActivity.defaultFlags;
                floatingBallSettingActivity.SettingsScreen(composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = FloatingBallSettingActivity.defaultFlags;
                floatingBallSettingActivity.PreviewScreen(composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                int dirty = FloatingBallSettingActivity.defaultFlags;
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                // Runs the body unless the caller reports that nothing changed
                if (composerImpl5.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    float bgAlpha = floatingBallSettingActivity.getSettingViewModel().getFloatingBallAlphaState().getFloatValue();
                    float size = floatingBallSettingActivity.getSettingViewModel().getFloatingBallSizeState().getFloatValue();
                    // The image state's value is cast to SettingsBase, so a value of any other
                    // type throws ClassCastException here, while null passes through the cast.
                    com.lorrovik.solnoro.viewmodel.setting.SettingsBase viewModel = (com.lorrovik.solnoro.viewmodel.setting.SettingsBase) floatingBallSettingActivity.getSettingViewModel().getFloatingBallImage().getValue();
                    // Same remember pattern as case 0, taking four slots for two Function1 and two
                    // Function0 callbacks built from the activity.
                    boolean invalid7 = composerImpl5.changedInstance(floatingBallSettingActivity);
                    Object cached7 = composerImpl5.rememberedValue();
                    if (invalid7 || cached7 == empty) {
                        cached7 = new FloatingBallSettingCallback(floatingBallSettingActivity, 4);
                        composerImpl5.updateRememberedValue(cached7);
                    }
                    kotlin.jvm.functions.Function1 onAlphaChange = (kotlin.jvm.functions.Function1) cached7;
                    boolean invalid8 = composerImpl5.changedInstance(floatingBallSettingActivity);
                    Object cached8 = composerImpl5.rememberedValue();
                    if (invalid8 || cached8 == empty) {
                        cached8 = new FloatingBallSettingAction(floatingBallSettingActivity, 4);
                        composerImpl5.updateRememberedValue(cached8);
                    }
                    kotlin.jvm.functions.Function0 onSizeChange = (kotlin.jvm.functions.Function0) cached8;
                    boolean invalid9 = composerImpl5.changedInstance(floatingBallSettingActivity);
                    Object cached9 = composerImpl5.rememberedValue();
                    if (invalid9 || cached9 == empty) {
                        cached9 = new FloatingBallSettingCallback(floatingBallSettingActivity, 5);
                        composerImpl5.updateRememberedValue(cached9);
                    }
                    kotlin.jvm.functions.Function1 onColorIndexChange = (kotlin.jvm.functions.Function1) cached9;
                    boolean invalid10 = composerImpl5.changedInstance(floatingBallSettingActivity);
                    Object cached10 = composerImpl5.rememberedValue();
                    if (invalid10 || cached10 == empty) {
                        cached10 = new FloatingBallSettingAction(floatingBallSettingActivity, 5);
                        composerImpl5.updateRememberedValue(cached10);
                    }
                    // Unlike case 0, the flags are 0, so no stability bits for any argument are
                    // passed.
                    floatingBallSettingActivity.FloatingBallPreview(bgAlpha, size, viewModel, onAlphaChange, onSizeChange, onColorIndexChange, (kotlin.jvm.functions.Function0) cached10, composer5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
