/*
 * Static helpers plus one interface method, sharing no state: each makes one or two calls on its
 * inputs and returns or emits the result, so they can be called in any order.
 */
package androidx.activity;

import composables.ModifierComposable;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.text.input.Kkkkkkkkkkk_2;
import androidx.compose.ui.text.input.Kkkkkkkkkkkk_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Kkkkkkkkkkk_2 {
    /**
     * Resolves containerId against parentComposition into a resource value, combines it with view
     * into a modifier, and emits that modifier with $composable.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            int containerId,
            androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww_2 parentComposition,
            Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 view,
            androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww_2 $composable
    ) {
        var modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(view,
                resources.ResourceValues.fromResource(containerId, parentComposition));
        ModifierComposable.emit(modifier, $composable);
    }

    /**
     * The builder is changed in place and the whole contents are returned, not just the appended
     * part; e.g. sb holding "x" with true and ';' gives "xtrue;".
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(StringBuilder sb, boolean includeBackground, char suffix) {
        sb.append(includeBackground);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Sets the values on the target first; every call makes a new interpolator.
     */
    public static AccelerateDecelerateInterpolator Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            animation.FloatValuesTarget target,
            String propertyName,
            float[] values
    ) {
       target.setFloatValues(propertyName, values);
       return new AccelerateDecelerateInterpolator();
    }


    /**
     * Passes ei through unchanged, paired with a fixed constant.
     */
    @Override
    public Kkkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            textinput.InputTarget ei
    ) {

        return new Kkkkkkkkkkkk_2(
                ei,
                androidx.compose.ui.text.input.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        );
    }
}
