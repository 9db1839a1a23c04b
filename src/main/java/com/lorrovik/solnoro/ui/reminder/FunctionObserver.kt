package com.lorrovik.solnoro.ui.reminder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards each observed value to [function]; equal to any other observer adapting the same function.
 */
internal class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate compares equal when both wrap the
        // same function.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    /**
     * The hash follows the function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
