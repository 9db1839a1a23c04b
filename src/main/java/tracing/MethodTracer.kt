package tracing

import android.util.Log

/** Traces entry into a method (verbose log, tag "MethodTracer"). */
object MethodTracer {
    @JvmStatic
    fun onEnter(owner: Any?, method: String) {
        Log.v("MethodTracer", method)
    }
}
