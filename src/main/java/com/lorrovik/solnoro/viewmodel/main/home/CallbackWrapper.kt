package com.lorrovik.solnoro.viewmodel.main.home

/**
 * A one-value callback in the result step of a home load (HomeViewModel.launchIn's onResult,
 * which gets the value and whether it is complete), picked by [index].
 * 17: the timeline's result (HandleHomeLoadDirectiveFunction): the value goes to [callback]
 * unchanged and the completeness flag is only type-checked, as ComposeActionLambda's result step
 * does for HomeSyncManager.
 */
class CallbackWrapper(private val index: Int, private val callback: (Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, isFull: Any?): Any? {
        when (index) {
            17 -> {
                isFull as Boolean
                callback(value)
            }
            else -> throw IllegalArgumentException("No callback $index")
        }
        return Unit
    }
}
