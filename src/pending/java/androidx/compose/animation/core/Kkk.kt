/*
 * Builds delayed vectorized specs: vectorize converts the wrapped spec with the given converter
 * and wraps the result in DelayedVectorizedAnimationSpec with the stored delay. Each call
 * therefore produces a new wrapper.
 */
package androidx.compose.animation.core

// Spec whose vectorized form is delayed by a fixed number of nanoseconds.
public class Kkk<T>(
    spec: Wwwww_2<T>,
    delayNanos: Long
) : AnimationSpec<T> {
    @JvmField public val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: AnimationSpec<T> = spec
    @JvmField public val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Long = delayNanos

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> {
        val vectorizedSpec = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.vectorize(converter)
        return DelayedVectorizedAnimationSpec(vectorizedSpec, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Kkk<*>) {
            return false
        }
        // Equality and hashCode both use only the delay and the wrapped spec, so two instances
        // with equal fields compare equal.
        return other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
            other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    }

    override fun hashCode(): Int {
        val result = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() * 31
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result
    }
}
