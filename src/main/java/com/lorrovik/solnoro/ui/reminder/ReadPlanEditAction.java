/*
 * Runnable that applies one of three view adjustments to the reading-plan screen, chosen by
 * caseIndex. The first two branches read measured sizes, so they only take effect once the views
 * have been laid out.
 */
package com.lorrovik.solnoro.ui.reminder;

import android.widget.EditText;

public final class ReadPlanEditAction implements Runnable {
    public final int caseIndex;
    public final ReadPlanEditActivity activity;

    public ReadPlanEditAction(ReadPlanEditActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = caseIndex;
        ReadPlanEditActivity activity = this.activity;
        switch (i) {
            // getHeight() is an int, so it is halved with integer division: a height of 49 gives a
            // radius of 24.
            case 0:
                {
                    // Round the view into a pill shape once its height is known.
                    activity.getBinding().roundedCard
                            .setCornerRadius(activity.getBinding().roundedCard.getHeight() / 2);
                    return;
                }
            case 1:
                {
                    // Both labels get the widest label's width as their minimum, so they line up
                    // at the same width.
                    activity.getBinding().primaryLabel
                            .setMinWidth(activity.getBinding().widestLabel.getWidth());
                    activity.getBinding().secondaryLabel
                            .setMinWidth(activity.getBinding().widestLabel.getWidth());
                    return;
                }
            // Any caseIndex other than 0 or 1, including a negative one, lands here.
            default:
                {
                    // Move the cursor to the end of the existing text.
                    EditText text = activity.getBinding().planEditText;
                    int length = text.getText().toString().length();
                    // A length of 5 puts the cursor after the fifth character; empty text leaves
                    // the selection as it is.
                    if (length > 0) {
                        text.setSelection(length);
                    }
                    return;
                }
        }
    }
}
