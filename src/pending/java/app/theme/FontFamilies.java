/*
 * Exposes two ContentColorRole constants, SERIF and SANS, under static alias names.
 */
package app.theme;

import app.ui.colors.ContentColorRole;

public abstract class FontFamilies {
    public static final ContentColorRole serifFamily = ContentColorRole.SERIF;
    public static final ContentColorRole sansFamily = ContentColorRole.SANS;
}
