/*
 * Holds an alphabet string and a changed-flags value, and calls AlphabetSidebar again with them
 * when invoked in Compose's (Composer?, Int) form.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.text.Illllllllllll_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Both values are fixed at construction, so every invocation passes the same alphabet; arity 2
 * matches the function type.
 */
class AlphabetComposable(
    private val alphabet: String,
    private val changed: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    /**
     * Bit 0 of changed is set before the flags are handed on.
     */
    override fun invoke(
        composer: Composer?,
        force: Int
    ) {
        // Restarts the sidebar with the captured flags, not the ones passed in
        AlphabetSidebar(
            alphabet = alphabet,
            composer = composer,
            changed = Illllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(changed or 1)
        )
    }
}
