/*
 * Holds one immutable theme palette as 45 raw long colour values, 32 general roles and 13 accent
 * roles, all set once by a positional constructor. Compose screens read it through named getters,
 * and each Color getter turns one role field into a Compose Color by calling ComposeUnits.color on
 * every call, with nothing cached. Many getters share a role, so one field feeds several UI names.
 * A few roles are also exposed as raw longs.
 */
package com.lorrovik.solnoro.ui.compose.theme;

/**
 * To add a role, add the field, a constructor parameter at the matching position and its
 * assignment, since callers pass all 45 values by position.
 */
public final class ColorScheme {

    /**
     * General roles, each a raw long that the Color getters pass to ComposeUnits.color; being
     * public and final, they can be read directly but never reassigned.
     */
    public final long colorRole01;
    public final long colorRole02;
    public final long colorRole03;
    public final long colorRole04;
    public final long colorRole05;
    public final long colorRole06;
    public final long colorRole07;
    public final long colorRole08;
    public final long colorRole09;
    public final long colorRole10;
    public final long colorRole11;
    public final long colorRole12;
    public final long colorRole13;
    public final long colorRole14;
    public final long colorRole15;
    public final long colorRole16;
    public final long colorRole17;
    public final long colorRole18;
    public final long colorRole19;
    public final long colorRole20;
    public final long colorRole21;
    public final long colorRole22;
    public final long colorRole23;
    public final long colorRole24;
    public final long colorRole25;
    public final long colorRole26;
    public final long colorRole27;
    public final long colorRole28;
    public final long colorRole29;
    public final long colorRole30;
    public final long colorRole31;
    public final long colorRole32;


    /**
     * Accent roles are declared, and taken by the constructor, in the order 01, 02, 04 to 11, 03,
     * 12, 13, so accentRole03 sits between 11 and 12 rather than after 02.
     */
    public final long accentRole01;
    public final long accentRole02;
    public final long accentRole04;
    public final long accentRole05;
    public final long accentRole06;
    public final long accentRole07;
    public final long accentRole08;
    public final long accentRole09;
    public final long accentRole10;
    public final long accentRole11;
    public final long accentRole03;
    public final long accentRole12;
    public final long accentRole13;


    /**
     * All 45 parameters are longs, so the compiler cannot catch a swapped pair. accentRole03 is
     * the 43rd argument (32 general roles plus the 11th accent slot). A caller passing accents in
     * numeric order would give accentRole04 to accentRole11 each the value meant for the role
     * below it, and accentRole03 the value meant for accentRole11.
     */
    public ColorScheme(long colorRole01,
                       long colorRole02,
                       long colorRole03,
                       long colorRole04,
                       long colorRole05,
                       long colorRole06,
                       long colorRole07,
                       long colorRole08,
                       long colorRole09,
                       long colorRole10,
                       long colorRole11,
                       long colorRole12,
                       long colorRole13,
                       long colorRole14,
                       long colorRole15,
                       long colorRole16,
                       long colorRole17,
                       long colorRole18,
                       long colorRole19,
                       long colorRole20,
                       long colorRole21,
                       long colorRole22,
                       long colorRole23,
                       long colorRole24,
                       long colorRole25,
                       long colorRole26,
                       long colorRole27,
                       long colorRole28,
                       long colorRole29,
                       long colorRole30,
                       long colorRole31,
                       long colorRole32,
                       long accentRole01,
                       long accentRole02,
                       long accentRole04,
                       long accentRole05,
                       long accentRole06,
                       long accentRole07,
                       long accentRole08,
                       long accentRole09,
                       long accentRole10,
                       long accentRole11,
                       long accentRole03,
                       long accentRole12,
                       long accentRole13) {

        // Plain field copies: no value is checked or normalised, so any long, 0 included, is
        // stored as given.
        this.colorRole01 = colorRole01;
        this.colorRole02 = colorRole02;
        this.colorRole03 = colorRole03;
        this.colorRole04 = colorRole04;
        this.colorRole05 = colorRole05;
        this.colorRole06 = colorRole06;
        this.colorRole07 = colorRole07;
        this.colorRole08 = colorRole08;
        this.colorRole09 = colorRole09;
        this.colorRole10 = colorRole10;
        this.colorRole11 = colorRole11;
        this.colorRole12 = colorRole12;
        this.colorRole13 = colorRole13;
        this.colorRole14 = colorRole14;
        this.colorRole15 = colorRole15;
        this.colorRole16 = colorRole16;
        this.colorRole17 = colorRole17;
        this.colorRole18 = colorRole18;
        this.colorRole19 = colorRole19;
        this.colorRole20 = colorRole20;
        this.colorRole21 = colorRole21;
        this.colorRole22 = colorRole22;
        this.colorRole23 = colorRole23;
        this.colorRole24 = colorRole24;
        this.colorRole25 = colorRole25;
        this.colorRole26 = colorRole26;
        this.colorRole27 = colorRole27;
        this.colorRole28 = colorRole28;
        this.colorRole29 = colorRole29;
        this.colorRole30 = colorRole30;
        this.colorRole31 = colorRole31;
        this.colorRole32 = colorRole32;
        this.accentRole01 = accentRole01;
        this.accentRole02 = accentRole02;
        this.accentRole04 = accentRole04;
        this.accentRole05 = accentRole05;
        this.accentRole06 = accentRole06;
        this.accentRole07 = accentRole07;
        this.accentRole08 = accentRole08;
        this.accentRole09 = accentRole09;
        this.accentRole10 = accentRole10;
        this.accentRole11 = accentRole11;
        this.accentRole03 = accentRole03;
        this.accentRole12 = accentRole12;
        this.accentRole13 = accentRole13;
    }

