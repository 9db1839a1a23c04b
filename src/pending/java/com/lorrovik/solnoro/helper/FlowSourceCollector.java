package com.lorrovik.solnoro.helper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects an upstream flow through one of three collectors, chosen by {@code stateIndex}.
 *
 * <p>Each collector receives the downstream collector together with the owning {@link AiPromptHelper}.</p>
 */
public final class FlowSourceCollector implements Flow {
    /**
     * Selects the collector in collect(): 0 and 1 each pick their own, and every other value,
     * negatives included, falls to ChatResponseEmitter.
     */
    public final int stateIndex;
    public final Flow<?> source;
    public final AiPromptHelper parent;

    /**
     * @param source Upstream flow consumed through the selected collector.
     * @param parent The owning helper handed to the collector.
     * @param stateIndex Collector selector: 0, 1, or any other value.
     */
    public FlowSourceCollector(Flow<?> source, AiPromptHelper parent, int stateIndex) {
        this.stateIndex = stateIndex;
        this.source = source;
        this.parent = parent;
    }

    /**
     * Collects upstream emissions through the collector selected by {@code stateIndex}.
     *
     * @param collector Downstream collector that receives the converted emissions.
     * @param continuation Continuation of the calling coroutine.
     * @return The suspension marker while suspended, otherwise {@link Unit#INSTANCE}.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.stateIndex;
        if (i == 0) {
            // A new collector is built on every collect call, so repeated collections never share
            // collector state.
            AiCompletionCollector completionCollector = new AiCompletionCollector(collector, this.parent);
            Object result = ((Flow) this.source).collect(completionCollector, continuation);
            // The suspension marker is passed up unchanged so the caller suspends too; any other
            // upstream result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (i != 1) {
            ChatResponseEmitter responseEmitter = new ChatResponseEmitter(collector, this.parent);
            Object result = ((Flow) this.source).collect(responseEmitter, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else {
            ChatStreamResponseEmitter streamResponseEmitter = new ChatStreamResponseEmitter(collector, this.parent);
            Object result = ((Flow) this.source).collect(streamResponseEmitter, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}
