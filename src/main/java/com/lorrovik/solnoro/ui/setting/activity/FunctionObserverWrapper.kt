/*
 * Wraps a one-argument function as an Observer so that each changed value is passed straight to
 * that function.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(@JvmField val branch: Int, @JvmField val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the delegate function and ignores branch, so two wrappers
        // around the same function count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
