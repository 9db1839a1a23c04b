/*
 * Holds the app's shared sizes as static constants: thirteen spacing floats set in a static block,
 * and Compose text sizes, corner radii, paddings and one card shape built through ComposeUnits.
 * Java runs the field initializers and the static block in textual order. So the shared instance
 * exists before any spacing is assigned, and the spacings are set before the Compose values are
 * built. Each value is read directly by name; nothing is computed per call.
 */
package com.lorrovik.solnoro.ui.compose.theme;

public final class AppDimens {

    /**
     * Shared instance; the constructor sets nothing, so the instance carries no state of its own.
     */
    public static final AppDimens INSTANCE_SKIPPED = new AppDimens();

    public static final float spacing1;

    public static final float spacing2;

    public static final float spacing3;

    public static final float spacing4;

    public static final float spacing5;

    public static final float spacing6;

    public static final float spacing7;

    public static final float spacing8;

    public static final float spacing9;

    public static final float spacing10;

    public static final float spacing11;

    public static final float spacing12;

    public static final float spacing13;

    public AppDimens() {
        super();
    }

    static {
        spacing1 = 20;
        spacing2 = 12;
        // Each of spacing3 and spacing5 through spacing13 copies an earlier field in this chain,
        // so all of them equal spacing2, 12, while spacing1 is 20 and spacing4 is 6. Note that
        // spacing5 copies spacing3, not spacing4. Changing spacing2 moves the whole chain, and
        // moving a line above the one it reads would read a final field before assignment, which
        // Java rejects.
        spacing3 = spacing2;
        spacing4 = 6;
        spacing5 = spacing3;
        spacing6 = spacing5;
        spacing7 = spacing6;
        spacing8 = spacing7;
        spacing9 = spacing8;
        spacing10 = spacing9;
        spacing11 = spacing10;
        spacing12 = spacing11;
        spacing13 = spacing12;
    }

    // Sizes the Compose screens read by name (Kotlin reads each boxed value as the Dp or TextUnit it is).
    public static final androidx.compose.ui.unit.TextUnit textSizeNormal = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(14);
    public static final androidx.compose.ui.unit.TextUnit bodyTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(14);
    public static final androidx.compose.ui.unit.TextUnit itemTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(14);
    public static final androidx.compose.ui.unit.TextUnit inputTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(14);
    public static final androidx.compose.ui.unit.TextUnit titleTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(16);
    public static final androidx.compose.ui.unit.TextUnit captionTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(12);
    public static final androidx.compose.ui.unit.TextUnit tipTextSize = (androidx.compose.ui.unit.TextUnit) ComposeUnits.sp(12);
    public static final androidx.compose.ui.unit.Dp cornerRadius = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(8);
    public static final androidx.compose.ui.unit.Dp labelCorner = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(4);
    public static final androidx.compose.ui.unit.Dp inputCorner = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(8);
    public static final androidx.compose.ui.unit.Dp imageCorner = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(8);
    public static final androidx.compose.ui.unit.Dp imageCornerRadius = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(8);
    public static final androidx.compose.ui.unit.Dp listCardCornerRadius = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(12);
    public static final androidx.compose.ui.unit.Dp gridCardCornerRadius = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(12);
    public static final androidx.compose.ui.unit.Dp itemSpacing = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(12);
    public static final androidx.compose.ui.unit.Dp noteMetadataBottomPadding = (androidx.compose.ui.unit.Dp) ComposeUnits.dp(6);
    /**
     * Radius 12 matches listCardCornerRadius and gridCardCornerRadius but is a separate literal,
     * so changing those fields leaves this shape as it is.
     */
    public static final androidx.compose.ui.graphics.Shape cardShape = ComposeUnits.rounded(12);
}
