/*
 * Redeclares only the inherited detach and ties it to the ON_DESTROY lifecycle event.
 */
package app.export;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface LifecyclePresenter extends FragmentLifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
