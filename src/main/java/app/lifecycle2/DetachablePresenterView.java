/*
 * Redeclares the inherited detach with OnLifecycleEvent, so a registered observer has it called at
 * ON_DESTROY.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface DetachablePresenterView extends FragmentLifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detach();
}
