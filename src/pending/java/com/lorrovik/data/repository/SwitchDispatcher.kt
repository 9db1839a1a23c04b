package com.lorrovik.data.repository

/**
 * Merged lambda: [caseIndex] selects the branch, and every branch of [accept] and [apply]
 * forwards its argument to [target].
 */
class SwitchDispatcher(
    val caseIndex: Int,
    val target: (Any?) -> Any?
) : cm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>, cm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?, Any?> {
    override fun accept(t: Any?) {
        // Every case, including else, calls target with the same argument, so any caseIndex value
        // behaves the same way.
        when (caseIndex) {
            0 -> target(t)
            1 -> target(t)
            2 -> target(t)
            3 -> target(t)
            4 -> target(t)
            5 -> target(t)
            6 -> target(t)
            7 -> target(t)
            else -> target(t)
        }
    }

    /**
     * Returns whatever target returns, null included, for every caseIndex.
     */
    override fun apply(t: Any?): Any? {
        return when (caseIndex) {
            0 -> target(t)
            1 -> target(t)
            else -> target(t)
        }
    }
}
