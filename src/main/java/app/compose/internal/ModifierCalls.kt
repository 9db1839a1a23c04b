package app.compose.internal

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

// Foundation's clickable modifiers take a Role (a value class), so their compiled names carry a hash that
// Java cannot write. The decompiled Java composables make their rows clickable through these, with the
// compiled call's arguments and its mask of arguments left at their defaults (bit i is argument i after
// the modifier).
object ModifierCalls {

    /**
     * Clickable with its own interaction source and indication, as combinedClickable takes them:
     * the long-click label and handler are optional, the click handler is always given.
     */
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onLongClickLabel: String?, onLongClick: (() -> Unit)?,
        onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (CompiledArgs.isDefault(mask, 2)) true else enabled,
        onClickLabel = if (CompiledArgs.isDefault(mask, 3)) null else onClickLabel,
        role = if (CompiledArgs.isDefault(mask, 4)) null else role,
        onLongClickLabel = if (CompiledArgs.isDefault(mask, 5)) null else onLongClickLabel,
        onLongClick = if (CompiledArgs.isDefault(mask, 6)) null else onLongClick,
        onClick = onClick,
    )

    /** Clickable with the theme's indication: enabled, label, role and interaction source as given. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?,
        interactionSource: MutableInteractionSource?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (CompiledArgs.isDefault(mask, 0)) true else enabled,
        onClickLabel = if (CompiledArgs.isDefault(mask, 1)) null else onClickLabel,
        role = if (CompiledArgs.isDefault(mask, 2)) null else role,
        interactionSource = if (CompiledArgs.isDefault(mask, 3)) null else interactionSource,
        onClick = onClick,
    )
}
