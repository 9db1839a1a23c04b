/*
 * Lets the lifecycle library call BasePresenter.detach on ON_DESTROY through a direct call instead
 * of reflection, for presenters registered as observers.
 */
package com.lorrovik.common.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * 将ON_DESTROY事件分发给BasePresenter.detach()。
 */
public class BasePresenter_LifecycleAdapter implements GeneratedAdapter {

    final BasePresenter mReceiver;

    BasePresenter_LifecycleAdapter(BasePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Only specific events are handled here; the pass for ON_ANY handlers has nothing to
            // call.
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall lets detach run once per event even if several
            // adapters for the same observer reach it.
            if (!hasLogger || logger.approveCall("detach", 1)) {
                mReceiver.detach();
            }
        }
    }
}
