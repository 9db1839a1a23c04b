/*
 * Wraps a Kotlin function with no arguments as an Action that runs it when run is called. Wrappers
 * compare by the function they hold: run, equals, hashCode and getFunctionDelegate all read the
 * same action field. Two adapters holding equal functions are therefore equal and hash alike. That
 * lets them work as keys in sets and maps, or as items removed by equality, even when they are
 * different wrapper objects.
 */
package app.callback

import kotlin.jvm.internal.FunctionAdapter

/**
 * Обёртка функции Kotlin в [Action]; равна любой другой обёртке той же функции.
 */
class ActionFunctionAdapter(
    @JvmField val arity: Int,
    @JvmField val action: Function0<*>
) : Action, FunctionAdapter {

    override fun run() {
        // arity only picks the branch, and each branch invokes action the same way. The return
        // value of action is discarded.
        when (arity) {
            0 -> action.invoke()
            1 -> action.invoke()
            2 -> action.invoke()
            3 -> action.invoke()
            4 -> action.invoke()
            5 -> action.invoke()
            else -> action.invoke()
        }
    }

    /**
     * сравнение по обёрнутой функции
     */
    override fun equals(other: Any?): Boolean {
        return when (arity) {
            // other must be both an Action and a FunctionAdapter. Its delegate is then compared
            // with action using the function's own equals, so two adapters with different arity
            // but the same function still count as equal.
            0 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            1 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            2 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            3 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            4 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            5 -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
            else -> other is Action && other is FunctionAdapter && action == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (arity) {
            // Returns the wrapped function itself, which is what equals reads from the other
            // adapter.
            0 -> action
            1 -> action
            2 -> action
            3 -> action
            4 -> action
            5 -> action
            else -> action
        }
    }

    override fun hashCode(): Int {
        return when (arity) {
            // Hashing only action matches equals, which also ignores arity.
            0 -> action.hashCode()
            1 -> action.hashCode()
            2 -> action.hashCode()
            3 -> action.hashCode()
            4 -> action.hashCode()
            5 -> action.hashCode()
            else -> action.hashCode()
        }
    }
}
