/*
 * Static wrappers over WindowInsetsController appearance, WindowInsets.Builder, the SDK extension
 * level and WindowInsetsAnimation construction. Every appearance helper calls
 * setSystemBarsAppearance(value, mask), which changes only the bits inside the mask. The set
 * methods touch one light-bar flag, and the clear methods zero the requested flags or all of them.
 */
package app.compat;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static void setStatusBarAppearance(WindowInsetsController controller,
                                              int appearance) {
        // Pass APPEARANCE_LIGHT_STATUS_BARS to turn light status bars on, or 0 to turn them off.
        // The mask keeps all other appearance bits unchanged.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setNavigationBarAppearance(WindowInsetsController controller,
                                                  int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller,
                                                 int changeRequestedFlags) {
        // Clears only the flags named in changeRequestedFlags, and leaves the rest as they are.
        controller.setSystemBarsAppearance(0, changeRequestedFlags);
    }

    public static void clearAllSystemBarsAppearance(WindowInsetsController controller) {
        // A mask of ~0 has every bit set, so a value of 0 clears every appearance flag.
        controller.setSystemBarsAppearance(0, ~0);
    }

    public static void setInsets(WindowInsets.Builder builder,
                                 int typeMask,
                                 Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void noop() {}

    public static int getSdkExtensionVersion() {
        // Reports the SDK extension version for platform level R.
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }

    public static android.view.WindowInsetsAnimation createAnimation(
            int typeMask, Interpolator interpolator, long durationMillis) {
        return new android.view.WindowInsetsAnimation(
                typeMask,
                interpolator,
                durationMillis
        );
    }

    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // The lower and upper insets are the two bounds the animation moves between.
        return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
