package app.floatwindow;

import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;

/**
 * One floating window in {@link ComponentRegistry}: its config, its window's layout parameters and
 * its view, which the activity callbacks (app.ui.touch.FloatActivityCallbacks) show and hide as
 * the app's activities come and go. Written from those callers.
 */
public class FloatWindowController {

    private final FloatConfig config;

    private final WindowManager.LayoutParams layoutParams;

    private final View view;

    public FloatWindowController(FloatConfig config, WindowManager.LayoutParams layoutParams, View view) {
        this.config = config;
        this.layoutParams = layoutParams;
        this.view = view;
    }

    public FloatConfig getConfig() {
        return config;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /** Hides the window (its activity finishes), or shows it again. */
    public void setHidden(boolean hidden) {
        updateVisibility(hidden ? View.GONE : View.VISIBLE, config.getNeedShow$easyfloat_release());
    }

    /** Gives the window's view this visibility; needShow keeps whether it shows again when the app comes back. */
    public void updateVisibility(int visibility, boolean needShow) {
        config.setNeedShow$easyfloat_release(needShow);
        config.setShow(visibility == View.VISIBLE);
        view.setVisibility(visibility);
    }
}
