/*
 * Unwraps a ComposeCanvas into its platform Canvas and exposes a shared blank Canvas.
 */
package androidx.compose.ui.graphics

import android.graphics.Canvas

fun ComposeCanvas.asAndroidCanvas(): Canvas =
    (this as AndroidCanvas).internalCanvas

@JvmField
val emptyCanvas: Canvas = Canvas()
