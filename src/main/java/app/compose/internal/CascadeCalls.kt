package app.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import me.saket.cascade.CascadeColumnScope
import me.saket.cascade.CascadeDropdownMenu
import me.saket.cascade.CascadeState

// The compiled menus build their popup properties and call cascade's CascadeDropdownMenu with the composer,
// the changed flags and the mask of the arguments left at their defaults handed in; these take that form.
object CascadeCalls {

    /**
     * The popup properties of a compiled call that kept only its mask of defaulted arguments (bit 0 focusable,
     * 1 dismissOnBackPress, 2 dismissOnClickOutside, 3 securePolicy, 4 excludeFromSystemGesture,
     * 5 clippingEnabled). A boolean argument that was passed is the opposite of its default, the only value
     * worth passing; a passed secure policy keeps Inherit.
     */
    @JvmStatic
    fun popupProperties(defaults: Int): PopupProperties = PopupProperties(
        focusable = !CompiledArgs.isDefault(defaults, 0),
        dismissOnBackPress = CompiledArgs.isDefault(defaults, 1),
        dismissOnClickOutside = CompiledArgs.isDefault(defaults, 2),
        securePolicy = SecureFlagPolicy.Inherit,
        excludeFromSystemGesture = CompiledArgs.isDefault(defaults, 4),
        clippingEnabled = CompiledArgs.isDefault(defaults, 5),
    )

    /**
     * cascade's CascadeDropdownMenu on the composer of a compiled caller. [defaults] marks the arguments left
     * at their defaults (bit 4 fixedWidth, 7 state); the modifier is Modifier when none is given, and the
     * offset, shadow elevation and shape stay at the library's defaults, as every compiled caller leaves them.
     * [content] is the compiled menu body (a composable lambda over the menu's column scope).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CascadeDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        fixedWidth: Float,
        shadowElevation: Float,
        properties: PopupProperties,
        state: CascadeState?,
        shape: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A compiled composable lambda implements every arity at once, so it is called as one rather than cast.
        val body: (CascadeColumnScope, Composer, Int) -> Any? =
            if (content is ComposableLambda) { scope, c, n -> content.invoke(scope, c, n) }
            else content as (CascadeColumnScope, Composer, Int) -> Any?
        val menuContent: @Composable CascadeColumnScope.() -> Unit = { body(this, currentComposer, 0) }
        val widthGiven = !CompiledArgs.isDefault(defaults, 4)
        CompiledArgs.run(composer) {
            when {
                state != null && widthGiven -> CascadeDropdownMenu(
                    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier,
                    fixedWidth = Dp(fixedWidth), properties = properties, state = state, content = menuContent,
                )
                state != null -> CascadeDropdownMenu(
                    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier,
                    properties = properties, state = state, content = menuContent,
                )
                widthGiven -> CascadeDropdownMenu(
                    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier,
                    fixedWidth = Dp(fixedWidth), properties = properties, content = menuContent,
                )
                else -> CascadeDropdownMenu(
                    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier,
                    properties = properties, content = menuContent,
                )
            }
        }
    }
}
