/*
 * Ties the inherited detach to ON_DESTROY, so a lifecycle this observer is added to calls it on
 * destruction.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface DetachablePresenter extends FragmentLifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
