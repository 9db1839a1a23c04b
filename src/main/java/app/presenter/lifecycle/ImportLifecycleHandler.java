/*
 * An observer whose detach the lifecycle calls, through OnLifecycleEvent, once its owner reaches
 * ON_DESTROY.
 */
package app.presenter.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface ImportLifecycleHandler extends FragmentLifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
