/*
 * Produces a device token string as a Callable. call reuses or builds a device-info object cached
 * in a static field of AppUtils under that class's lock. It returns the object's journal value
 * when non-empty, otherwise a fixed string of f characters. Any throwable is reported through the
 * callback and yields an empty string.
 */
package device;

import android.content.Context;

import b2.StringUtil;
import com.lorrovik.solnoro.viewmodel.main.home.DiskCacheWrapper;
import app.util4.AppUtils;
import l2.TaskCallback;
import app.util7.ErrorReporter;

import java.util.concurrent.Callable;

public final class UtdidTask implements Callable {

    public final Context appContext;
    public final TaskCallback callback;


    public UtdidTask(Context appContext,
                     TaskCallback callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        String token;
        try {
            Context context = this.appContext;
            DiskCacheWrapper deviceInfo;
            // Lazily create the shared device info once, guarded by the class lock
            synchronized (AppUtils.class) {
                deviceInfo = AppUtils.cachedDeviceInfo;
                if (deviceInfo == null) {
                    // A null context leaves the cache unset, so a later call with a context can
                    // still fill it.
                    if (context != null) {
                        deviceInfo = AppUtils.deviceInfo(context);
                        AppUtils.cachedDeviceInfo = deviceInfo;
                    } else {
                        deviceInfo = null;
                    }
                }
            }
            // The cast expects journal to hold a String; anything else throws ClassCastException,
            // which the handler below turns into an empty result.
            if (deviceInfo != null
                    && !StringUtil.isEmpty((String) deviceInfo.journal)) {
                token = (String) deviceInfo.journal;
            } else {
                token = "ffffffffffffffffffffffff";
            }
            return token;
        } catch (Throwable e) {
            ErrorReporter.report(this.callback, "third", "GetUtdidEx", e.getClass().getName());
            return "";
        }
    }
}
