package com.lorrovik.solnoro.ui.chapter.compose

/**
 * Ignores the tab type and calls the callback on each invoke only when shouldInvoke is true.
 */
class ActionInvoker(
    private val callback: () -> Unit,
    private val shouldInvoke: Boolean,
) : (ChapterTabType) -> Unit {
    override fun invoke(tabType: ChapterTabType) {
        if (shouldInvoke) callback()
    }
}

// Runs the callback only when the flag is not set; the boolean argument is ignored.
class InverseActionInvoker(
    private val callback: () -> Unit,
    private val shouldSkip: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!shouldSkip) callback()
    }
}
