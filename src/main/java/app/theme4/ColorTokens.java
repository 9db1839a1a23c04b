/*
 * Two fixed Compose colours, each built once from a packed ARGB value.
 */
package app.theme4;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens {
   public static final long primaryColor = ColorKt.Color(4286259106L);
   public static final long secondaryColor = ColorKt.Color(4291728344L);
}
