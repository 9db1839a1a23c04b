/*
 * Keeps direct references to the views of the note export settings panel, so callers avoid
 * repeated lookups. inflate builds the view tree, bind finds each view once by id and passes them
 * to the constructor, and the getters return the seven check boxes under the option names the
 * export screen uses. All fields are final and set only in the constructor, so a binding never
 * switches to other views, and a view missing from the layout leaves its field null.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CheckBoxPanelBinding {
    public final LinearLayout rootLayout;

    public final CheckBox checkBox1;

    public final CheckBox checkBox2;

    public final CheckBox checkBox3;

    public final CheckBox checkBox4;

    public final CheckBox checkBox5;

    public final CheckBox checkBox6;

    public final CheckBox checkBox7;

    public final LinearLayout layout1;

    public final LinearLayout layout2;

    public final LinearLayout layout3;

    public final LinearLayout layout4;

    public final LinearLayout layout5;

    public final LinearLayout layout6;

    public final LinearLayout layout7;

    public final SmartRefreshLayout refreshLayout;

    public final View view;

    /**
     * Stores each argument as given, with no null or type checks. bind is the path that pairs each
     * parameter with its layout id.
     */
    public CheckBoxPanelBinding(
        LinearLayout root,
        CheckBox checkBox1,
        CheckBox checkBox2,
        CheckBox checkBox3,
        CheckBox checkBox4,
        CheckBox checkBox5,
        CheckBox checkBox6,
        CheckBox checkBox7,
        LinearLayout layout1,
        LinearLayout layout2,
        LinearLayout layout3,
        LinearLayout layout4,
        LinearLayout layout5,
        LinearLayout layout6,
        LinearLayout layout7,
        SmartRefreshLayout refreshLayout,
        View view
    ) {
        this.rootLayout = root;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.refreshLayout = refreshLayout;
        this.view = view;
    }

    /** Inflates activity_note_export_setting without a parent and binds its views. */
    public static CheckBoxPanelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_note_export_setting, null, false));
    }

    public static CheckBoxPanelBinding bind(View root) {
        // The root must itself be a LinearLayout, or the cast throws ClassCastException. Each
        // findViewById result is cast to the type of the parameter at its position, so an id that
        // names a view of another type also throws, while an absent id yields null. The argument
        // order must match the constructor exactly: fourteen parameters share two types, so a swap
        // would still compile.
        return new CheckBoxPanelBinding((LinearLayout) root, root.findViewById(R.id.check_box1), root.findViewById(R.id.check_box2), root.findViewById(R.id.check_box3), root.findViewById(R.id.check_box4), root.findViewById(R.id.check_box5), root.findViewById(R.id.check_box6), root.findViewById(R.id.check_box7), root.findViewById(R.id.layout1), root.findViewById(R.id.layout2), root.findViewById(R.id.layout3), root.findViewById(R.id.layout4), root.findViewById(R.id.layout5), root.findViewById(R.id.layout6), root.findViewById(R.id.layout7), root.findViewById(R.id.refresh_layout), root.findViewById(R.id.view));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * checkBox1 to checkBox7 map in order to note, tag, chapter, page, image, source and date.
     * layout1 to layout7 have no getters and are read through their fields.
     */
    public CheckBox getExportNoteButton() {
        return checkBox1;
    }

    public CheckBox getExportTagButton() {
        return checkBox2;
    }

    public CheckBox getExportChapterButton() {
        return checkBox3;
    }

    public CheckBox getHidePageButton() {
        return checkBox4;
    }

    public CheckBox getHideImageButton() {
        return checkBox5;
    }

    public CheckBox getHideSourceButton() {
        return checkBox6;
    }

    public CheckBox getHideDateButton() {
        return checkBox7;
    }
}
