/*
 * Rounds one of two views in the activity's binding, chosen by branch: branch 0 sets the submit
 * button's corner radius from its height, any other value gives the hint text a new filled
 * background with rounded corners.
 */
package com.lorrovik.solnoro.ui.time.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class CornerRadiusRunnable implements Runnable {

    /**
     * 0 selects the button; every other value falls to the default case.
     */
    public final int branch;
    public final ReadTimeRecordActivity activity;

    public CornerRadiusRunnable(ReadTimeRecordActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0: {
                int mode = ReadTimeRecordActivity.MODE_NONE;
                // Half the height gives the card fully rounded ends
                this.activity.getBinding().submitButton
                        .setCornerRadius(this.activity.getBinding().submitButton.getHeight() / 2);
                return;
            }
            default: {
                int mode = ReadTimeRecordActivity.MODE_NONE;
                View view = this.activity.getBinding().hintText;
                int color = this.activity.getColor(2131100756);
                // Float division keeps the half pixel, so a height of 41 gives 20.5 where case 0's
                // integer division gives 20. A view not yet laid out has height 0 and gets square
                // corners.
                float radius = this.activity.getBinding().hintText.getHeight() / 2.0f;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(radius);
                drawable.setColor(color);
                view.setBackground(drawable);
                return;
            }
        }
    }
}
