/*
 * Stores all sixteen arguments of a TimelineSection call and replays that call with a given
 * composer, returning VoidResult.INSTANCE. The constructor's parameter order matches the argument
 * order in invoke, so adding or moving a parameter means changing the fields, the constructor and
 * the call together.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineSectionLambda implements kotlin.jvm.functions.Function2 {
    public final long $timestamp;
    public final state.SectionState $state;
    public final ReadingSummaryItem $model;
    public final int $index;
    public final boolean $enable;
    public final kotlin.jvm.functions.Function1 $onStemValue;
    public final kotlin.jvm.functions.Function1 $onSectionValue;
    public final kotlin.jvm.functions.Function1 $onItemValue;
    public final kotlin.jvm.functions.Function0 $onContentAction;
    public final modifiers.SectionModifier $timelineHeaderModifier;
    public final modifiers.SectionModifier $timelineContentModifier;
    public final functions.Handler $handler;
    public final boolean $useHeightfulStem;
    /**
     * Three masks are kept as received: changed and dirty are converted on replay, while default
     * is passed on unchanged.
     */
    public final int $$changed;
    public final int $$dirty;
    public final int $$default;

    public TimelineSectionLambda(long timestamp, state.SectionState sectionState, ReadingSummaryItem readingSummaryItem, int index, boolean enable,
            kotlin.jvm.functions.Function1 onStemValue, kotlin.jvm.functions.Function1 onSectionValue, kotlin.jvm.functions.Function1 onItemValue,
            kotlin.jvm.functions.Function0 onContentAction, modifiers.SectionModifier timelineHeaderModifier,
            modifiers.SectionModifier timelineContentModifier, functions.Handler handler, boolean useHeightfulStem,
            int $$changed2, int $$dirty2, int $$default2) {
        this.$timestamp = timestamp;
        this.$state = sectionState;
        this.$model = readingSummaryItem;
        this.$index = index;
        this.$enable = enable;
        this.$onStemValue = onStemValue;
        this.$onSectionValue = onSectionValue;
        this.$onItemValue = onItemValue;
        this.$onContentAction = onContentAction;
        this.$timelineHeaderModifier = timelineHeaderModifier;
        this.$timelineContentModifier = timelineContentModifier;
        this.$handler = handler;
        this.$useHeightfulStem = useHeightfulStem;
        this.$$changed = $$changed2;
        this.$$dirty = $$dirty2;
        this.$$default = $$default2;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
        ((Integer) p2).intValue();
        // Only $$changed gets bit 0 set before conversion, so 4 becomes 5, and a value that
        // already has bit 0 set stays the same.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$dirty is converted without ORing in 1, so its bit 0 comes only from the captured
        // value.
        int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty);
        // obj must be a Composer and p2 a non-null Integer, though the integer's value is not
        // used; this fixed argument order must match TimelineSection's parameter list.
        TimelineComposables.TimelineSection(this.$timestamp, this.$state, this.$model, this.$index, this.$enable,
                this.$onStemValue, this.$onSectionValue, this.$onItemValue, this.$onContentAction,
                this.$timelineHeaderModifier, this.$timelineContentModifier, this.$handler, this.$useHeightfulStem,
                p, changed, dirty, this.$$default);
        return core.VoidResult.INSTANCE;
    }
}
