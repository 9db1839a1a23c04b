// Stand-in for androidx.databinding:viewbinding (Google's Maven only, not on Maven Central):
// the one helper that generated view bindings call to look up a child view by id.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with this id among rootView's descendants (rootView itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
