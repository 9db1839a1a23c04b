/*
 * Resizes a placeholder view each time window insets are dispatched to the view this listener is
 * registered on, such as the decor view in BaseActivity. The view argument is ignored; the
 * placeholder given to the constructor is the one resized. Mode 0 reads inset type 1 and uses its
 * top edge, any other mode reads type 2 and uses its bottom edge. A zero edge leaves the height as
 * laid out. The insets are returned unconsumed, so a chained listener sees the same values.
 */
package app.ui.base;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

public final class WindowInsetsHeightListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final View view;

    public WindowInsetsHeightListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (mode) {
            case 0: {
                Insets statusInsets = windowInsets.getInsets(1);
                // A zero top inset, as when none has been reported yet, keeps the placeholder's
                // current height.
                if (statusInsets.top > 0) {
                    View bar = this.view;
                    ViewGroup.LayoutParams lp = bar.getLayoutParams();
                    lp.height = statusInsets.top;
                    bar.setLayoutParams(lp);
                }
                return windowInsets;
            }

            default: {
                Insets navInsets = windowInsets.getInsets(2);
                View bar = this.view;
                ViewGroup.LayoutParams lp = bar.getLayoutParams();
                // A 48px bottom inset makes the placeholder exactly 48px tall; at zero the layout
                // params are left untouched.
                int bottom = navInsets.bottom;
                if (bottom > 0) {
                    lp.height = bottom;
                    bar.setLayoutParams(lp);
                }
                return windowInsets;
            }
        }
    }
}
