/*
 * Text builder that appends strings and marks each appended piece with spans. The spans are
 * computed from the length after appending, and all of them share one flags value.
 */
package app.text2;

import android.text.SpannableStringBuilder;
import android.text.style.MetricAffectingSpan;

public final class SpannableBuilder extends SpannableStringBuilder
{
	/**
	 * Passed as the flags argument to every setSpan call below.
	 */
	public final int spanFlags = 33;

	public SpannableBuilder()
	{
		super("");
	}

	public SpannableBuilder(String text)
	{
		super(text);
	}

	@Override
    public final SpannableStringBuilder append(CharSequence text)
    {
		super.append(text);
        return this;
    }

	public final void appendWithSpans(String text, Object... spans) {
		append(text);
		// With 5 chars already present and text "abc", length becomes 8, so the spans cover 5 to
		// 8.
		final int start = length() - text.length();
		final int end = length();
		for (Object span : spans) {
			setSpan(span, start, end, spanFlags);
		}
	}

	public final void appendWithSpan(String text, MetricAffectingSpan span) {
		append(text);
		final int start = length() - text.length();
		final int end = length();
		setSpan(span, start, end, spanFlags);
	}

	/**
	 * Calls the superclass directly and returns nothing, unlike append.
	 */
	public final void appendPlain(CharSequence text) {
		super.append(text);
	}
}
