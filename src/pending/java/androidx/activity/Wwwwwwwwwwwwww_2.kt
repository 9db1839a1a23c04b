/*
 * Replaces the inherited window-attributes step with WindowAttributesHelper.applyAttributes and
 * keeps the parent's bar setup.
 */
package androidx.activity

import android.view.Window
import windowparams.WindowAttributesHelper

class Wwwwwwwwwwwwww_2 : Wwwwwwwwwwwwwww_2() {
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(window: Window) {
        WindowAttributesHelper.applyAttributes(window.attributes)
    }
}
