/*
 * A lifecycle observer that keeps a lifecycle and a job. When the observed owner reaches
 * onDestroy, it calls the job's Wwwwwwwwwwwwwwwwwwwwwwwww method with null.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Illlllllllllllllllllllllll_2;

public final class JobDisposer implements DefaultLifecycleObserver {

  public final Lifecycle lifecycle;
  public final Illlllllllllllllllllllllll_2 job;

  public JobDisposer(Lifecycle lifecycle, Illlllllllllllllllllllllll_2 job) {
    this.lifecycle = lifecycle;
    this.job = job;
  }

  @Override
  public final void onDestroy(LifecycleOwner lifecycleOwner) {
    this.job.Wwwwwwwwwwwwwwwwwwwwwwwww(null);
  }

}
