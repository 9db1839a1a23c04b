/*
 * Resolves the theme's selectableItemBackground attribute to a resource id and loads that
 * drawable. It reuses the scratch TypedValues from ThemeDrawables. The main thread writes
 * sharedValue without a lock, while other threads synchronize on lockedValue so concurrent calls
 * cannot overwrite each other's result. The static block registers an entry with room.ViewFinder
 * when the class loads.
 */
package app.theme2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.mainthread.MainThread;

public abstract class ThemeSelectables {

  static {
    room.ViewFinder.register(ThemeSelectablesEntry.INSTANCE);
  }

  public static final Drawable getSelectableItemBackground(Context context) {

    int valueResourceId;
    TypedValue sharedValue;
    TypedValue lockedValue;

    sharedValue = ThemeDrawables.sharedValue;
    // The main thread uses the shared value directly; other threads lock the second one.
    if (MainThread.mainThread == Thread.currentThread()) {
      valueResourceId = android.R.attr.selectableItemBackground;
      // With resolveRefs true, references are followed, so resourceId is the final resource. A
      // missing attribute throws instead of returning a fallback.
      if (context.getTheme().resolveAttribute(valueResourceId, sharedValue, true)) {
        valueResourceId = sharedValue.resourceId;
      }
      else {
        throw new Resources.NotFoundException("Couldn't resolve attribute resource #0x" + Integer.toHexString(android.R.attr.selectableItemBackground) + " from the theme of this Context.");
      }
    }
    else {

      lockedValue = ThemeDrawables.lockedValue;
      // Holding the lock keeps lockedValue unchanged between resolveAttribute and reading its
      // resourceId.
      synchronized (lockedValue) {

        valueResourceId = android.R.attr.selectableItemBackground;
        if (context.getTheme().resolveAttribute(valueResourceId, lockedValue, true)) {
          valueResourceId = lockedValue.resourceId;
        }
        else {
          throw new Resources.NotFoundException("Couldn't resolve attribute resource #0x" + Integer.toHexString(android.R.attr.selectableItemBackground) + " from the theme of this Context.");
        }

      }

    }

    // Context.getDrawable loads the resource using this context's theme.
    return context.getDrawable(valueResourceId);

  }

}
