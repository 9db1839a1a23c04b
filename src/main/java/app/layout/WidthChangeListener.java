package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function1;

/**
 * Listener fires on the first measure and on any layout width change after that,
 * and unregisters itself once a layout pass leaves the width unchanged
 */
public final class WidthChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public final Function1 callback;

    /**
     * Stays null through zero-size passes, which neither report nor unregister.
     */
    public Integer lastWidth;

    public WidthChangeListener(final View view, final Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        // Unboxes, so widths compare by value; a pass matching the last reported width
        // unregisters.
        if (lastWidth != null && lastWidth == view.getMeasuredWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // We have a width, so we are ready

            // If the width hasnt changed since last time dont do this
            if (lastWidth == null || lastWidth != view.getMeasuredWidth()) {
                // Set before the callback, so a relayout it causes at the same width unregisters.
                lastWidth = view.getMeasuredWidth();

                callback.invoke(view);
            }
        }
    }
}
