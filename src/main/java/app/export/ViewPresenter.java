/*
 * Presenter for a view whose inherited detach is tagged with the ON_DESTROY lifecycle event.
 */
package app.export;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface ViewPresenter extends FragmentLifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
