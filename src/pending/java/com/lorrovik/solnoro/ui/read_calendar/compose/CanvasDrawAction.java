/*
 * A two-argument function whose behaviour is picked by kind, which is set by the constructor that
 * was used. Kind 0 calls ReadCalendarComponents.BrushDecoration with a Modifier and a brush. Kind
 * 1 renders ReadCalendarComponents.SummaryMetricItem for a SummaryMetricUiModel unless the
 * Composer skips it. The two kinds share fields: target holds the Modifier or the metric, and
 * brush holds the brush or a Density. The casts in invoke therefore depend on kind matching the
 * constructor that stored those fields.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class CanvasDrawAction implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the Modifier constructor and to 1 by the SummaryMetricUiModel constructor;
     * invoke sends any value other than 0 to the second branch.
     */
    public final int kind;
    public final Object target;
    public final Object brush;
    public final float radius;
    public final float strokeWidth;
    public final int color;
    public final int alpha;

    public CanvasDrawAction(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush, float radius, float strokeWidth, int color, int alpha) {
        this.kind = 0;
        this.target = modifier;
        this.brush = brush;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.alpha = alpha;
    }

    public CanvasDrawAction(SummaryMetricUiModel summaryMetricUiModel, float f, units.Density density, float f2, int i, int i2) {
        this.kind = 1;
        this.target = summaryMetricUiModel;
        this.radius = f;
        this.brush = density;
        this.strokeWidth = f2;
        this.color = i;
        this.alpha = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush = (androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2) this.brush;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // In this branch color is used as the changed flags, with 1 ORed in, and alpha is
                // passed as the last argument to BrushDecoration.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(color | 1);
                ReadCalendarComponents.BrushDecoration(modifier, brush, radius, strokeWidth, composer, changed, alpha);
                return kotlin.Unit.INSTANCE;
            default:
                SummaryMetricUiModel metric = (SummaryMetricUiModel) target;
                units.Density density = (units.Density) this.brush;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                int intValue = (Integer) o2;
                // When the low two bits of the incoming mask equal 2, paramsChanged is false; for
                // example, mask 6 gives 6 & 3 = 2 and forceFlag 0, which lets shouldExecute skip
                // the item.
                boolean paramsChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                    // In this branch alpha is the input that the Density converts, and the
                    // resulting float becomes the CrossAxisSize passed to SummaryMetricItem.
                    float radiusPx = density.convert(alpha);
                    units.CrossAxisSize crossAxisSize = new units.CrossAxisSize(radiusPx);
                    ReadCalendarComponents.SummaryMetricItem(metric, radius, crossAxisSize, strokeWidth, color, true, composer2, 1572870);
                } else {
                    // When skipped, the composer jumps to the end of the group, and the item keeps
                    // the output of its earlier composition.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
