package com.lorrovik.solnoro.viewmodel.main.home

/**
 * The steps a load request reports to: [onResult] with the value (and whether it is complete),
 * [onComplete] once the value is applied, [onError] with a failure.
 */
class HomeLoadCallbacks(
    private val result: (Any?, Any?) -> Any?,
    private val complete: () -> Unit,
    private val error: (Throwable) -> Unit,
) {
    fun onResult(value: Any?, isFull: Boolean) {
        result(value, isFull)
    }

    fun onComplete() = complete()

    fun onError(e: Throwable) = error(e)
}
