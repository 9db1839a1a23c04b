package com.lorrovik.solnoro.ui.book.press

/**
 * Every index runs action once with p1; a null or non-String p1 throws.
 */
class TextActionFunction(private val index: Int, private val action: (String) -> Unit) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> action(p1 as String)
            1 -> {
                action(p1 as String)
                Unit
            }

            else -> action(p1 as String)
        }
    }
}
