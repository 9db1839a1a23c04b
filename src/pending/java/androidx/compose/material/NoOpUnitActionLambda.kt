package androidx.compose.material

import shared.ActionScope

/**
 * 空实现的 ActionScope 无返回值 Lambda
 */
object NoOpUnitActionLambda : (ActionScope) -> Unit {
    /**
     * Ignores its scope argument and does nothing, for use wherever an (ActionScope) -> Unit
     * callback is required.
     */
    override fun invoke(p1: ActionScope) {
    }
}
