/*
 * Lifecycle observer that passes each state change, with its owner and event, to
 * Lifecycle.forwardEvent along with the flow given at construction.
 */
package androidx.lifecycle;

import kotlinx.coroutines.flow.ReadStatusTableRebuild;
import kotlinx.coroutines.flow.SharedFlow;

public final class LifecycleEventFlowObserver implements LifecycleEventObserver {
    public final ReadStatusTableRebuild flow;

    public LifecycleEventFlowObserver(SharedFlow flow) {
        this.flow = flow;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.forwardEvent(this.flow, source, event);
    }
}
