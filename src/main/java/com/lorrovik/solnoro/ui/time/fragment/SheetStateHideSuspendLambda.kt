/*
 * Forwards to SheetState's own suspending hide, because Kotlin resolves members before same-named
 * extensions.
 */
package com.lorrovik.solnoro.ui.time.fragment

import androidx.compose.material3.SheetState

suspend fun SheetState.hide() {
  hide()
}
