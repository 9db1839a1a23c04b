package com.lorrovik.solnoro.helper

import kotlinx.coroutines.CoroutineScope

/** The editor's periodic check of the app's state: the clock and the stored premium activation. */
object AppCheckHelper {
    /** Checks the clock and re-reads the premium state in [scope]; neither can unlock anything. */
    @JvmStatic
    fun check(scope: CoroutineScope) {
        KeywordHighlighter.checkClockSkew(scope)
        KeywordHighlighter.validateLockState(scope)
    }
}
