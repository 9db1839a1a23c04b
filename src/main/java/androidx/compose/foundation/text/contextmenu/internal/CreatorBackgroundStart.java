/*
 * Sets the PendingIntent creator's background activity start mode to allowed on the given options
 * and returns them.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.ActivityOptions;

public final class CreatorBackgroundStart {

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions opts) {
        return opts.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
