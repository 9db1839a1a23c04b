// Members of CategoryMenuDialogKt that nothing calls; they need names no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.note.compose

import shared.SharedContent

internal object CategoryMenuDialogKtUnused {
/**
 * Reading this before anything assigns it throws UninitializedPropertyAccessException.
 */
lateinit var `chapterId`: SharedContent
}
