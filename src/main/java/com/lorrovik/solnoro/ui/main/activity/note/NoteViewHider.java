/*
 * Hides a single ImageView when an animation or transition reports its end, setting it to
 * View.INVISIBLE (4) so it keeps its layout space.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import android.widget.ImageView;

import callback.EndListener;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class NoteViewHider implements EndListener {
    public final int index;
    public final ImageView imageView;

    public NoteViewHider(ImageView imageView, int i) {
        this.index = i;
        this.imageView = imageView;
    }

    @Override
    public final void onEnd() {
        final int i = this.index;
        final ImageView imageView = this.imageView;
        switch (i) {
            case 1:
                int i3 = NoteWidgetSettingActivity.DEFAULT_VALUE;
                imageView.setVisibility(4);
                return;
            default:
                int i4 = UnProtectedNoteWidgetSettingActivity.DEFAULT_CODE;
                imageView.setVisibility(4);
                return;
        }
    }
}
