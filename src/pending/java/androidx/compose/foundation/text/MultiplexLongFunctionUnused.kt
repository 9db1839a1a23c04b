package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Xxxxx_2
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Members of MultiplexLongFunction that nothing calls; they need library internals and stay out of the build.
internal object MultiplexLongFunctionUnused {
            0 -> {
                // Draws the handle image, tinted with the color packed in bookId.
                val cacheScope = p1 as CacheDrawScope
                // The handle is drawn as a circle filling the cache width, so a width of 48 gives
                // radius 24.
                val radius = cacheScope.size.width / 2.0f
                val handleImage = cacheScope.createHandleImage(radius)
                val handleColor: Long = bookId
                // Color's packed ULong form is carried in bookId, and toULong keeps its 64 bits
                // unchanged, so a negative Long still gives a valid color. SrcIn keeps the handle
                // image's alpha and replaces its color with that tint.
                val colorFilter = BlendModeColorFilter(Color(handleColor.toULong()), BlendMode.SrcIn)
                return cacheScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxx_2(radius, handleImage, colorFilter, 2))
            }

            1 -> {
                val selectionRegistrar = p1 as SemanticsPropertyReceiver
                selectionRegistrar.set(SelectionHandleInfoKey,
                    SelectionHandleInfo(Handle.Cursor, Offset(bookId), SelectionHandleAnchor.Middle, true))
                // Returns Unit so every branch yields a value for Function1<Any?, Any?>.
                return Unit
            }

}
