/*
 * Sets the height of one image view in the activity's binding from its current width divided by
 * aspectRatio. Mode 0 sizes the first image view and any other mode sizes the second.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAdjuster implements Runnable {
    public final NotesMergeActivity activity;
    public final float aspectRatio;
    public final int mode;

    public ViewHeightAdjuster(NotesMergeActivity notesMergeActivity, float aspectRatio, int mode) {
        this.mode = mode;
        this.activity = notesMergeActivity;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Keep the view's height in step with its width at the given aspect ratio
                float height = this.activity.getBinding().firstImageView.getWidth() / this.aspectRatio;
                View view = this.activity.getBinding().firstImageView;
                ViewGroup.LayoutParams layoutParams = this.activity.getBinding().firstImageView.getLayoutParams();
                // Truncates toward zero: width 1000 at ratio 1.5 gives 666.67, which becomes 666.
                // A ratio of 0 makes the float Infinity, and the cast turns that into
                // Integer.MAX_VALUE.
                layoutParams.height = (int) height;
                // Handing the params back through setLayoutParams makes the view request a new
                // layout with the new height.
                view.setLayoutParams(layoutParams);
                return;
            }
            default: {
                // Same computation as mode 0, applied to the second image view.
                float height = this.activity.getBinding().secondImageView.getWidth() / this.aspectRatio;
                View view = this.activity.getBinding().secondImageView;
                ViewGroup.LayoutParams layoutParams = this.activity.getBinding().secondImageView.getLayoutParams();
                layoutParams.height = (int) height;
                view.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
