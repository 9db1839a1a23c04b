/*
 * Binds a timeline item to the onItemClick callback of a TimelineListActions. This lets the click
 * be passed around as a no-argument function that returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineRunnableDispatcher implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // caseIndex selects among branches 0 to 6 and default, yet each one invokes
        // actions.onItemClick with the stored item. The outcome therefore does not depend on the
        // index.
        switch (caseIndex) {
            case 0: {
                final TimelineItem item = this.item;
                // The item is passed unchanged. Whatever onItemClick returns is dropped, and
                // invoke returns Unit instead.
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 1: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 2: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 3: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 4: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 5: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            case 6: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
            default: {
                final TimelineItem item = this.item;
                this.actions.onItemClick.invoke(item);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stored once by the constructor and consulted only by the switch in invoke.
     */
    public final int caseIndex;
    public final TimelineListActions actions;
    public final TimelineItem item;

    public TimelineRunnableDispatcher(TimelineListActions actions, TimelineItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.actions = actions;
        this.item = item;
    }
}
