package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composer

/**
 * Merged composable body of the contentLambda singletons in CategoryMenuDialogKt; [index] picks the
 * body. No caller composes these singletons and nothing shows what each body drew, so every index
 * composes nothing.
 */
class ContentItemHolder(@JvmField val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Unit
    }
}
