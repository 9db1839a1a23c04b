package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.Wwwwwwww_2
import androidx.compose.ui.unit.Density

// Members of BlockCallback that nothing calls; they need library internals and stay out of the build.
internal object BlockCallbackUnused {
        0 -> {
            // This is a nullable cast, so a null item passes; the Boolean and Int casts below
            // reject null.
            item as Wwwwwwww_2?
            block!!.invoke()
            Unit
        }

        // Only kinds 1 and 2 return the result of block; a non-null result that is not a Placement
        // throws.
        1 -> {
            item as Density?
            block!!.invoke() as LayoutGeometry.Placement?
        }

        2 -> {
            item as Density?
            block!!.invoke() as LayoutGeometry.Placement?
        }

        18 -> {
            item as LayoutGeometry.Placement?
            block?.invoke()
            Unit
        }

        else -> {
            // Any kind not listed above, including negative values, takes this branch.
            item as LayoutGeometry.Placement?
            block!!.invoke()
            Unit
        }
}
