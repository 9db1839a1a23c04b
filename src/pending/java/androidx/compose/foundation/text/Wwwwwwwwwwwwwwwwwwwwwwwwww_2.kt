/*
 * Wraps a callback so input events update two states before forwarding. Kind 0 stores the whole
 * input value in the first state and records its text in the second. It calls the callback with
 * that text only when the text differs from the text recorded before. Any other kind stores a
 * Long, clears the recorded text and always forwards the Long.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.Wwwwwww_2
import core.PairHolder
import kotlin.jvm.functions.Function1

class Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllll: Function1<Any?, Any>,
    @JvmField val Illlllllll: MutableState<Any?>,
    @JvmField val Illllllll: MutableState<Any?>,
    @JvmField val Illlllllllll: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (Illlllllllll) {
            0 -> {
                val inputValue = p1 as Wwwwwww_2
                Illlllllll.value = inputValue
                // Notify only when the text differs from the last reported text.
                val compareResult =
                    (Illllllll.value as String?) == inputValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.text
                val newText = inputValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                Illllllll.value = newText.text

                if (!compareResult) {
                    val newValue = newText.text
                    Illllllllll.invoke(newValue)
                }
            }

            else -> {
                p1 as Long
                Illlllllll.value = p1
                // With the recorded text cleared, the next kind-0 call compares against null, so a
                // non-null text triggers the callback.
                Illllllll.value = null

                Illllllllll.invoke(p1)
            }
        }
        return Unit
    }
}
