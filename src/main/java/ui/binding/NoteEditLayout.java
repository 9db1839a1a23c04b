/*
 * Inflates the full-screen note editor's layout and keeps its views, including a KnifeText editor
 * and a TextEditToolbarView. Construction takes five views. bottomView is assigned afterwards by
 * inflate, so an instance built directly with the constructor has a null bottomView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.R;

import io.github.mthli.knife.KnifeText;

public final class NoteEditLayout {
    public final RelativeLayout rootLayout;

    public final ImageButton toolButton;

    public final KnifeText editor;

    public final TextEditToolbarView toolbar;

    public final View divider;

    /** The spacer under the toolbar that takes the keyboard's or navigation bar's height. */
    public View bottomView;

    public NoteEditLayout(RelativeLayout rootLayout, ImageButton toolButton, KnifeText editor, TextEditToolbarView toolbar, View divider) {
        this.rootLayout = rootLayout;
        this.toolButton = toolButton;
        this.editor = editor;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public final RelativeLayout getRoot() {
        return rootLayout;
    }

    public static NoteEditLayout inflate(LayoutInflater inflater) {
        // Same as passing no parent and false, so no LayoutParams come from the XML root.
        return inflate(inflater, null, false);
    }

    /** The full-screen editor's layout (editor, tool button, divider and text toolbar) inflated, with its views bound. */
    public static NoteEditLayout inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching. The parent only supplies
        // LayoutParams here, and the add happens explicitly below.
        View root = inflater.inflate(R.layout.note_edit_full_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        NoteEditLayout binding = new NoteEditLayout((RelativeLayout) root, root.findViewById(R.id.note_edit_full_screen_tool_button),
                root.findViewById(R.id.note_edit_full_screen_editor), root.findViewById(R.id.note_edit_full_screen_toolbar),
                root.findViewById(R.id.note_edit_full_screen_divider));
        // Set after construction because the constructor has no parameter for it.
        binding.bottomView = root.findViewById(R.id.note_edit_full_screen_bottom_view);
        return binding;
    }
}
