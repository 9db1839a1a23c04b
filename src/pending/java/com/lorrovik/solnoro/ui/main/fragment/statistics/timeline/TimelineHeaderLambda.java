/*
 * Captures every argument of TimelineHeader, including its changed and default bit masks, and
 * replays that call when invoked with a composer, returning VoidResult.INSTANCE.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final com.lorrovik.common.model.vo.Book $item;
    public final boolean $selected;
    public final float $alpha;
    public final kotlin.jvm.functions.Function2 $onAction;
    public final int $$changed;
    public final int $$default;

    public TimelineHeaderLambda(androidx.compose.ui.Modifier modifier, com.lorrovik.common.model.vo.Book book, boolean z, float f, kotlin.jvm.functions.Function2 onAction, int $$changed2, int $$default2) {
        this.$modifier = modifier;
        this.$item = book;
        this.$selected = z;
        this.$alpha = f;
        this.$onAction = onAction;
        this.$$changed = $$changed2;
        this.$$default = $$default2;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
        ((Integer) p2).intValue();
        // $$changed has bit 0 ORed in before conversion, so 6 becomes 7, while $$default goes
        // through as captured; the incoming integer is unboxed but plays no part.
        TimelineComposables.TimelineHeader(this.$modifier, this.$item, this.$selected, this.$alpha, this.$onAction, p, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return core.VoidResult.INSTANCE;
    }
}
