/*
 * Creates a binding for a layout that holds a KnifeText editor. inflate expands
 * R.layout.knife_editor, looks up its child views by id and hands them to the constructor, which
 * stores each one in a public final field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.R;

import io.github.mthli.knife.KnifeText;

public final class KnifeEditorBinding {
    public final RelativeLayout rootLayout;
    public final KnifeText editText;
    public final ImageView imageView;
    public final LinearLayout toolbarLayout;
    public final TextEditToolbarView toolbarView;
    public final View separatorView;
    public final TextView labelText;
    public final View bottomView;

    public KnifeEditorBinding(RelativeLayout rootLayout, KnifeText editText,
                        ImageView imageView,
                        LinearLayout toolbarLayout,
                        TextEditToolbarView toolbarView,
                        View separatorView,
                        TextView labelText,
                        View bottomView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.toolbarLayout = toolbarLayout;
        this.toolbarView = toolbarView;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.bottomView = bottomView;
    }

    public static KnifeEditorBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the tree detached, so the caller
        // must add root to a hierarchy itself.
        View root = inflater.inflate(R.layout.knife_editor, null, false);
        // The cast throws ClassCastException if the layout root is not a RelativeLayout. Each
        // findViewById searches root and its descendants and returns null for an absent id. Its
        // result is cast to the parameter type, so an id bound to another widget class fails here.
        return new KnifeEditorBinding((RelativeLayout) root, root.findViewById(R.id.edit_text),
            root.findViewById(R.id.image_view), root.findViewById(R.id.toolbar_layout),
            root.findViewById(R.id.toolbar_view), root.findViewById(R.id.separator_view),
            root.findViewById(R.id.label_text), root.findViewById(R.id.bottom_view));
    }
}
