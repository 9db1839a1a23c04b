/*
 * A LifecycleOwner whose instances all report the one static lifecycle held by RequestLifecycle.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RequestLifecycleOwner implements LifecycleOwner {

  @Override
  public final Lifecycle getLifecycle() {
    return RequestLifecycle.lifecycle;
  }

}
