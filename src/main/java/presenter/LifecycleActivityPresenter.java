/*
 * Redeclares detach from FragmentLifecycleObserver and binds it to ON_DESTROY, so an observed
 * lifecycle calls it when destroyed.
 */
package presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import fragment.FragmentLifecycleObserver;

public interface LifecycleActivityPresenter extends FragmentLifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();
}
