package modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

/**
 * The compiled settings pages' body decoration: the body scrolls vertically, with the given scroll
 * state or one remembered on the caller's composer (the call shape, modifier, null state, composer,
 * 6, 31, is the one the other settings pages make for their vertical scroll).
 */
object ModifierDecorations {
    @JvmStatic
    fun decorate(modifier: Modifier, state: ScrollState?, composer: Composer, changed: Int, defaults: Int): Modifier =
        CompiledArgs.value(composer) { modifier.verticalScroll(state ?: rememberScrollState()) }
}
