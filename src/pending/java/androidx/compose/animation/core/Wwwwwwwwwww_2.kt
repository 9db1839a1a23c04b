/*
 * Computes, at construction, the end value, the total duration in nanoseconds and the end velocity
 * of a decay from an initial value and an initial velocity. Later calls answer value and velocity
 * queries by play time. The converter turns the value into a vector for per-axis math and turns
 * the result back. The helper built from spec holds the decay objects and keeps vector fields that
 * are filled lazily from initialVector. The value and velocity methods share one check on play
 * time: while it fails they compute per axis, and once it passes they return the stored target and
 * end velocity.
 */
package androidx.compose.animation.core

import androidx.compose.animation.OO00000000_2
import androidx.compose.animation.OO0000000_2

/**
 * Animation that decays a value from an initial velocity. The target value, the duration and the
 * end velocity are computed once, when the animation is created.
 */
class Wwwwwwwwwww_2(
    spec: Wwwwwwwwww_2,
    converter: Illlllllll_2,
    value: Any?,
    initialVelocityVector: Wwwwwwwwwwwwwwww_2,
) : Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Built from a member of spec. init and the value method both read and write its fields, so
     * every call on this instance shares the helper's state.
     */
    @JvmField
    val helper: app.media.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
        app.media.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(spec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)

    @JvmField
    val typeConverter: Illlllllll_2 = converter

    @JvmField
    val initialValue: Any? = value

    @JvmField
    val initialVector: Wwwwwwwwwwwwwwww_2

    @JvmField
    val velocityVector: Wwwwwwwwwwwwwwww_2

    @JvmField
    val targetValue: Any?

    @JvmField
    val durationNanos: Long

    @JvmField
    val endVelocity: Wwwwwwwwwwwwwwww_2

    /**
     * The steps run in this order for a reason. The vector form of value is needed to compute the
     * target, and durationNanos must be set before endVelocity is computed from it.
     */
    init {
        val converterImpl = converter as Illllllll_2
        initialVector = converterImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(value) as Wwwwwwwwwwwwwwww_2
        velocityVector = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(initialVelocityVector)
        targetValue = converterImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(
            helper.Kkkk(
                initialVector,
                initialVelocityVector
            )
        )
        // Filled from initialVector only while it is still null, then reused. Its axis count sets
        // how many axes the duration loop visits.
        if (helper.Illllllll == null) {
            helper.Illllllll = initialVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
        val axisCount = (helper.Illllllll as Wwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

        // longest decay over all axes, in nanoseconds
        var longest = 0L
        // Each axis takes the exponential of a value built from its velocity and the calculator's
        // two factors. That result is multiplied by 1000, truncated to a Long, then multiplied by
        // 1,000,000. For example, an exponential of 0.25 gives 250, then 250,000,000. With no axes
        // the duration stays 0.
        for (axis in 0 until axisCount) {
            val floatDecay = helper.Illllllllll as Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val velocity = initialVelocityVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(axis)
            val calculator = floatDecay.Illllllllll as Oooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val table = androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            longest = Math.max(
                longest,
                (Math.exp(
                    androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        velocity,
                        calculator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * calculator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    ) / (OO0000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - 1.0)
                ) * 1000.0).toLong() * 1000000L
            )
        }
        durationNanos = longest

        // Computed by the helper from durationNanos and both initial vectors, then wrapped by the
        // same call that produced velocityVector.
        endVelocity = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(
            helper.Kkk(durationNanos, initialVector, initialVelocityVector)
        )
        // the end velocity is clamped to a zero threshold
        val endAxisCount = endVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        // coerceIn(-0.0f, 0.0f) leaves no room between its bounds, so every component is written
        // back as zero whatever its sign or size. The vector is changed in place.
        for (axis in 0 until endAxisCount) {
            val vector = endVelocity
            val component = vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(axis)
            vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(component.coerceIn(-0.0f, 0.0f), axis)
        }
    }

    /**
     * Returns the target fixed in init; play time plays no part.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(): Any? {
        return targetValue
    }

    /**
     * While the play-time check fails, each axis is written into the helper's shared vector, and
     * that vector is converted back to a value. Once the check passes, the stored target is
     * returned.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(playTimeNanos: Long): Any? {
        if (!Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playTimeNanos)) {
            val fromVector = (typeConverter as Illllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val spec = helper
            if (spec.Illlllllll == null) {
                spec.Illlllllll = initialVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            val axisCount = (spec.Illlllllll as Wwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            for (axis in 0 until axisCount) {
                val valueVector = spec.Illlllllll as Wwwwwwwwwwwwwwww_2
                val floatDecay = spec.Illllllllll as Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val start = initialVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(axis)
                val velocity = velocityVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(axis)
                // Integer division cuts play time to whole milliseconds. For example, 1,999,999 ns
                // gives 1.
                val playTimeMillis = playTimeNanos / 1000000L
                val info: OO00000000_2 = (floatDecay.Illllllllll as Oooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(velocity)
                // A zero or negative duration gives a fraction of 1.0, so that axis counts as
                // fully elapsed. Otherwise, for example, 150 ms of a 300 ms duration gives 0.5.
                val duration = info.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // elapsed share of this axis' decay
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                val distance = info.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Each axis becomes start plus the signed distance, scaled by a value looked up
                // from the fraction. The sign comes from the info object, not from start.
                valueVector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Math.signum(info.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) *
                        distance *
                        androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fraction).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww +
                        start,
                    axis
                )
            }
            // The same vector instance is overwritten on every call, and the converter reads it
            // right after all axes are written.
            return fromVector.invoke(spec.Illlllllll as Wwwwwwwwwwwwwwww_2)
        }
        return targetValue
    }

    /**
     * Until the check passes, velocity is recomputed from the current play time, initialVector and
     * velocityVector. After that, the zeroed endVelocity is returned.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playTimeNanos: Long): Wwwwwwwwwwwwwwww_2 {
        if (!Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playTimeNanos)) {
            return helper.Kkk(playTimeNanos, initialVector, velocityVector)
        }
        return endVelocity
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Illlllllll_2 {
        return typeConverter
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Long {
        return durationNanos
    }

    /**
     * Returns false for this animation in every state.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Boolean {
        return false
    }
}
