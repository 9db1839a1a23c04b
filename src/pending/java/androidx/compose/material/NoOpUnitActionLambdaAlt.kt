package androidx.compose.material

import shared.ActionScope

/**
 * 空实现的 ActionScope 无返回值 Lambda
 */
object NoOpUnitActionLambdaAlt : (ActionScope) -> Unit {
    /**
     * Invoking this never has side effects, since the scope argument is unused.
     */
    override fun invoke(p1: ActionScope) {
    }
}
