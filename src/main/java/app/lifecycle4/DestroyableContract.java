/*
 * Binds detach() to the ON_DESTROY lifecycle event, so registered observers detach when their
 * owner is destroyed.
 */
package app.lifecycle4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface DestroyableContract extends FragmentLifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
