/*
 * Static wrappers, each a single Android platform call, for cursor visible-line bounds, segment
 * finders, grapheme-cluster finding and background-start mode on activity options. The noop method
 * does nothing.
 */
package app.compat;

import android.app.ActivityOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class SegmentFinderHelper {

    public static void addVisibleLineBounds(
            CursorAnchorInfo.Builder builder,
            float left,
            float top,
            float right,
            float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void noop() {}

    public static SegmentFinder toSegmentFinder(Object o) {
        // Unchecked cast: an argument that is not a SegmentFinder throws ClassCastException, while
        // null passes through.
        return (SegmentFinder) o;
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(
            CharSequence text,
            TextPaint paint
    ) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static ActivityOptions setBackgroundActivityStartMode(ActivityOptions options) {
        // Allows background activity starts for pending intents sent with these options, and
        // returns what the platform call returns.
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        );
    }
}
