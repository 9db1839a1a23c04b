package androidx.compose.animation.core

// Wraps a vectorized spec so that it only starts after a fixed delay in nanoseconds.
public class Kk<V : AnimationVector>(
    spec: VectorizedAnimationSpec<V>,
    delayNanos: Long
) : VectorizedAnimationSpec<V> {
    @JvmField public val Illlllllllll: VectorizedAnimationSpec<V> = spec
    @JvmField public val Illllllllll: Long = delayNanos

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val delay = this.Illllllllll
        // Before the delay has elapsed, the value stays at initialValue and the velocity stays at
        // initialVelocity.
        if (playTimeNanos < delay) {
            return initialValue
        }
        // Play time is shifted by the delay. With a 100 ms delay, a play time of 150 ms reaches
        // the wrapped spec as 50 ms.
        return this.Illlllllllll.getValueFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val delay = this.Illllllllll
        if (playTimeNanos < delay) {
            return initialVelocity
        }
        return this.Illlllllllll.getVelocityFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Duration includes the delay. A 300 ms spec with a 100 ms delay lasts 400 ms.
        return this.Illlllllllll.getDurationNanos(initialValue, targetValue, initialVelocity) + this.Illllllllll
    }

    override val isInfinite: Boolean
        get() = this.Illlllllllll.isInfinite

    override fun equals(other: Any?): Boolean {
        if (other !is Kk<*>) {
            return false
        }
        // Equality and hashCode both use the wrapped spec and the delay, so they stay consistent.
        return other.Illllllllll == this.Illllllllll && other.Illlllllllll == this.Illlllllllll
    }

    override fun hashCode(): Int {
        val result = this.Illlllllllll.hashCode() * 31
        return this.Illllllllll.hashCode() + result
    }
}
