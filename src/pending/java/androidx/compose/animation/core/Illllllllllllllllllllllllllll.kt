/*
 * Adapts a two-argument delegate to a one-argument function, and the variant decides how the
 * single argument is split or forwarded. Variant 0 reads a value and a converted velocity from a
 * scope. Variants 1 to 3 pass the delegate to three different static helpers, and variant 4 puts
 * the constant 3 before the argument. Any other variant unpacks an index and an item and returns
 * the delegate's result as a Boolean.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkkk_2
import androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkkkk_2
import androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.input.pointer.Wwwwwwww_2
import callback.CallbackArgument
import kotlin.collections.Wwwwwww_2

// Shared lambda body forwarding to a two-argument callback; Illlllllllll selects the variant.
public class Illllllllllllllllllllllllllll(
    delegate: (Any?, Any?) -> Any?,
    variant: Int
) : (Any?) -> Any? {
    @JvmField public val Illlllllllll: Int = variant
    @JvmField public val Illllllllll: (Any?, Any?) -> Any? = delegate

    override fun invoke(obj: Any?): Any? {
        return when (this.Illlllllllll) {
            0 -> {
                val converter = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww
                val scope = obj as Wwwwwwwwwwwwwwwwwwwwwww
                val value = scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value
                // The velocity is the converter's function applied to one of the scope's fields.
                val velocity = converter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                this.Illllllllll.invoke(value, velocity)
                Unit
            }
            // Variants 1 to 3 return whatever their helper returns, while the others return Unit
            // or a Boolean.
            1 -> Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Illllllllll, obj as Wwwwwwww_2)
            2 -> Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Illllllllll, obj as Wwwwwwww_2)
            3 -> Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Illllllllll, obj as Wwwwwwww_2)
            4 -> {
                this.Illllllllll.invoke(3, obj as CallbackArgument)
                Unit
            }
            else -> {
                val entry = obj as Wwwwwww_2
                val index = entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val item = entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // This cast throws if the delegate returns null or a non-Boolean.
                this.Illllllllll.invoke(index, item) as Boolean
            }
        }
    }
}
