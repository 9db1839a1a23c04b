/*
 * Wraps a bound receiver as a no-argument function that returns its menu data.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class Wwwwwwwwwww_2(_provider: Any?) :
    kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwww_2(0, _provider, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2::class.java, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0), () -> TextContextMenuData {
    /**
     * The receiver passed to the superclass must be a Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, or this
     * cast throws each time invoke runs.
     */
    override fun invoke(): TextContextMenuData = (receiver as Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).data()
}
