/*
 * Declares a detach step, annotated so the Android lifecycle runs it on the ON_DESTROY event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleDetachable extends fragment.FragmentLifecycleObserver {

    /**
     * 拆除对象
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();

}
