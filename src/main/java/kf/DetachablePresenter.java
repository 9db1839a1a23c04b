/*
 * Presenter type that detaches automatically on ON_DESTROY when registered with a lifecycle.
 */
package kf;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import fragment.FragmentLifecycleObserver;

public interface DetachablePresenter extends FragmentLifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
