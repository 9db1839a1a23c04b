/*
 * Sets up edge-to-edge drawing with fully transparent status and navigation bars and ignores the
 * scrim colours in both SystemBarStyle arguments. It stops the decor from fitting system windows,
 * clears both bar colours, applies cutout and layout flags, and then picks an insets controller by
 * API level to set icon appearance. The window-attributes step is inherited from
 * Wwwwwwwwwwwwwwww_2.
 */
package androidx.activity

import HexDecoder.ViewTagSupport
import HexDecoder.WindowAppearanceHelper
import HexDecoder.WindowCompatHelper
import HexDecoder.WindowCutoutHelper
import HexDecoder.WindowInsetsControllerCompat
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

open class Wwwwwwwwwwwwwww_2 : Wwwwwwwwwwwwwwww_2() {

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {

        WindowAppearanceHelper.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        WindowCutoutHelper.applyShortEdges(window)

        WindowCompatHelper.applyLayoutFlags(window)

        // The view is tagged as its own root only on API 30 (R) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewTagSupport.ViewTag(view).rootView = view
        }

        // Pick the insets controller implementation for the running API level.
        val sdk = Build.VERSION.SDK_INT
        // API 35 is tested first so the newest implementation wins; anything below 30 falls to the
        // legacy one.
        val controller: WindowInsetsControllerCompat.Impl = if (sdk >= 35) {
            WindowInsetsControllerCompat.Impl35(window)
        } else if (sdk >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat.Impl30(window)
        } else {
            WindowInsetsControllerCompat.ImplLegacy(window)
        }
        // The flags are negated, so statusBarIsDark=false gives
        // setAppearanceLightStatusBars(true), which means dark icons on a light bar.
        controller.setAppearanceLightStatusBars(!statusBarIsDark)
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark)
    }
}
