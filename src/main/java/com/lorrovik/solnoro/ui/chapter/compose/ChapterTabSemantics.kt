/*
 * Turns a chapter tab into a button node that is described by its text. An enabled tab sends
 * clicks through a PressManagementInvoker whose kind is chosen by the variant; a disabled tab is
 * only marked disabled.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import com.lorrovik.solnoro.ui.book.press.PressManagementInvoker

fun ChapterTabSemantics(
    variant: Int,
    text: String,
    onClickAction: () -> Unit,
    enabled: Boolean,
): SemanticsPropertyReceiver.() -> Unit =
    {
        role = Role.Button
        this.contentDescription = text
        if (enabled) {
            // Each semantics variant is paired with its own click invoker kind.
            val invokerKind = when (variant) {
                // Variants 0 and 1 have their own kinds, and every other value, negatives
                // included, uses the else branch.
                0 -> 9
                1 -> 7
                else -> 8
            }
            onClick(label = text, action = { PressManagementInvoker(invokerKind, onClickAction).invoke() as Boolean })
        } else {
            // No onClick is set here, so this node exposes no click action.
            disabled()
        }
    }
