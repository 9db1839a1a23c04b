/*
 * Two icon sizes that share one value, set when the class loads.
 */
package app.theme4;

public abstract class DimensionTokens {
   public static final float iconSizeSmall;
   public static final float iconSize;

   static {
      iconSizeSmall = 34;
      iconSize = iconSizeSmall;
   }
}
