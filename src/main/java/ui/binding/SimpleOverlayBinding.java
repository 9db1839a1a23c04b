/*
 * Binds the activity_read_timing layout and keeps only its RelativeLayout root and the
 * read_timing_top_bar view, which inflate stores in the field named contentView. Any other view
 * must be found from getRoot by the caller.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.RelativeLayout;

public final class SimpleOverlayBinding {
    public final RelativeLayout rootLayout;
    public final View contentView;

    public SimpleOverlayBinding(RelativeLayout rootLayout, View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    public final RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The reading timer screen (activity_read_timing) inflated without a parent, with its views bound. */
    public static SimpleOverlayBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_read_timing, null, false);
        return new SimpleOverlayBinding((RelativeLayout) root, root.findViewById(R.id.read_timing_top_bar));
    }
}
