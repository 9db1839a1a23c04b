/*
 * Writes messages to the Android log under a fixed tag, appending the stack trace of any given
 * throwable.
 */
package app.core.platform.os.log;

import android.util.Log;

public class DrawerLogger {

  public final String tag;

  public DrawerLogger(String tag) {
    this.tag = tag;
  }

  public final void log(int priority, String message, Throwable t) {
    // A null message becomes empty before the trace is appended.
    if (message == null) {
      message = "";
    }

    if (t != null) {
      message += "\n" + Log.getStackTraceString(t);
    }

    Log.println(priority, tag, message);
  }


  /**
   * Throwable log
   */

  public void error(Throwable e) {
    // Uses the throwable's own message. If that is null, the entry is just a newline and the stack
    // trace.
    log(Log.ERROR, e.getMessage(), e);
  }
}
