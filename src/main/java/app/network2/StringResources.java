package app.network2;

import com.lorrovik.App;

/**
 * The app's own members among the names callers reach through StringResources (the Compose
 * resource calls under this name point at androidx.compose.ui.res): strings read outside a
 * composition, from the application context.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return App.appContext().getString(resId);
    }

    /** Zongheng's book search (ZongHengSearcher), on the host of the setting App.ZONGHENG_BASE_URL. */
    public static ixmera.ZongHengBookApi getBookSearchApi() {
        return RetrofitProvider.createRetrofit(App.serverUrl(App.ZONGHENG_BASE_URL, "zongheng/"),
                RetrofitProvider.createHttpClient()).create(ixmera.ZongHengBookApi.class);
    }

    /** The application context, for callers that have none of their own. */
    public static android.content.Context getContext() {
        return App.appContext();
    }

    /** The colour resource resId as a Compose colour's packed value. */
    public static long getColor(int resId) {
        return androidx.compose.ui.graphics.ColorKt.Color(App.appContext().getColor(resId));
    }

    /** The string resource resId, read through the context of the composition composer runs. */
    public static String stringResource(androidx.compose.runtime.Composer composer, int resId) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getString(resId);
    }

    /** As stringResource, under the name some callers use. */
    public static String load(androidx.compose.runtime.Composer composer, int resId) {
        return stringResource(composer, resId);
    }

    /** As stringResource, under the name some callers use. */
    public static String composeString(androidx.compose.runtime.Composer composer, int resId) {
        return stringResource(composer, resId);
    }

    /**
     * Whether the app lock is on: the settings' password-lock flag (IS_PD_LOCK_OPENED), false when never set.
     * Protected screens are sent to the splash screen while it is true (ActivityLockGuard).
     */
    public static boolean isAppLocked(android.content.Context context) {
        return com.lorrovik.common.helper.setting.SpSettingHelper.Companion.getInstance(context)
                .getBoolean(com.lorrovik.common.helper.setting.SpSettingHelper.SpKey.IS_PD_LOCK_OPENED, false);
    }

    /** A width in pixels as density-independent pixels on this device, e.g. 1080 px at density 2.75 is about 393 dp. */
    public static float dpWidthOf(android.content.Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** A TextUnit value (packed long) of the given size and unit type, e.g. 4294967296L for sp. */
    public static long getTextUnit(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
