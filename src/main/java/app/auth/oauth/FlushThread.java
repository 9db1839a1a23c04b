package app.auth.oauth;

/** Writes the callback's cookies to persistent storage off the calling thread. */
public class FlushThread extends Thread {
  public final CookieFlushCallback callback;

  public FlushThread(CookieFlushCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // A null manager given to the callback fails here, on this thread.
    callback.cookieManager.flush();
  }
}
