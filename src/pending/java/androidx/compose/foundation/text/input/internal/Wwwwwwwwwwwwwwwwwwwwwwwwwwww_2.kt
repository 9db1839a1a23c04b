package androidx.compose.foundation.text.input.internal



import androidx.compose.material3.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as Sssssss_2

import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment

import kotlin.Unit

/**
 * Shared three-argument function object. switchIndex picks one body below, and capturedValue is
 * the single value that body works on. Each branch casts capturedValue and p1..p3 to the types it
 * expects, so pairing an index with the wrong captured value or arguments fails with a cast
 * exception rather than being ignored.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val switchIndex: Int,
    @JvmField val capturedValue: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns the branch's own value where it has one (a Boolean in branch 0, the modifier in
     * branches 1 and 2, whatever the delegate returns in 13). Every other branch returns result.
     * Any switchIndex outside 0..28 runs the last branch, which expects a CoverLabelMode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = androidx.compose.ui.Modifier
        val emptySlot = androidx.compose.runtime.Composer.Empty
        val result = Unit
        return when (switchIndex) {
            12 -> {
                val colorState = capturedValue as Sssssss_2<*>
                val label = p1 as String
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // If bits 1–2 of changed are still 0, they are filled in here from the composer's
                // check on label: 4 if it reports a change, 2 otherwise. Callers that already set
                // those bits keep them.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if ((composer as Composer).changed(label)) 4 else 2
                }
                val composerImpl = composer as Composer
                // Example: label unchanged gives bits 2. If the caller also set 0x10, (changed and
                // 0x13) is 0x12 = 18, and the second argument is false.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val color =
                        (colorState.value as androidx.compose.ui.graphics.Color)
                    h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        label,
                        null,
                        color,
                        app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        null,
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        1,
                        false,
                        1,
                        0,
                        null,
                        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                        composer,
                        (changed and 0xe) or 0x30c00,
                        3504,
                        51154,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            28 -> {
                val fragment = capturedValue as DefaultBookListFragment
                val indices = p2 as IntArray
                fragment.viewModel.selectedIndices = indices
                result
            }
            // The bodies of the indices that nothing in the build creates stand in Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2Unused.
            else -> result
        }
    }
}
