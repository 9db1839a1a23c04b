package com.lorrovik.solnoro.ui.main.fragment.book


/**
 * Dispatches on caseIndex; each case casts p1 to its own type, so an argument of another type
 * throws ClassCastException.
 */
internal class BookShelfFragmentLambda(private val fragment: BookShelfFragment, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
    }
}
