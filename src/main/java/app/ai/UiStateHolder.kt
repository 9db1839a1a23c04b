package app.ai

/**
 * The states of the AI explain sheet: [Idle] before and after a request, [Setup] while it holds
 * the item to explain. [empty] is the idle state under the name some callers use.
 */
sealed class UiStateHolder : BaseState() {
    object Idle : UiStateHolder()

    class Setup(@JvmField val target: Any?) : UiStateHolder()

    companion object {
        @JvmStatic
        val empty: UiStateHolder get() = Idle
    }
}
