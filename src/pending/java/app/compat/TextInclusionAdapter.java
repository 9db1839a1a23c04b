/*
 * Adapts a BookEditLambda to Layout.TextInclusionStrategy, which decides whether a text segment's
 * bounds count as inside an area.
 */
package app.compat;

import android.graphics.RectF;
import android.text.Layout;
import app.book.edit.BookEditLambda;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final BookEditLambda delegate;

    public TextInclusionAdapter(BookEditLambda delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        // The lambda must return a Boolean. Null fails when it is unboxed, and any other type
        // fails the cast.
        return (Boolean) delegate.invoke(segmentBounds, area);
    }
}
