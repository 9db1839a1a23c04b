// Spanny (com.binaryfork.spanny): small stand-in written from the app's callers. A
// SpannableStringBuilder whose constructor and append take spans for the added text.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {
    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }
}
