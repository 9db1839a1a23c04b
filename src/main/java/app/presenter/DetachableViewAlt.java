/*
 * Same contract as DetachableView: annotates the inherited detach() for ON_DESTROY and declares no
 * other members.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

/**
 * 生命周期进入 ON_DESTROY 时调用 detach()
 */
public interface DetachableViewAlt extends FragmentLifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
