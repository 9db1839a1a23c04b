/*
 * Renders parts of the read-timing settings screen for ReadTimingSettingActivity, chosen by kind.
 * Kind 0 shows the limit-read-time switch, fed from the view model's limitReadTimeEnabled. Kind 1
 * shows the auto-pause switch, fed from autoPauseEnabled. Any other kind calls the activity's
 * Content. Each switch gets a remembered ReadTimingSettingClickLambda, made with code 4 or 5, that
 * is rebuilt only when the activity instance changes.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadTimingSettingToggleLambda implements Function2 {
    public final int kind;
    public final ReadTimingSettingActivity activity;

    // The index argument is ignored; this constructor always creates the screen content variant.
    public ReadTimingSettingToggleLambda(ReadTimingSettingActivity readTimingSettingActivity, int i) {
        this.kind = 2;
        this.activity = readTimingSettingActivity;
    }

    /**
     * The byte argument only sets this overload apart from the other one. kind is taken straight
     * from i, so any value other than 0 or 1 renders Content.
     */
    public ReadTimingSettingToggleLambda(ReadTimingSettingActivity readTimingSettingActivity, int i, byte b) {
        this.kind = i;
        this.activity = readTimingSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        ReadTimingSettingActivity activity = this.activity;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = num;
                int defaultValue = ReadTimingSettingActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The value is read afresh on each run that is not skipped, and it is unboxed
                    // to a primitive, so it must not be null.
                    boolean booleanValue = (Boolean) activity.getViewModel().limitReadTimeEnabled.getValue();
                    // changedInstance compares the activity by identity, so a new activity
                    // instance rebuilds the callback and the same instance reuses it.
                    boolean changed = composerImpl.changedInstance(activity);
                    Object nextSlotForCache = composerImpl.rememberedValue();
                    if (changed || nextSlotForCache == empty) {
                        nextSlotForCache = new ReadTimingSettingClickLambda(activity, 4);
                        composerImpl.updateRememberedValue(nextSlotForCache);
                    }
                    activity.LimitReadTimeSwitchItem(booleanValue, (Function0) nextSlotForCache, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue2 = num;
                int defaultValue = ReadTimingSettingActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Works the same way as the limit-read-time branch, but reads autoPauseEnabled
                    // and remembers a click lambda made with code 5.
                    boolean booleanValue2 = (Boolean) activity.getViewModel().autoPauseEnabled.getValue();
                    boolean changed2 = composerImpl.changedInstance(activity);
                    Object nextSlotForCache2 = composerImpl.rememberedValue();
                    if (changed2 || nextSlotForCache2 == empty) {
                        nextSlotForCache2 = new ReadTimingSettingClickLambda(activity, 5);
                        composerImpl.updateRememberedValue(nextSlotForCache2);
                    }
                    activity.AutoPauseSwitchItem(booleanValue2, (Function0) nextSlotForCache2, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                num.intValue();
                int defaultValue = ReadTimingSettingActivity.DEFAULT_VALUE;
                // Content is called with flags from updateChangedFlags(1). The incoming mask is
                // not passed on.
                activity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
