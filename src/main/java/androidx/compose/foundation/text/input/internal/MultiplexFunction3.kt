/*
 * Runs one of several bodies picked by switchIndex as a three-argument function; index 28 stores
 * the second argument as the captured fragment's selected indices, and every index returns Unit.
 */
package androidx.compose.foundation.text.input.internal




import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment

import kotlin.Unit

class MultiplexFunction3(
    @JvmField val switchIndex: Int,
    @JvmField val capturedValue: Any?,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = androidx.compose.ui.Modifier
        val emptySlot = androidx.compose.runtime.Composer.Empty
        val result = Unit
        return when (switchIndex) {
            28 -> {
                // Index 28 requires capturedValue to be a DefaultBookListFragment; any other type
                // throws ClassCastException.
                val fragment = capturedValue as DefaultBookListFragment
                // Only p2 is read here; a null or non-IntArray p2 makes this cast throw.
                val indices = p2 as IntArray
                fragment.viewModel.selectedIndices = indices
                result
            }
            // The bodies of the indices that nothing in the build creates stand in MultiplexFunction3Unused.
            else -> result
        }
    }
}
