/*
 * Draws the press bar by emitting a box node and, inside it, a text field that shows title and
 * hands each new value to onAction. invoke either bypasses its body or builds the box's measure
 * policy, modifiers and key, creates or reuses the node, and sets those values on it. It then
 * builds the field's modifier, style and colors, remembers a PressBarSuspendLambda wrapping
 * onAction, and passes everything to the field call. The calls on composer must keep their order:
 * the composer is the only state shared between the steps.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.material.OO00000000_2
import androidx.compose.runtime.Oooooo_2
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2
import boxlayout.BoxPolicies
import com.lorrovik.solnoro.ui.book.activity.PressBarSuspendLambda
import composeutil.ComposeErrors
import helpers.CollectionsHelper
import androidx.compose.ui.text.TextStyle
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors

/**
 * Composable content of the press bar: a box node holding an editable field that shows [title]
 * and passes every edit to [onAction].
 */
class PressBarContent(
    val title: String,
    val onAction: (String) -> Unit
) : (Wwwwwwwwwwwwwwwwwwwwwwww_2, Int) -> Unit {

    /**
     * changed carries flags from the caller; only its low two bits are read here.
     */
    override fun invoke(composer: Wwwwwwwwwwwwwwwwwwwwwwww_2, changed: Int) {
        // The body is bypassed only when both tests pass, e.g. changed = 6 gives 6 and 3 = 2, and
        // Wwwwwwwwwwwwwww() returns true; changed = 1 gives 1, so the content is always built.
        if ((changed and 3) == 2 && composer.Wwwwwwwwwwwwwww()) {
            composer.Wwwwwwwwwwwww()
        } else {
            val companion = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val boxModifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(companion, 1.0f),
                0.0f, 6, 1
            )
            // The field's value comes only from title, so what it shows depends on title, not on
            // anything held in this class.
            val text = title
            val measurePolicy = BoxPolicies.measurePolicyFor(
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                false
            )
            val keyHash = composer.Wwwwwwwwwwww().hashCode()
            val localMap = composer.Wwwwwwwwww()
            val materializedModifier = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer, boxModifier)
            val factory = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_5
            // Any applier of another type is handed to ComposeErrors.failInvalidApplier before the
            // node is emitted.
            if (composer.Wwwwwwwwwwwwww() !is androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                ComposeErrors.failInvalidApplier()
            }
            // Emit the box node, creating it on first composition and reusing it afterwards.
            composer.Wwwwwwwwwwwwwwww()
            if (composer.Wwwwwwwwwwwwwwwwwwwww()) {
                composer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(factory)
            } else {
                composer.Wwwwwwwww()
            }
            Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                composer, measurePolicy,
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                composer, localMap,
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4
            )
            val setKeyHash = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            // The key is written when Wwwwwwwwwwwwwwwwwwwww() is true, the same test that picks
            // node creation above, or when the stored value differs from keyHash.
            if (composer.Wwwwwwwwwwwwwwwwwwwww() || composer.Wwwwwwwwwwwwwwwwwwwwwwwwwww() != keyHash) {
                androidx.camera.core.impl.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(keyHash, composer, keyHash, setKeyHash)
            }
            Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                composer, materializedModifier,
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4
            )
            val fieldModifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(companion, 1.0f)
            val textAppearance = TextStyle(color = ThemeColors.current().contentColor, fontSize = TextSizes.body)
            val colors = CollectionsHelper.fieldColors(composer)
            // This call and the one after the remember block bracket the lookup, so their order
            // must not change.
            composer.Kkkkkkkkkkkkkkkkkkkkkk(1269149819)
            val callback = onAction
            val callbackChanged = composer.Kkkkkkkkkkkkkkkkkkkkkkk(callback)
            var remembered = composer.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
            // A new wrapper is built only if onAction changed or nothing was stored yet; otherwise
            // the stored one is reused.
            if (callbackChanged || remembered === Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                remembered = PressBarSuspendLambda(1, callback)
                composer.Wwwww(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            composer.Wwwwww()
            // The arguments are positional, so their order must match the callee's parameters:
            // label and placeholder come from PressTextFieldSlots, and colors from
            // CollectionsHelper.fieldColors.
            OO00000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                text, onValueChange, fieldModifier,
                false, false, textAppearance, PressTextFieldSlots.label,
                PressTextFieldSlots.placeholder, null, null, false, null, null, null,
                false, 2, 0, null, null, colors, composer, 14156160, 196608,
                491288
            )
            // This call comes after the field has been emitted and closes the else branch.
            composer.Kkkkkkkkkkkkkkkkkkkkkkkk()
        }
    }
}
