/*
 * Sets up edge-to-edge drawing on top of EdgeToEdgeImpl. It stops the decor from fitting system
 * windows and colours each bar with its style's dark or light scrim, chosen by that bar's darkness
 * flag. It then sets icon appearance through an insets controller picked by API level.
 * Wwwwwwwwwwwwwww_2 overrides this whole method with transparent bars and cutout handling.
 */
package androidx.activity

import HexDecoder.ViewTagSupport
import HexDecoder.WindowAppearanceHelper
import HexDecoder.WindowInsetsControllerCompat
import edgetoedge.EdgeToEdgeImpl
import android.os.Build
import android.view.View
import android.view.Window

open class Wwwwwwwwwwwwwwwww_2 : EdgeToEdgeImpl() {

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowAppearanceHelper.setDecorFitsSystemWindows(window, false)

        // For example, statusBarIsDark=true picks statusBarStyle.darkScrim and false picks
        // lightScrim; the navigation bar follows its own flag in the same way.
        window.statusBarColor = if (statusBarIsDark) {
            statusBarStyle.darkScrim
        } else {
            statusBarStyle.lightScrim
        }
        window.navigationBarColor = if (navigationBarIsDark) {
            navigationBarStyle.darkScrim
        } else {
            navigationBarStyle.lightScrim
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewTagSupport.ViewTag(view).rootView = view
        }

        // Pick the insets controller implementation for the running API level.
        val sdk = Build.VERSION.SDK_INT
        val controller: WindowInsetsControllerCompat.Impl = if (sdk >= 35) {
            WindowInsetsControllerCompat.Impl35(window)
        } else if (sdk >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat.Impl30(window)
        } else {
            WindowInsetsControllerCompat.ImplLegacy(window)
        }
        // A dark bar gets light icons and a light bar gets dark icons, because the flag is
        // inverted before it is passed.
        controller.setAppearanceLightStatusBars(!statusBarIsDark)
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark)
    }
}
