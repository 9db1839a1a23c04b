package com.lorrovik.solnoro.helper;

import android.content.Intent;
import android.widget.Toast;

import app.ui.base.BaseActivity;
import app.network2.StringResources;

import com.lorrovik.solnoro.ui.SplashActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Sends launches of protected activities to the splash screen while the app is locked.
 */
public abstract class ActivityLockGuard {
    /**
     * Class names of the activities that are redirected while the app is locked.
     */
    public static final Set<String> protectedActivityNames = SetsKt.setOf(new String[]{
            NoteEditActivity.class.getName(),
            NoteViewActivity.class.getName(),
            NoteManagerActivity.class.getName(),
            BookAddContainerActivity.class.getName(),
            HeatChartWidgetSettingActivity.class.getName(),
            NoteWidgetSettingActivity.class.getName(),
            UnProtectedNoteWidgetSettingActivity.class.getName()
    });

    /**
     * @param activity Launched activity inspected before it shows its content.
     * @return true when the activity was redirected to the splash screen.
     */
    public static boolean redirectIfLocked(BaseActivity activity) {
        String name = activity.getClass().getName();
        // Matches the exact runtime class name, so a subclass of a listed activity is not
        // redirected. Unprotected or unlocked launches return false with no side effect.
        if (!protectedActivityNames.contains(name) || !StringResources.isAppLocked(activity)) {
            return false;
        }
        Toast.makeText(activity.getApplicationContext(), activity.getString(2131887499), Toast.LENGTH_SHORT).show();
        // Reads SplashActivity's static state before launching it.
        int initialValue = SplashActivity.INITIAL_VALUE;
        // The calling activity is not finished here. A true return tells the caller to stop
        // showing its content.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(872415232);
        activity.startActivity(intent);
        // Reached only for a listed activity while the app is locked, after the toast and the
        // splash launch.
        return true;
    }
}
