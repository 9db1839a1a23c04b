/*
 * Holds a heat chart background: an image URL, a text colour packed as an int and a blur flag. The
 * four-argument constructor can replace any field with a fixed default chosen by a bit mask, and
 * the no-argument constructor uses that path to get all defaults. Equality, hashing and text
 * output cover all three fields.
 */
package app.core.data.model.settings.bean;

import kotlin.jvm.internal.Intrinsics;

public final class HeatChartBgConfig {

    public String imageUrl;
    public int textColor;
    public boolean isBlurry;

    // Bits of defaultsMask: 1 = default imageUrl, 2 = default textColor, 4 = default isBlurry.
    // The imageUrl argument is kept unless bit 1 is set.
    public HeatChartBgConfig(
            String imageUrl,
            int textColor,
            boolean isBlurry,
            int defaultsMask) {
        imageUrl = (defaultsMask & 1) != 0?"":imageUrl;
        if ((defaultsMask & 2) != 0) {
            // 255 * 0.54 = 137.7, which truncates to 137 and is clamped to 0..255. Shifting left
            // by 24 puts it in the top byte with zero in the lower 24 bits, giving 0x89000000
            // (negative as an int).
            float percent = 255 * 0.54F;
            textColor = Math.min(255, Math.max(0, (int) percent)) << 24;
            textColor += 0;
         }


        // The check runs after the mask is applied, so a null URL passes only when bit 1 has
        // already replaced it with "".
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        isBlurry = (defaultsMask & 4) != 0 ? true : isBlurry;

        this.imageUrl = imageUrl;
        this.textColor = textColor;
        this.isBlurry = isBlurry;
    }

    public HeatChartBgConfig() {
        // Mask 7 sets all three bits, so the null, 0 and false arguments are all replaced by
        // defaults.
        this(null, 0, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeatChartBgConfig)) return false;

        HeatChartBgConfig h = (HeatChartBgConfig) other;
        if (!Intrinsics.areEqual(this.imageUrl, h.imageUrl)) return false;
        if (this.textColor != h.textColor) return false;
        return this.isBlurry == h.isBlurry;
    }


    @Override
    public int hashCode() {
        int n = imageUrl.hashCode();
        n = n * 31 + textColor;
        n = n * 31 + (isBlurry ? 1 : 0);
        return n;
    }

    @Override
    public String toString() {
        return "HeatChartBgConfig" +
                "(imageUrl=" + imageUrl +
                ", textColor=" + textColor +
                ", isBlurry=" + isBlurry +
                ')';
    }

}
