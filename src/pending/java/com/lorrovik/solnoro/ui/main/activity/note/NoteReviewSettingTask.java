/*
 * Animation start and end callbacks that show or remove sections of NoteReviewSettingActivity's
 * layout through its binding. One object implements both listeners, and the index picks a branch
 * in each method. At end, index 0 removes the options layout and divider, 2 removes the extra
 * options, and every other index removes the hint. At start, index 1 shows the extra options, and
 * every other index shows the options layout and divider, then schedules follow-up work with the
 * current review value.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import callback.EndListener;
import callback.StartListener;

public final class NoteReviewSettingTask implements EndListener, StartListener {
    public final int index;
    public final NoteReviewSettingActivity activity;

    public NoteReviewSettingTask(NoteReviewSettingActivity noteReviewSettingActivity, int i) {
        this.index = i;
        this.activity = noteReviewSettingActivity;
    }

    @Override
    public final void onEnd() {
        final NoteReviewSettingActivity noteReviewSettingActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = NoteReviewSettingActivity.ZERO_CODE;
                // Visibility 8 is View.GONE, so these sections stop taking layout space.
                noteReviewSettingActivity.getBinding().optionsLayout.setVisibility(8);
                noteReviewSettingActivity.getBinding().optionsDivider.setVisibility(8);
                return;
            case 2:
                int i2 = NoteReviewSettingActivity.ZERO_CODE;
                noteReviewSettingActivity.getBinding().extraOptionsLayout.setVisibility(8);
                return;
            default:
                int i3 = NoteReviewSettingActivity.ZERO_CODE;
                noteReviewSettingActivity.getBinding().hintLayout.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onStart() {
        final NoteReviewSettingActivity noteReviewSettingActivity = this.activity;
        switch (this.index) {
            case 1:
                int i = NoteReviewSettingActivity.ZERO_CODE;
                noteReviewSettingActivity.getBinding().extraOptionsLayout.setVisibility(0);
                return;
            default:
                int i2 = NoteReviewSettingActivity.ZERO_CODE;
                noteReviewSettingActivity.getBinding().optionsLayout.setVisibility(0);
                noteReviewSettingActivity.getBinding().optionsDivider.setVisibility(0);
                final int value = noteReviewSettingActivity.getAppSettings().getReviewValue();
                // The review value is read at animation start and handed to a runnable posted to
                // contentLayout, so that work runs later on the UI thread rather than inside
                // onStart.
                noteReviewSettingActivity.getBinding().contentLayout.post(new ImageCompressor.DispatchRunnable2(noteReviewSettingActivity, value, 3));
                return;
        }
    }
}
