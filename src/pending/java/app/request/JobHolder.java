/*
 * Holds a single job reference, set once at construction and never reassigned.
 */
package app.request;

import kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkk;

public final class JobHolder {

  public final Kkkkkkkkkkkkkkkkkkkkkkk job;

  public JobHolder(Kkkkkkkkkkkkkkkkkkkkkkk job) {
    this.job = job;
  }

}
