package app.mainthread

import android.os.Looper

object MainThread {
    /**
     * Read once, on first access to the object; the main looper's thread does not change.
     */
    val mainThread = Looper.getMainLooper().thread

    /** [mainThread], under the name some callers read. */
    val thread: Thread get() = mainThread
}
