/*
 * Pairs a View with two stack frames, one for its creation and one for its caller, and either
 * frame may be null.
 */
package view.trace

import android.view.View

class ViewTrace(
    val view: View,
    val creationElement: StackTraceElement?,
    val callerElement: StackTraceElement?,
)