    /**
     * The raw getters return the stored long unconverted, for callers that need the number rather
     * than a Color; only roles 07, 08, 10, 30 and accents 03 and 11 have one.
     */
    public final long getColorRole08() {
        return colorRole08;
    }

    public final long getColorRole10() {
        return colorRole10;
    }

    public final long getColorRole07() {
        return colorRole07;
    }

    public final long getAccentRole03() {
        return accentRole03;
    }

    public final long getAccentRole11() {
        return accentRole11;
    }

    public final long getColorRole30() {
        return colorRole30;
    }

    // The roles by the names the Compose screens read (Kotlin reads each boxed value as the Color it is):
    // the values of LightColors and DarkColors show which role each one is.
    public final androidx.compose.ui.graphics.Color getPrimary() {
        // colorRole14 backs getPrimary, getAccent, getAccentColor, getButtonBackground and the
        // checked switch track, border and icon, so changing that field recolours all seven. The
        // cast succeeds only if ComposeUnits.color returns a Color object; otherwise it throws
        // ClassCastException.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getAccent() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getOnSurface() {
        // colorRole07 is returned by getOnSurface, getTextColorPrimary, getTextColor,
        // getPrimaryText and getTextPrimary, and getColorRole07 gives its raw long.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole07);
    }

    public final androidx.compose.ui.graphics.Color getTextColorPrimary() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole07);
    }

    public final androidx.compose.ui.graphics.Color getTextColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole07);
    }

    public final androidx.compose.ui.graphics.Color getPrimaryText() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole07);
    }

    public final androidx.compose.ui.graphics.Color getSecondaryText() {
        // colorRole08 feeds six Color getters: getSecondaryText, getOnSurfaceVariant,
        // getSecondary, getHint, getTextSecondary and getButtonContentDisabled. As a result,
        // disabled button content matches hint text.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    public final androidx.compose.ui.graphics.Color getOnSurfaceVariant() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    public final androidx.compose.ui.graphics.Color getSecondary() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    public final androidx.compose.ui.graphics.Color getHint() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    public final androidx.compose.ui.graphics.Color getBackground() {
        // Background and surface are separate roles, colorRole01 and colorRole02;
        // getCardBackground shares colorRole02 with getSurface, not the background.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole01);
    }

    public final androidx.compose.ui.graphics.Color getSurface() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole02);
    }

    public final androidx.compose.ui.graphics.Color getError() {
        // getError reads colorRole30, while getDestructive and getDangerColor read colorRole06, so
        // error and destructive colours can differ within one scheme.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole30);
    }

    public final androidx.compose.ui.graphics.Color getDestructive() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole06);
    }

    public final androidx.compose.ui.graphics.Color getDangerColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole06);
    }

    public final androidx.compose.ui.graphics.Color getOutline() {
        // colorRole32 is used by five getters: getOutline, getBorder, getButtonBackgroundDisabled
        // and the unchecked switch thumb and border.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole32);
    }

    public final androidx.compose.ui.graphics.Color getOnPrimary() {
        // accentRole10 is the only accent role turned into a Color here. getOnPrimary, getOnError,
        // getButtonContent and the checked switch thumb all return it.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(accentRole10);
    }

    /** The colour on the error colour (the paper sync's cancel button), as on the primary one. */
    public final androidx.compose.ui.graphics.Color getOnError() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(accentRole10);
    }

    public final androidx.compose.ui.graphics.Color getIconColorPrimary() {
        // colorRole11 is read by no other getter.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole11);
    }

    public final androidx.compose.ui.graphics.Color getAccentColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getTextPrimary() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole07);
    }

    public final androidx.compose.ui.graphics.Color getTextSecondary() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    public final androidx.compose.ui.graphics.Color getCardBackground() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole02);
    }

    public final androidx.compose.ui.graphics.Color getBorder() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole32);
    }

    public final androidx.compose.ui.graphics.Color getButtonBackground() {
        // Enabled buttons pair colorRole14 with accentRole10 content, the same pair as getPrimary
        // and getOnPrimary. The disabled getters below swap in colorRole32 and colorRole08.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getButtonContent() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(accentRole10);
    }

    public final androidx.compose.ui.graphics.Color getButtonBackgroundDisabled() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole32);
    }

    public final androidx.compose.ui.graphics.Color getButtonContentDisabled() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole08);
    }

    // The switch colours, by the roles Material's Switch gives them: the checked thumb in the colour on
    // primary over a primary track, the unchecked thumb and border in the outline over the surface variant.
    public final androidx.compose.ui.graphics.Color getSwitchCheckedThumbColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(accentRole10);
    }

    public final androidx.compose.ui.graphics.Color getSwitchCheckedTrackColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getSwitchCheckedBorderColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getSwitchCheckedIconColor() {
        // The checked icon takes colorRole14, the same as the checked track and border, not the
        // thumb's accentRole10.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole14);
    }

    public final androidx.compose.ui.graphics.Color getSwitchUncheckedThumbColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole32);
    }

    public final androidx.compose.ui.graphics.Color getSwitchUncheckedTrackColor() {
        // No other getter reads colorRole03.
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole03);
    }

    public final androidx.compose.ui.graphics.Color getSwitchUncheckedBorderColor() {
        return (androidx.compose.ui.graphics.Color) ComposeUnits.color(colorRole32);
    }
}
