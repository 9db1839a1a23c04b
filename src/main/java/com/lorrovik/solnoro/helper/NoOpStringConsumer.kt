package com.lorrovik.solnoro.helper

/** 空操作的 String 回调。 */
object NoOpStringConsumer : (String) -> Unit {
    /**
     * Ignores the string, for callers that require a (String) -> Unit.
     */
    override fun invoke(it: String) {}
}
