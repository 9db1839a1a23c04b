/*
 * Abstract base that touches the main Looper once when the class loads and rejects a null
 * ExecutorService in its constructor.
 */
package app.core.platform.os.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public abstract class MainThreadExecutor {

  static {
    new Handler(Looper.getMainLooper());
    Looper.getMainLooper().getThread();
  }

  public MainThreadExecutor(ExecutorService service) {
    if (service == null) {
      throw new NullPointerException();
    }
  }


}
