/*
 * Wraps a LinearLayout root; the inflate methods create that root from the activity_ocr layout and
 * can attach it to a parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorrovik.solnoro.R;

/**
 * 以 {@link LinearLayout} 作为根容器的视图绑定。
 */
public final class LinearRootLayout {

    /** 根布局容器。 */
    @NonNull
    public final LinearLayout rootLayout;

    public LinearRootLayout(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LinearRootLayout inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root comes back detached and its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    /** The OCR screen's layout (its root, which holds the camera fragment) inflated and bound. */
    public static LinearRootLayout inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while the add is deferred, and addView below then uses those params. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LinearRootLayout((LinearLayout) root);
    }
}
