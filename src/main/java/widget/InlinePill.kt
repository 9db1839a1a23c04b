package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * A pill-shaped container around [content], filled with the theme's surface variant (with the primary
 * colour while [highlighted]); the compiled callers hand it the composer, their changed flags and the
 * mask of defaulted arguments (bit 0: highlighted, default false).
 */
@Suppress("UNCHECKED_CAST")
fun InlinePill(highlighted: Boolean, content: Any?, composer: Composer, changed: Int, default: Int) {
    val on = if (CompiledArgs.isDefault(default, 0)) false else highlighted
    CompiledArgs.run(composer) {
        Box(
            Modifier.background(
                if (on) appColors().primary.copy(alpha = 0.12f) else appColors().surfaceVariant,
                RoundedCornerShape(50),
            ).padding(horizontal = 10.dp, vertical = 4.dp),
        ) {
            (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
