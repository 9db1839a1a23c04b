/*
 * Two static TypedValue scratch objects, created once at class load, that theme attribute lookups
 * reuse.
 */
package app.theme2;

import android.util.TypedValue;

public abstract class ThemeDrawables {

  public static final TypedValue sharedValue;
  public static final TypedValue lockedValue;

  static {
    sharedValue = new TypedValue();
    lockedValue = new TypedValue();
  }

}
