/*
 * Keeps shared spacing sizes as float constants on a single instance. Several of them are defined
 * from others, so changing one base value moves the whole chain that follows it.
 */
package app.theme4;

public final class Dimens {
   public static final Dimens INSTANCE = new Dimens();
   public static final float spacingLarge = (float) 20;
   public static final float spacingMedium = (float) 12;
   /**
    * From here on, spacingMediumWide and then spacingSmall2 through spacingSmall10 each copy the
    * value before them, so all resolve to 12. That is twice spacingSmall1, and editing
    * spacingMedium changes every one of them.
    */
   public static final float spacingMediumWide = spacingMedium;
   public static final float spacingSmall1 = (float) 6;
   public static final float spacingSmall2 = spacingMediumWide;
   public static final float spacingSmall3 = spacingSmall2;
   public static final float spacingSmall4 = spacingSmall3;
   public static final float spacingSmall5 = spacingSmall4;
   public static final float spacingSmall6 = spacingSmall5;
   public static final float spacingSmall7 = spacingSmall6;
   public static final float spacingSmall8 = spacingSmall7;
   public static final float spacingSmall9 = spacingSmall8;
   public static final float spacingSmall10 = spacingSmall9;
}
