/*
 * Sets the PendingIntent sender's background activity start mode to allowed on the given options
 * and returns them.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.ActivityOptions;

public final class SenderBackgroundStart {

    public static ActivityOptions allowPendingIntentBackgroundStart(ActivityOptions opts) {
        return opts.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
