/*
 * Packages one timeline item with its list actions, a provider and a two-argument handler into a
 * no-argument callback. When invoked, it asks the actions' markerOf function for the item's
 * marker. It then hands the item, marker, provider and handler to TimelineComposables.handleAction
 * and returns Unit. The marker is computed on each call rather than at construction, so it is
 * whatever markerOf yields at that moment.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineActionDispatcher implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // caseIndex picks a branch, but every branch performs the same lookup and call, including
        // default for any index outside 0 to 4. Any index therefore gives the same behavior.
        switch (caseIndex) {
            case 0: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                // The cast to TimelineMarker throws ClassCastException if markerOf returns an
                // object of some other type.
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
            case 1: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
            case 2: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
            case 3: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
            case 4: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
            default: {
                final kotlin.jvm.functions.Function1 markerOf = this.actions.markerOf;
                final TimelineItem item = this.item;
                TimelineComposables.handleAction(item, (TimelineMarker) markerOf.invoke(item), this.provider, this.handler);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Set once by the constructor and read only to choose the switch branch in invoke.
     */
    public final int caseIndex;
    public final TimelineItem item;
    public final TimelineListActions actions;
    public final kotlin.jvm.functions.Function0 provider;
    public final kotlin.jvm.functions.Function2 handler;

    /**
     * Stores the references as given without any null check. A null actions or item only surfaces
     * as an exception when invoke runs.
     */
    public TimelineActionDispatcher(TimelineItem item, TimelineListActions actions, kotlin.jvm.functions.Function0 provider,
                                    kotlin.jvm.functions.Function2 handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.actions = actions;
        this.provider = provider;
        this.handler = handler;
    }
}
