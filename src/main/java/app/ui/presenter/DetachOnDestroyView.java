package app.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

/**
 * Calls {@link #detach()} when the lifecycle owner is destroyed.
 */
public interface DetachOnDestroyView extends FragmentLifecycleObserver {

    /**
     * Redeclared here so the ON_DESTROY annotation is attached to detach.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
