/*
 * Counts down the given number of milliseconds, doing nothing on each one-second tick. When it
 * finishes, it reads the saved "screen_brightness" preference, defaulting to 0.4, and applies it
 * to the note edit activity's window.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.WindowManager;

import com.lorrovik.App;

/**
 * 计时结束时恢复已保存的屏幕亮度的计时器。
 */
public final class BrightnessRestoreTimer extends CountDownTimer {
    public final NoteEditActivity noteEditActivity;

    public BrightnessRestoreTimer(NoteEditActivity noteEditActivity, long l) {
        super(l, 1000L);
        this.noteEditActivity = noteEditActivity;
    }

    @Override
    public final void onFinish() {
        App.Companion companion = App.Companion;
        float f = App.Companion.getSettings().getPreferences()
                .getFloat("screen_brightness", 0.4F);
        Activity activity = noteEditActivity;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // The attributes object has to be set back on the window, or the new brightness is not
        // applied.
        layoutParams.screenBrightness = f;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public final void onTick(long l) {
    }
}
