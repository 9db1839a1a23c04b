/*
 * Delays another spec by a fixed number of nanoseconds. Value and velocity queries shift the play
 * time back by the delay before forwarding, and until the delay has passed they return the start
 * value or start velocity. The reported duration grows by the delay, and equality and hashing use
 * both fields.
 */
package androidx.compose.animation.core

/**
 * Wraps another spec and starts it only after a fixed delay in nanoseconds.
 */
class Illlllllllllllllllllllll_2<V : Wwwwwwwwwwwwwww_2>(
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: QQOOOOOO_2<V>,
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Long
) : QQOOOOOO_2<V> {
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // With a delay of 100, a play time of 40 returns initialValue, while 250 asks the wrapped
        // spec for time 150; a play time of exactly 100 forwards time 0.
        return if (playTimeNanos < Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) initialValue
        else {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                playTimeNanos - Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Uses the same split as the value query, but the waiting period reports initialVelocity,
        // so motion holds at its start velocity until the delay ends.
        return if (playTimeNanos < Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) initialVelocity
        else {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                playTimeNanos - Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Duration is the delay plus the wrapped duration: 100 plus 300 gives 400.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww +
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialValue, targetValue, initialVelocity)
    }

    /**
     * Forwards the wrapped spec's answer unchanged.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Boolean =
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is Illlllllllllllllllllllll_2<*> -> false
            else -> other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal wrappers hash alike.
     */
    override fun hashCode(): Int =
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() * 31 + Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode()
}
