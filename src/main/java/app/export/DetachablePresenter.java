/*
 * Presenter type that redeclares only detach, tagging it with the ON_DESTROY lifecycle event.
 */
package app.export;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface DetachablePresenter extends FragmentLifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
