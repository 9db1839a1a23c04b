package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36) type in its
 * members, and SDK 35's android-all lacks it, so WallpaperManager fails to load (NoClassDefFoundError) under the
 * test runner. This empty type lets the shadow load; the widget-setting screens read the wallpaper through it.
 */
public final class WallpaperDescription {
}
