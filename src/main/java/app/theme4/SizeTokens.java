/*
 * Supplies four spacing sizes in two forms: fixed sp text units set when the class loads, and
 * dimension resources read through the Compose composer. The static fields and the getters are
 * independent, so changing one form leaves the other as it is.
 */
package app.theme4;

import androidx.compose.runtime.Composer;

import app.network2.StringResources;

public final class SizeTokens {
   public static final SizeTokens INSTANCE = new SizeTokens();
   public static final long gapXLarge;
   public static final long gapMedium;
   public static final long gapSmall;
   public static final long gapLarge;

   static {
      // By value, gapXLarge and gapSmall are both 16 sp, gapMedium is 14 and gapLarge is 12, the
      // smallest of the four.
      long size = androidx.compose.ui.unit.TextUnitKt.getSp(16);
      gapXLarge = size;
      size = androidx.compose.ui.unit.TextUnitKt.getSp(14);
      gapMedium = size;
      size = androidx.compose.ui.unit.TextUnitKt.getSp(16);
      gapSmall = size;
      size = androidx.compose.ui.unit.TextUnitKt.getSp(12);
      gapLarge = size;
   }

   /**
    * Each getter must be called during composition, since dimensionResource reads the current
    * resources through the composer it is given.
    */
   public static float getGapXLarge(Composer composer) {
      return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166113, composer, 0);
   }

   public static float getGapMedium(Composer composer) {
      return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166112, composer, 0);
   }

   public static float getGapSmall(Composer composer) {
      return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166111, composer, 0);
   }

   public static float getGapLarge(Composer composer) {
      return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166109, composer, 0);
   }
}
