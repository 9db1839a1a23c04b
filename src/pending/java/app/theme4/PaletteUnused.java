// Members of Palette that nothing calls; they need names that no file declares and stay out of the build.
package app.theme4;

final class PaletteUnused {
   public static final LightColorScheme lightScheme = LightColorScheme.INSTANCE;
   public static final DarkColorScheme darkScheme = DarkColorScheme.INSTANCE;
   public static final TypographyScheme typography = TypographyScheme.INSTANCE;

   public static final LightColorScheme getLightScheme() {
      return lightScheme;
   }

   public static final DarkColorScheme getDarkScheme() {
      return darkScheme;
   }
}
