package app.compose.internal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

// Material's Icon takes a Color (a value class), so its compiled name carries a hash that callers cannot
// write. The compiled composables that pass their composer by hand draw their icons through this, with the
// compiled call's arguments: a bit of the mask leaves its argument at the default (2 the modifier, 3 the tint).
object IconCalls {
    @JvmStatic
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, default: Int,
    ) = CompiledArgs.run(composer) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = (if (CompiledArgs.isDefault(default, 2)) null else modifier) ?: Modifier,
            tint = if (CompiledArgs.isDefault(default, 3)) androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current) else tint,
        )
    }

    /** material3's Icon, with the same arguments (its default tint is LocalContentColor). */
    @JvmStatic
    fun Material3Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, default: Int,
    ) = CompiledArgs.run(composer) {
        androidx.compose.material3.Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = (if (CompiledArgs.isDefault(default, 2)) null else modifier) ?: Modifier,
            tint = if (CompiledArgs.isDefault(default, 3)) androidx.compose.material3.LocalContentColor.current else tint,
        )
    }
}
