/*
 * Stores the arguments of one BookActionSheet2 call so that invoking this two-argument function
 * with a Composer repeats the same call.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.text.Illllllllllll_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * All six values are fixed at construction, so every invoke redraws the sheet with the same width,
 * expanded state and callbacks.
 */
class BookMenuContentLambda(
    val fixedWidth: Int,
    val isExpanded: Boolean,
    val onAuthorEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int,
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    // Re-runs the sheet with the captured arguments; the passed-in flags are not used.
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The lowest bit of changed is set before Wwwwwwwwwwwwwwwwwwwwwwwwwwww receives it, so 6
        // becomes 7 and an odd value is unchanged.
        BookActionSheet2(
            fixedWidth,
            Illllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(changed or 1),
            composer,
            onAuthorEdit,
            onDelete,
            onDismiss,
            isExpanded
        )
    }
}
