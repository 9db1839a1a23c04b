package app.theme4;

/**
 * Only lightScheme and darkScheme have getters; typography and sizes are reached through the
 * fields.
 */
public abstract class Palette {
   public static final SizeTokens sizes = SizeTokens.INSTANCE;

   /** The colour scheme of the theme in use, as ThemeHolder gives it. */
   public static com.lorrovik.solnoro.ui.compose.theme.ColorScheme colorScheme = ThemeHolder.colorScheme();

   public static final com.lorrovik.solnoro.ui.compose.theme.ColorScheme current() {
      colorScheme = ThemeHolder.colorScheme();
      return colorScheme;
   }
}
