/*
 * Touch listener that passes touches outside a dialog's content area to the dialog as outside
 * events. It rebuilds the content bounds from the offsets given at construction plus the content
 * view's position. Touches inside those bounds fall through to normal handling, and the rest go to
 * Dialog.onTouchEvent as an altered copy.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismisser implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect paddingRect) {
        this.dialog = dialog;
        // Only the left and top edges are kept; they shift the content view's own coordinates into
        // the touched view's space.
        this.left = paddingRect.left;
        this.top = paddingRect.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        // Used below API 28 to place the event just beyond the window's touch slop.
        this.touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        RectF contentLayoutRect = new RectF(
                this.left + content.getLeft(),
                this.top + content.getTop(),
                this.left + content.getLeft() + content.getWidth(),
                this.top + content.getTop() + content.getHeight());
        // Returning false leaves touches on the content to the views' usual handling.
        if (contentLayoutRect.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is altered so the original event the caller holds is left unchanged.
        MotionEvent motionCopy = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP, so a finger lifted outside the content is reported as
        // ACTION_OUTSIDE.
        if (motionEvent.getAction() == 1) {
            motionCopy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the touch is sent as a down event placed outside the window bounds
        if (Build.VERSION.SDK_INT < 28) {
            motionCopy.setAction(0);
            // With a slop of 16 the event lands at (-17, -17), one pixel past the slop.
            motionCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionCopy);
    }
}
