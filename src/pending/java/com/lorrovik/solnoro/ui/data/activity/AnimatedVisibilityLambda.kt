/*
 * Wraps an AnimatedVisibility content slot that calls ImportApiRows with the stored mode,
 * asExternal and ui, ignoring the scope and changed flags.
 */
package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AnimatedVisibilityLambda(
    val mode: Int,
    val ui: () -> Unit,
    val asExternal: Boolean
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ImportApiRowsKt.ImportApiRows(mode, asExternal, ui, null, composer, 0)
    }
}
