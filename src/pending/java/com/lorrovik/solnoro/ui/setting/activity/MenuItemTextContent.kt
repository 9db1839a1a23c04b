/*
 * Shows a map entry's value as colored text in a composable list row. When the composer's
 * shouldExecute check declines, the call draws nothing and skips to the end of its group.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import app.network2.StringResources

// Every index renders the entry's value the same way.
class MenuItemTextContent(
    val `object`: MutableMap.MutableEntry<Any, Any>,
    val index: Int,
) : (ListItemScopes.AppSelectionScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: ListItemScopes.AppSelectionScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as Composer
        // This is true only when, of the bits masked by 0x0011, exactly 0x0010 is set; for
        // example, changed = 0x0012 gives true and 0x0013 gives false.
        val unchanged = (changed and 0x0011) == 0x0010
        if (composerImpl.shouldExecute(!unchanged, changed and 0x0001)) {
            // The cast throws ClassCastException unless the entry's value is a String.
            val text: String = `object`.value as String
            val colorRes: Int = 2131100757
            MaterialText.text(
                text,
                null,
                StringResources.resolveColor(colorRes),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null, 0L, 0,
                false,
                0, 0,
                null,
                null,
                composer,
                0, 0, 0x0001FFFA
            )
        } else {
            // Skipping to the group end keeps the composer's position in step when the text call
            // is not made.
            composerImpl.skipToGroupEnd()
        }
    }
}
