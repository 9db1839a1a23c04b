/*
 * Replays a call to one option row of the heat chart settings screen, holding the selected flag,
 * click callback and activity that the row needs. The variant picks the row: 0 the text row, 1 the
 * color row, 2 the image row and any other value the theme row; every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

// Re-invokes one of the option rows when its scope is recomposed
public final class HeatChartSettingAction implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; it is set from the last constructor argument.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final HeatChartSettingActivity activity;

    public HeatChartSettingAction(HeatChartSettingActivity heatChartSettingActivity, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.variant = i2;
        this.onClick = function0;
        this.selected = z;
        this.activity = heatChartSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        boolean z = this.selected;
        HeatChartSettingActivity heatChartSettingActivity = this.activity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = HeatChartSettingActivity.DEFAULT_INDEX;
        switch (this.variant) {
            case 0:
                // Flags built by updateChangedFlags(1) set the low bit, the same bit the sibling
                // row lambdas pass as the second argument of shouldExecute.
                heatChartSettingActivity.TextOptionRow(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                heatChartSettingActivity.ColorOptionRow(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                heatChartSettingActivity.ImageOptionRow(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                heatChartSettingActivity.ThemeOptionRow(z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
