/*
 * A transition state that remembers which transition it is bound to and sends a message to Kkkk_2
 * when a different transition binds it. Unbinding clears that record and hands this state to the
 * value held by O000000000_2.
 */
package androidx.compose.animation.core

class SeekableTransitionState<S : Any?> : O00000000_2<S>() {

    companion object {
        // Created once when the class is initialized; the instances are not kept.
        init {
            Wwwwwwwwwwwwwwwwwww_2(0.0f)
            Wwwwwwwwwwwwwwwwwww_2(1.0f)
        }
    }

    /**
     * Holds the transition this state is bound to, so that the instance is used by only one
     * transition.
     */
    var Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Illlll_2<S>? = null

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transition: Illlll_2<S>) {
        val transitionState = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // A null record means first use, and rebinding the same transition, as judged by equals,
        // is allowed.
        if (transitionState != null && transition != transitionState) {
            Kkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                "An instance of SeekableTransitionState has been used in different " +
                    "Transitions. Previous instance: $transitionState, " +
                    "new instance: $transition"
            )
        }

        // This runs after the check in every case, so if that call returns, the new transition
        // replaces the old one.
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = transition
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Cleared first, so a later bind counts as first use.
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
        (O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as androidx.compose.runtime.snapshots.Wwwwwwwww_2)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(targetState: S) {
        throw NullPointerException()
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): S {
        throw NullPointerException()
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): S {
        throw NullPointerException()
    }
}
