/*
 * Keeps a width, an expanded flag, three callbacks and a change mask, and on each invoke composes
 * BookActionSheet2 from them with the given Composer.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.text.Illllllllllll_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-runs the action sheet with the arguments captured from its last composition.
class BookItemMenuContent : Lambda<Unit>, (Composer, Int) -> Unit {

    val onPressEdit: () -> Unit
    val onDelete: () -> Unit
    val onDismiss: () -> Unit
    val isExpanded: Boolean
    val fixedWidth: Int
    val changed: Int

    /**
     * super(2) gives the lambda an arity of two, matching the Composer and Int parameters of
     * invoke.
     */
    constructor(
        fixedWidth: Int,
        isExpanded: Boolean,
        edit: () -> Unit,
        delete: () -> Unit,
        cancel: () -> Unit,
        changed: Int) : super(2) {
        this.fixedWidth = fixedWidth

        this.isExpanded = isExpanded

        this.onPressEdit = edit

        this.onDelete = delete

        this.onDismiss = cancel

        this.changed = changed
    }

    override fun invoke(parent: Composer, flags: Int) {
          // The incoming flags are ignored; changed or 1 sets the lowest bit, so a stored 6
          // becomes 7, before it goes through Illllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.
          BookActionSheet2(fixedWidth, Illllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(changed or 1), parent, onPressEdit, onDelete, onDismiss, isExpanded)

    }
}
