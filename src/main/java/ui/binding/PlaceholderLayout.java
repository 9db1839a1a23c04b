/*
 * Holds two references, a LinearLayout root and a contentHolder, both fixed at construction with
 * no lookups or checks.
 */
package ui.binding;

import android.widget.LinearLayout;

public final class PlaceholderLayout {
    public final LinearLayout rootLayout;
    public final okhttp3.Wwwwwwwwwwwwwww_2 contentHolder;

    public PlaceholderLayout(LinearLayout rootLayout, okhttp3.Wwwwwwwwwwwwwww_2 contentHolder) {
        this.rootLayout = rootLayout;
        this.contentHolder = contentHolder;
    }
}
