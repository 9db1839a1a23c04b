package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.MutableState

/**
 * A compiled no-argument callback over one state, its case chosen by the index (written from
 * ComposePlaygroundActivity's calls): cases 8 to 14 clear the state, so the playground goes back to its
 * catalog or closes its open sheet.
 */
class ClearStateCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (index in 8..14) state.value = null
    }
}
