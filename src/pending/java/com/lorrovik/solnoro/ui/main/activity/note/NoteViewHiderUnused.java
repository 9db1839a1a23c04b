package com.lorrovik.solnoro.ui.main.activity.note;

import android.widget.ImageView;

// Members of NoteViewHider that nothing calls (case 0, which no caller constructs); they need library internals or names no file declares and stay out of the build.
final class NoteViewHiderUnused {

    static void onEnd(final int i, final ImageView imageView) {
        switch (i) {
            case 0:
                int i2 = NoteReviewSettingActivity.ZERO_CODE;
                imageView.setVisibility(4);
                return;
        }
    }
}
