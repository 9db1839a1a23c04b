/*
 * Wraps the whole text in a FixedLineHeightSpan built from the current text size and turns off
 * font padding. Text from the layout attribute is styled this way at inflation, and later text
 * gets the span only through setExText.
 */
package com.evrenor.exclude;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import text.TextStyleAttrs;
import text.FixedLineHeightSpan;

public class ExcludePaddingTextView extends AppCompatTextView {
    public ExcludePaddingTextView(Context context) {
        super(context);
    }

    public ExcludePaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, TextStyleAttrs.ATTRS);
        CharSequence text = ta.getString(0);
        ta.recycle();
        setExText(text);
        setIncludeFontPadding(false);
    }

    public void setExText(CharSequence text) {
        if (text == null) {
            return;
        }
        // getTextSize is in pixels and the cast truncates, so a size of 15.75 gives a line height
        // of 15.
        int fixedLineHeight = ((int) getTextSize());
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // A SpannableStringBuilder passed in gets the span added in place, so the caller's
            // builder changes too; any other text is copied into a new builder first.
            builder.setSpan(new FixedLineHeightSpan(fixedLineHeight), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new FixedLineHeightSpan(fixedLineHeight), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        }
    }
}
