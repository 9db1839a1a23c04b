/*
 * Gives layout content a density and packed constraints. Max width and height convert the bounded
 * pixel maximum to dp, or return positive infinity when that side is unbounded. Equality compares
 * density plus the constraints.
 */
package app.compose.internal

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IIllll_2
import units.ConstraintsUtil
import androidx.compose.ui.unit.Density

class BoxWithConstraintsScopeImpl(
    density: IIllll_2,
    val constraints: Long,
) : ChapterNode, BoxWithConstraintsScope {
    val density: Density = density

    override fun align(modifier: Modifier, alignment: Alignment): Modifier {
        return modifier.then(AlignedChildElement(alignment, false))
    }

    fun getMaxWidth(): Float {
        // An unbounded width skips the dp conversion and yields Float.POSITIVE_INFINITY, so
        // callers can receive infinity.
        return if (ConstraintsUtil.hasBoundedWidth(constraints))
            density.toDp(ConstraintsUtil.maxWidth(constraints))
        else
            Float.POSITIVE_INFINITY
    }

    fun getMaxHeight(): Float {
        return if (ConstraintsUtil.hasBoundedHeight(constraints))
            density.toDp(ConstraintsUtil.maxHeight(constraints))
        else
            Float.POSITIVE_INFINITY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        // Two scopes are equal only when their densities match and ConstraintsUtil.areEqual
        // accepts both constraints values.
        return density == other.density &&
                ConstraintsUtil.areEqual(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        // Combines the density hash and the hash of the constraints Long with the usual multiplier
        // of 31.
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${ConstraintsUtil.asString(constraints)})"
}
