/*
 * Shifts a wrapped vectorized spec later in time. Value and velocity queries before the delay
 * return the initial value and initial velocity. Later queries go to the wrapped spec with the
 * play time reduced by the delay, and the reported duration grows by the delay.
 */
package androidx.compose.animation.core

// Wraps a vectorized spec so that it only starts after a fixed delay in nanoseconds.
public class DelayedVectorizedAnimationSpec<V : AnimationVector>(
    spec: VectorizedAnimationSpec<V>,
    delayNanos: Long
) : VectorizedAnimationSpec<V> {
    @JvmField public val vectorizedAnimationSpec: VectorizedAnimationSpec<V> = spec
    @JvmField public val startDelayNanos: Long = delayNanos

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val delay = this.startDelayNanos
        // The test is strictly less than, so at exactly the delay the wrapped spec is asked for
        // play time zero; with delay 100, play time 100 queries the wrapped spec at 0.
        if (playTimeNanos < delay) {
            return initialValue
        }
        return this.vectorizedAnimationSpec.getValueFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val delay = this.startDelayNanos
        // Velocity follows the same rule as value: before the delay the caller's initial velocity
        // comes back unchanged.
        if (playTimeNanos < delay) {
            return initialVelocity
        }
        return this.vectorizedAnimationSpec.getVelocityFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)
    }

    /**
     * A wrapped duration of 300 with delay 100 reports 400, matching the play-time shift in the
     * two getters.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return this.vectorizedAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity) + this.startDelayNanos
    }

    override val isInfinite: Boolean
        get() = this.vectorizedAnimationSpec.isInfinite

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedVectorizedAnimationSpec<*>) {
            return false
        }
        // Instances are equal only when both the delay and the wrapped spec match, and hashCode
        // combines the same two fields.
        return other.startDelayNanos == this.startDelayNanos && other.vectorizedAnimationSpec == this.vectorizedAnimationSpec
    }

    override fun hashCode(): Int {
        val result = this.vectorizedAnimationSpec.hashCode() * 31
        return this.startDelayNanos.hashCode() + result
    }
}
