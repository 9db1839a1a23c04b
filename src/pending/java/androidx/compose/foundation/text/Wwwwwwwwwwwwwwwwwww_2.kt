/*
 * Supplies a Boolean built from a holder of type IIllll_2. It is true when the holder's current
 * value equals the textFieldValue of the layout input kept in its state. It is false when the
 * holder itself is null. A missing layout result or input compares as null.
 */
package androidx.compose.foundation.text

import kotlin.Function0 as Provider

class Wwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllll: IIllll_2?,
    @JvmField val Illlllllllll: Int,
) : Provider<Any> {
    override fun invoke(): Any {
        return when (Illlllllllll) {
            0 -> {
                // True when the last layout was produced for the current text.
                Illllllllll?.let {
                    val currentValue = it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val lastLayoutInputValue =
                        it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value?.layoutInput?.textFieldValue
                    val result = currentValue == lastLayoutInputValue
                    result
                } ?: false
            }
            else -> {
                // Every kind other than 0 runs the same comparison, so the result never depends on
                // the kind.
                Illllllllll?.let {
                    val currentValue = it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val lastLayoutInputValue =
                        it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value?.layoutInput?.textFieldValue
                    val result = currentValue == lastLayoutInputValue
                    result
                } ?: false
            }
        }

    }
}
