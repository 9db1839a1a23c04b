/*
 * Wraps each collector in a DelegatingFlowCollector and hands it to the upstream flow's collect,
 * so upstream emissions reach the caller through that wrapper.
 */
package coil.compose;

import kotlinx.coroutines.flow.Illllllllllllllllllll_2;

public final class DelegatingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public DelegatingFlow(Illllllllllllllllllll_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result;
        DelegatingFlowCollector wrappedCollector = new DelegatingFlowCollector(collector);
        Object result2 = upstream.collect(wrappedCollector, continuation);
        // Any upstream result other than the suspension marker is replaced by Unit, so callers see
        // only COROUTINE_SUSPENDED or Unit.
        result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result2 == result) {
            return result2;
        }
        return kotlin.Unit.INSTANCE;
    }
}
