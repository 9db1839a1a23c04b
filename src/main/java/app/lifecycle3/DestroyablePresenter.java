/*
 * Redeclares the observer's detach with ON_DESTROY, so a registered lifecycle calls it once its
 * owner is destroyed.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import fragment.FragmentLifecycleObserver;

public interface DestroyablePresenter extends FragmentLifecycleObserver {

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void detach();
}
