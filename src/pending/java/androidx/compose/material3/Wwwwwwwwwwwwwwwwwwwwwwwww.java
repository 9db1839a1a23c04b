/*
 * Supplies material3 component defaults from token values. One method builds a four-color set from
 * a scheme once and stores it on that scheme, so later calls reuse the stored instance. The other
 * builds a six-float set in which a bit mask chooses, slot by slot, between a token default and a
 * fallback.
 */
package androidx.compose.material3;

import tokens.ColorRole;
import tokens.DefaultTokens;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
    // Builds the colors once and caches them on the scheme.
    public static Wwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwww_2 scheme) {
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2 colors = scheme.Kkkkkkkkkkkkkkkkkkkk;
        if (colors == null) {
            ColorRole baseRole = DefaultTokens.BASE_COLOR;
            // The first argument is the base role's color and the second is a value derived from
            // it. The third combines the overlay color, adjusted by OVERLAY_OPACITY, with the base
            // color. The fourth applies 0.38 to the same derived value that is used as the second
            // argument.
            colors = new Wwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, baseRole), Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, baseRole)), androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, DefaultTokens.OVERLAY_COLOR), DefaultTokens.OVERLAY_OPACITY), Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, baseRole)), androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scheme, baseRole)), 0.38f));
            scheme.Kkkkkkkkkkkkkkkkkkkk = colors;
        }
        return colors;
    }

    // Each set bit in mask selects the token value for the matching argument.
    public static Wwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float value, int mask) {
        // Example: mask 5 sets bits 1 and 4, which gives FIRST_DEFAULT and THIRD_DEFAULT with
        // zeros elsewhere. Only the first slot falls back to value when its bit is clear; every
        // other slot falls back to 0.
        float first = (mask & 1) != 0 ? DefaultTokens.FIRST_DEFAULT : value;
        float second = (mask & 2) != 0 ? DefaultTokens.SECOND_DEFAULT : 0.0f;
        float third = (mask & 4) != 0 ? DefaultTokens.THIRD_DEFAULT : 0.0f;
        float fourth = (mask & 8) != 0 ? DefaultTokens.FOURTH_DEFAULT : 0.0f;
        float fifth = (mask & 16) != 0 ? DefaultTokens.FIFTH_DEFAULT : 0.0f;
        float sixth = (mask & 32) != 0 ? DefaultTokens.SIXTH_DEFAULT : 0.0f;
        return new Wwwwwwwwwwwwwwwwwwwwwwww_2(first, second, third, fourth, fifth, sixth);
    }
}
