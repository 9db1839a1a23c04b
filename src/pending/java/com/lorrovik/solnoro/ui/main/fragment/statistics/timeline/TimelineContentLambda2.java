/*
 * Holds the arguments of TimelineContent as a function of a composer and changed flags, and
 * chooses its behaviour from $variant. The five-argument constructor sets variant 0, where the
 * function decides whether to run, merges the two callbacks into one remembered action and calls
 * TimelineContent with flags 0. The seven-argument constructor takes the variant from its caller,
 * and any non-zero variant calls TimelineContent straight away with the original callbacks and
 * flags derived from 1.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final ReadingSummaryItem $item;
    public final boolean $enable;
    public final int value;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final kotlin.jvm.functions.Function1 $onValue;

    public TimelineContentLambda2(ReadingSummaryItem readingSummaryItem, boolean z, int i, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function1 onValue) {
        this.$variant = 0;
        this.$item = readingSummaryItem;
        this.$enable = z;
        this.value = i;
        this.$onAction = onAction;
        this.$onValue = onValue;
    }

    public TimelineContentLambda2(ReadingSummaryItem readingSummaryItem, boolean z, int i, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function1 onValue, int flags, int variant) {
        this.$variant = variant;
        this.$item = readingSummaryItem;
        this.$enable = z;
        this.value = i;
        this.$onAction = onAction;
        this.$onValue = onValue;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // variant 0 runs as the composable body, the others restart the content directly
        switch ($variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) p2;
                    // Skippable only when the low two bits are exactly 2: changed 2 gives false,
                    // while 0, 1 and 3 give true; bit 0 on its own is the forced flag.
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) p;
                    if (composerImpl.shouldExecute(notSkippable, forced)) {
                        kotlin.jvm.functions.Function0 onAction = this.$onAction;
                        boolean actionChanged = composerImpl.changed(onAction);
                        kotlin.jvm.functions.Function1 onValue = this.$onValue;
                        // The non-short-circuit | makes changed() run for both callbacks on every
                        // pass, so the composer records both values even when the first one has
                        // changed.
                        boolean anyChanged = actionChanged
                                | composerImpl.changed(onValue);
                        // On first composition this is the composer's Empty marker, which also
                        // leads to building the adapter.
                        Object remembered = composerImpl.rememberedValue();
                        // rebuild the combined action when either callback changes
                        if (anyChanged || remembered
                                == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new com.lorrovik.solnoro.ui.ActionAdapter(onAction, onValue, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 combinedAction = (kotlin.jvm.functions.Function0) remembered;
                        // The merged action fills the Function0 slot, while onValue is still
                        // passed on its own as the Function1, with flags 0.
                        TimelineComposables.TimelineContent(this.$item, this.$enable, this.value,
                                combinedAction, onValue, p, 0);
                    } else {
                        // When skipped, the composer keeps this group's previous output and
                        // TimelineContent is not called.
                        composerImpl.skipToGroupEnd();
                    }
                    return core.VoidResult.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
                    ((Integer) p2).intValue();
                    // Sets bit 0, the same bit that case 0 reads as forced; cases 1 and default
                    // are identical and fall through to the shared return.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    TimelineComposables.TimelineContent(this.$item, this.$enable, this.value, this.$onAction, this.$onValue,
                            p, changed);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
                    ((Integer) p2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    TimelineComposables.TimelineContent(this.$item, this.$enable, this.value, this.$onAction, this.$onValue,
                            p, changed);
                    break;
                }
        }
        return core.VoidResult.INSTANCE;
    }
}
