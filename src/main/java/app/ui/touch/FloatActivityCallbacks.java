/*
 * Keeps the floating windows registered in ComponentRegistry in step with the app's activities.
 * AppUtils.startedCount rises on start and falls on stop, so it shows whether any activity is
 * still started. Resume stores the activity in AppUtils.contextRef and applies each window's show
 * pattern and filter set. Stop hides windows attached to a finishing activity's window and, once
 * the counter reaches zero, switches windows to their background visibility. CURRENT_ACTIVITY
 * windows are left out of the resume pass and the background switch.
 */
package app.ui.touch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.floatwindow.ComponentRegistry;
import app.floatwindow.FloatWindowController;
import app.network2.AppUtils;

/** Tracks the activity lifecycle to show or hide the floating windows. */
public final class FloatActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {
        if (activity == null) return;
        // This is paired with the decrement in onActivityStopped, so a value of zero means no
        // activity is currently started.
        AppUtils.startedCount++;
    }
    @Override public void onActivityResumed(Activity activity) {
        if (activity == null) return;
        // The previous reference is cleared before it is replaced, so the old activity can no
        // longer be reached through it.
        if (AppUtils.contextRef != null) AppUtils.contextRef.clear();
        AppUtils.contextRef = new WeakReference<>(activity);
        for (Map.Entry<String, FloatWindowController> entry : ComponentRegistry.controllers.entrySet()) {
            String tag = entry.getKey();
            FloatConfig config = ((app.floatwindow.FloatWindowController) entry.getValue()).getConfig();
            if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) continue;
            // While an activity is resumed the app is in the foreground, so BACKGROUND windows are
            // hidden. Other patterns are shown only when the need-show flag is set and the resumed
            // activity's class name is not in the filter set.
            if (config.getShowPattern() == ShowPattern.BACKGROUND) AppUtils.setFloatVisible(tag, false);
            else if (config.getNeedShow$easyfloat_release()) {
                AppUtils.setFloatVisible(tag, !config.getFilterSet().contains(activity.getComponentName().getClassName()));
            }
        }
    }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {
        if (activity == null) return;
        AppUtils.startedCount--;
        // A finishing activity while others are still started only goes through the token check
        // below; the visibility switch further down needs the counter at zero.
        if (activity.isFinishing() || AppUtils.startedCount <= 0) {
            for (Map.Entry<String, FloatWindowController> entry : ComponentRegistry.controllers.entrySet()) {
                String tag = entry.getKey();
                app.floatwindow.FloatWindowController controller = (app.floatwindow.FloatWindowController) entry.getValue();
                if (activity.isFinishing()) {
                    IBinder layoutToken = controller.getLayoutParams().token;
                    if (layoutToken != null) {
                        Window window = activity.getWindow();
                        IBinder activityToken = window != null && window.getDecorView() != null
                                ? window.getDecorView().getWindowToken() : null;
                        // Equal tokens mean the floating window was attached to this activity's
                        // window, so it is hidden before that window goes away.
                        if (layoutToken.equals(activityToken)) {
                            FloatWindowController tracked = ComponentRegistry.find(tag);
                            if (tracked != null) tracked.setHidden(true);
                        }
                    }
                }
                FloatConfig config = controller.getConfig();
                if (AppUtils.startedCount > 0 || controller.getConfig().getShowPattern() == ShowPattern.CURRENT_ACTIVITY) continue;
                // For example, a FOREGROUND window gets GONE here, while a BACKGROUND window with
                // need-show set gets VISIBLE.
                boolean isVisible = config.getShowPattern() != ShowPattern.FOREGROUND && config.getNeedShow$easyfloat_release();
                boolean needShow = true;
                // needShow is read again from the registry entry for this tag, and stays true when
                // that entry or its config is null.
                FloatWindowController current = (FloatWindowController) ComponentRegistry.controllers.get(tag);
                if (current != null) {
                    FloatConfig currentConfig = current.getConfig();
                    if (currentConfig != null) needShow = currentConfig.getNeedShow$easyfloat_release();
                }
                FloatWindowController tracked = ComponentRegistry.find(tag);
                if (tracked == null) continue;
                tracked.updateVisibility(isVisible ? View.VISIBLE : View.GONE, needShow);
            }
        }
    }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
