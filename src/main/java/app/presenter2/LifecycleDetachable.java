/*
 * Once registered as a lifecycle observer, detach runs when the owner reaches ON_DESTROY, through
 * the annotation.
 */
package app.presenter2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface LifecycleDetachable extends FragmentLifecycleObserver {
   @Override
   @OnLifecycleEvent(
      value = Lifecycle.Event.ON_DESTROY
   )
   void detach();
}
