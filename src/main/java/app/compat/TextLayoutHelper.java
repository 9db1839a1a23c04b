/*
 * Static wrappers for setting a line-break config on a StaticLayout builder, and for measuring and
 * building a BoringLayout. measureBoring decides whether text can use the boring path, and its
 * metrics are what createBoringLayout expects.
 */
package app.compat;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayoutHelper {

    public static void setLineBreakConfig(StaticLayout.Builder builder, android.graphics.text.LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static android.graphics.text.LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // Spacing multiplier 1 and extra 0 leave the line height as the font gives it. The final
        // true turns on fallback line spacing.
        return new BoringLayout(
                text, paint, width, alignment, 1f, 0f, metrics, includePad, ellipsize,
                ellipsizedWidth, true
        );
    }

    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir) {
        // Returns null when the text cannot use a boring layout, or its metrics otherwise. True
        // turns on fallback line spacing, and null asks for new metrics.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }
}
