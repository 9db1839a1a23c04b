package app.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view values kept beside the views themselves; weak keys, so a view that is gone drops its
 * entry.
 */
public final class ViewTags {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewTags() {
    }
}
