package app.theme4;

/**
 * Only lightScheme and darkScheme have getters; typography and sizes are reached through the
 * fields.
 */
public abstract class Palette {
   public static final LightColorScheme lightScheme = LightColorScheme.INSTANCE;
   public static final DarkColorScheme darkScheme = DarkColorScheme.INSTANCE;
   public static final TypographyScheme typography = TypographyScheme.INSTANCE;
   public static final SizeTokens sizes = SizeTokens.INSTANCE;

   public static final LightColorScheme getLightScheme() {
      return lightScheme;
   }

   public static final DarkColorScheme getDarkScheme() {
      return darkScheme;
   }
}
