/*
 * Presenter contract that receives its view through attachView and has detach called at ON_DESTROY
 * once it is registered as a lifecycle observer.
 */
package com.app.client.base.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface BasePresenter<T extends BaseView> extends LifecycleObserver {
    void attachView(T view);
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
