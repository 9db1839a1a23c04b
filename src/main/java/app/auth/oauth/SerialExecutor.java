/*
 * Runs submitted tasks one at a time, in submission order, on the shared AsyncTask thread pool.
 * Each command is wrapped so that when it finishes, normally or by exception, scheduleNext polls
 * and starts the next wrapper, and activity2 holds the task in flight.
 */
package app.auth.oauth;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  public Runnable activity2;

  public static final Executor activity = AsyncTask.THREAD_POOL_EXECUTOR;

  public synchronized void scheduleNext() {
    if ((activity2 = tasks.poll()) != null) {
      activity.execute(activity2);
    }
  }

  @Override
  public synchronized void execute(final Runnable command) {
    tasks.offer(new Runnable() {
      @Override
      public void run() {
        try {
          command.run();
        } finally {
          scheduleNext();
        }
      }
    });
    // The chain is started only when nothing is running. Otherwise the running task's finally
    // block picks this one up.
    if (activity2 == null) {
      scheduleNext();
    }
  }
}
