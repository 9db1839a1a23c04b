/*
 * Animates a value with several dimensions by running a separate animation per index and writing
 * each index's result back into one vector of type V. The value, velocity and end-velocity queries
 * all work the same way: for each index i they read element i of the initial value, target value
 * and initial velocity, pass them to the animation returned for index i, and store the result at
 * index i. Each query has its own result vector, created on its first call and overwritten in
 * place on later calls, so callers always get the same object back. The duration query takes the
 * longest duration across all indices.
 */
package androidx.compose.animation.core

/**
 * Vectorized animation spec holding one float animation for each animation dimension.
 *
 * Each dimension is animated by its own float animation, looked up by index. These animations
 * coordinate the dynamics of their represented dimension independently from one another, instead
 * of following the dynamics characteristics of a single animation control value unified across
 * all dimensions.
 */
class Ssssssssss_2<V : Wwwwwwwwwwwwwww_2>(
    @JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Wwwwwwwwwwwwww_2
) : Sssssssssss_2<V> {

    /**
     * Every index gets the same animation, because the anonymous lookup ignores the index it is
     * given, so this constructor works for vectors of any length.
     */
    constructor (animation: Www_2) : this(object : Wwwwwwwwwwwwww_2 {
        override operator fun get(index: Int): Www_2 {
            return animation
        }
    })

    /**
     * Each result vector is built on the first call of its own query and is never replaced, so the
     * result of a call is only valid until the next call of the same query.
     */
    lateinit var valueVector: V
    lateinit var endVelocityVector: V
    lateinit var velocityVector: V

    @Suppress("UNCHECKED_CAST")
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The result vector is built from initialValue only on the first call, and later calls
        // reuse it.
        if (!::valueVector.isInitialized) {
            valueVector = initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as V
        }

        valueVector.apply {
            // The loop runs over the index count of the stored result vector, not over the count
            // of the vectors passed in.
            for (i in 0 until this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        targetValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        playTimeNanos
                    ),
                    i
                )
            }
        }
        return valueVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialValue: V, targetValue: V, initialVelocity: V): V {
        // Unlike the value query, this one builds its result vector from initialVelocity, and it
        // takes no play time, so its result depends only on the start value, target value and
        // initial velocity.
        if (!::endVelocityVector.isInitialized) {
            endVelocityVector = initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as V
        }

        endVelocityVector.apply {
            for (i in 0 until this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        targetValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i)
                    ),
                    i
                )
            }
        }
        return endVelocityVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The velocity result is cached separately from the end-velocity result, so calling one
        // query does not overwrite the other's returned vector.
        if (!::velocityVector.isInitialized) {
            velocityVector = initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as V
        }

        velocityVector.apply {
            for (i in 0 until this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        targetValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                        playTimeNanos
                    ),
                    i
                )
            }
        }
        return velocityVector
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Starting from 0 means a vector with no indices has duration 0. For example, per-index
        // durations of 200, 350 and 100 ms give 350 ms, so the shorter dimensions finish early and
        // then hold while the longest one continues.
        var durationNanos = 0L
        for (i in 0 until initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            durationNanos = maxOf(
                durationNanos,
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    initialValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                    targetValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i),
                    initialVelocity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i)
                )
            )
        }
        return durationNanos
    }
}
