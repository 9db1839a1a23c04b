package app.mainthread

import android.os.Looper

object MainThread {
    /**
     * Read once, on first access to the object; the main looper's thread does not change.
     */
    val mainThread = Looper.getMainLooper().thread
}
