/*
 * Static helpers that set font size, color, line spacing and bold on a TextView; the three presets
 * pass fixed resource IDs to applyTextStyle.
 */
package com.lorrovik.common.utils.extensions;

import android.widget.TextView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class TextStyleKt {
    /**
     * Applies size (pixels of a dimension resource), color, line spacing and bold to the view.
     */
    public static void applyTextStyle(TextView textView, int sizeResId, int colorResId, float lineSpacingMultiplier, boolean bold) {
        // Removes extra top and bottom font padding so only the spacing multiplier changes line
        // height.
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(0.0f, lineSpacingMultiplier);
        textView.setTextColor(textView.getContext().getColor(colorResId));
        // Unit 0 is pixels, matching getDimension, which already returns pixels, so the size is
        // not scaled twice.
        textView.setTextSize(0, textView.getResources().getDimension(sizeResId));
        // Bold is drawn by the paint, so the view's current typeface stays unchanged.
        textView.getPaint().setFakeBoldText(bold);
    }

    public static void applyBoldLinkStyle(AutoLinkTextView autoLinkTextView) {
        // The two link presets share a color resource and 1.2 spacing and differ only in size
        // resource and bold.
        TextStyleKt.applyTextStyle(autoLinkTextView, 2131166117, 2131100554, 1.2f, true);
    }

    public static void applyLinkStyle(AutoLinkTextView autoLinkTextView) {
        TextStyleKt.applyTextStyle(autoLinkTextView, 2131166110, 2131100554, 1.2f, false);
    }

    public static void applyPlainTextStyle(TextView textView) {
        // The int 1 widens to 1.0f, leaving line height at its natural size.
        TextStyleKt.applyTextStyle(textView, 2131166115, 2131100764, 1, false);
    }


}
