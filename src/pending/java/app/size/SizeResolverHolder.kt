/*
 * A size resolver that returns one fixed Size for every request, ignoring the request, and that
 * equals any holder wrapping an equal Size.
 */
package app.size

import coil.SizeRequest

class SizeResolverHolder(
    @JvmField val size: Size,
) : SizeResolver {

    override fun size(option: SizeRequest): Any {
        return size
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is SizeResolverHolder -> size == other.size
            else -> false
        }
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
