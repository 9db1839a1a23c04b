/*
 * Applies LayoutInDisplayHelper to the window's layout attributes as the window step; subclasses
 * that do not override it inherit it.
 */
package androidx.activity

import HexDecoder.LayoutInDisplayHelper
import android.view.Window

open class Wwwwwwwwwwwwwwww_2 : Wwwwwwwwwwwwwwwww_2() {

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(window: Window) {
        LayoutInDisplayHelper.apply(window.attributes)
    }
}
