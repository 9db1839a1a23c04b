/*
 * Draws one option row of the heat chart settings screen, or the whole screen content, inside a
 * Compose lambda. Variants 0 to 3 each read one boolean state from the activity, remember a click
 * handler keyed on the activity instance and hand both to the matching row. Any other variant
 * calls Content again. When the caller's changed flags report nothing new, the composer may skip
 * the row and keep what it drew before.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class HeatChartSettingComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final HeatChartSettingActivity activity;

    /**
     * Sets variant 4, so this form always reaches the default branch and restarts Content.
     */
    public HeatChartSettingComposable(HeatChartSettingActivity heatChartSettingActivity, int i) {
        this.variant = 4;
        this.activity = heatChartSettingActivity;
    }

    /**
     * Takes the variant from i: values 0 to 3 pick a row, and any other value restarts Content.
     */
    public HeatChartSettingComposable(HeatChartSettingActivity heatChartSettingActivity, int i, byte b) {
        this.variant = i;
        this.activity = heatChartSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer's empty marker, which rememberedValue returns for a slot that has never
        // been filled.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HeatChartSettingActivity heatChartSettingActivity = this.activity;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Cases 0-3 render one option row each; the default case restarts the whole content
        switch (this.variant) {
            case 0: {
                int intValue = changed;
                int i3 = HeatChartSettingActivity.DEFAULT_INDEX;
                // The low two bits of the flags hold the change state, and the value 2 means
                // nothing changed. For example, flags 2 give 2 & 3 = 2, so parametersChanged is
                // false, while flags 0 or 3 give true.
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute weighs the parameter check together with the low flag bit; a false
                // result leads to skipToGroupEnd below.
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    boolean booleanValue = ((Boolean) heatChartSettingActivity.isBgImageSelectedState.getValue()).booleanValue();
                    boolean changedInstance = composerImpl.changedInstance(heatChartSettingActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is rebuilt and stored in the slot when the activity instance
                    // differs or the slot is still empty. Otherwise the object from an earlier
                    // composition is reused, so the row receives an unchanged callback.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new HeatChartSettingClickHandler(heatChartSettingActivity, 7);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Changed flags of 0 are passed, leaving the row to compare its own arguments.
                    heatChartSettingActivity.ImageOptionRow(booleanValue, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    // Skipping keeps the slots from the previous pass, so the row drawn earlier
                    // stays on screen.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue = changed;
                int i4 = HeatChartSettingActivity.DEFAULT_INDEX;
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    // Same steps as case 0, but for the text row, with the type state and handler
                    // code 6.
                    boolean booleanValue2 = ((Boolean) heatChartSettingActivity.isTypeSelectedState.getValue()).booleanValue();
                    boolean changedInstance2 = composerImpl.changedInstance(heatChartSettingActivity);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new HeatChartSettingClickHandler(heatChartSettingActivity, 6);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    heatChartSettingActivity.TextOptionRow(booleanValue2, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int intValue = changed;
                int i5 = HeatChartSettingActivity.DEFAULT_INDEX;
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    // The color row is driven by the text color state, with handler code 5.
                    boolean booleanValue3 = ((Boolean) heatChartSettingActivity.isTextColorSelectedState.getValue()).booleanValue();
                    boolean changedInstance3 = composerImpl.changedInstance(heatChartSettingActivity);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new HeatChartSettingClickHandler(heatChartSettingActivity, 5);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    heatChartSettingActivity.ColorOptionRow(booleanValue3, (kotlin.jvm.functions.Function0) rememberedValue3, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int intValue = changed;
                int i6 = HeatChartSettingActivity.DEFAULT_INDEX;
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
                    // The theme row takes its selected flag from the preview loading state, with
                    // handler code 9.
                    boolean booleanValue4 = ((Boolean) heatChartSettingActivity.isPreviewLoadingState.getValue()).booleanValue();
                    boolean changedInstance4 = composerImpl.changedInstance(heatChartSettingActivity);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new HeatChartSettingClickHandler(heatChartSettingActivity, 9);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    heatChartSettingActivity.ThemeOptionRow(booleanValue4, (kotlin.jvm.functions.Function0) rememberedValue4, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Flags are only checked for null here; Content gets new flags with the low bit
                // set from updateChangedFlags(1).
                changed.getClass();
                int i7 = HeatChartSettingActivity.DEFAULT_INDEX;
                heatChartSettingActivity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
