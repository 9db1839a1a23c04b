/*
 * Binds the settings_form layout. inflate builds the tree and finds 36 views by id. The
 * constructor stores each one under a generic name such as input1 or itemLayout1, and most of them
 * again under a second name. Both names receive the same argument, so bookNameEdit and input1, for
 * example, are one EditText, and a change through either name shows in both. iconView,
 * sectionLayout2 to sectionLayout5, refreshLayout, switchView, dividerView, titleText,
 * subtitleText and labelText1 to labelText4 have no second name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingsFormBinding {
    public final LinearLayout rootLayout;

    public final MaterialButton saveButton;

    /**
     * Filled from settings_form_input1 and also stored as bookNameEdit.
     */
    public final EditText input1;

    public final EditText input2;

    public final EditText input3;

    public final EditText input4;

    public final EditText input5;

    public final EditText input6;

    public final EditText input7;

    public final EditText input8;

    public final EditText input9;

    public final EditText input10;

    public final EditText input11;

    /**
     * Filled from settings_form_icon; it has no second name.
     */
    public final ImageView iconView;

    public final LinearLayout itemLayout1;

    public final LinearLayout itemLayout2;

    public final LinearLayout itemLayout3;

    public final LinearLayout itemLayout4;

    public final LinearLayout itemLayout5;

    public final LinearLayout itemLayout6;

    public final LinearLayout itemLayout7;

    public final LinearLayout itemLayout8;

    /**
     * Filled from settings_form_section1 and also stored as exportItemsView. The other four
     * sections have only these generic names.
     */
    public final RelativeLayout sectionLayout1;

    public final RelativeLayout sectionLayout2;

    public final RelativeLayout sectionLayout3;

    public final RelativeLayout sectionLayout4;

    public final RelativeLayout sectionLayout5;

    public final SmartRefreshLayout refreshLayout;

    public final SwitchCompat switchView;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText1;

    public final TextView labelText2;

    public final TextView labelText3;

    public final TextView labelText4;

    /**
     * Filled from settings_form_summary and also stored as notionStatusView.
     */
    public final TextView summaryText;

    /*
     * The batch note export screen names the same views by what they hold; each of these is the
     * view at the matching position above.
     */
    public final EditText bookNameEdit;
    public final EditText authorEdit;
    public final EditText publisherEdit;
    public final EditText notebookEdit;
    public final EditText tokenEdit;
    public final EditText fieldAEdit;
    public final EditText fieldBEdit;
    public final EditText fieldCEdit;
    public final EditText fieldDEdit;
    public final EditText fieldEEdit;
    public final EditText searchEdit;
    public final MaterialButton exportButton;
    public final LinearLayout chooseButton;
    public final LinearLayout formatButton;
    public final LinearLayout notionButton;
    public final LinearLayout selectButton;
    public final LinearLayout clearButton;
    public final LinearLayout confirmButton;
    public final LinearLayout backButton;
    public final LinearLayout helpButton;
    public final RelativeLayout exportItemsView;
    public final TextView notionStatusView;

    /**
     * Takes the root plus 36 views in the same order as the lookups in inflate. No argument is
     * checked, so a null view is stored under both of its names.
     */
    public SettingsFormBinding(
        LinearLayout root,
        MaterialButton saveButton,
        EditText input1,
        EditText input2,
        EditText input3,
        EditText input4,
        EditText input5,
        EditText input6,
        EditText input7,
        EditText input8,
        EditText input9,
        EditText input10,
        EditText input11,
        ImageView iconView,
        LinearLayout itemLayout1,
        LinearLayout itemLayout2,
        LinearLayout itemLayout3,
        LinearLayout itemLayout4,
        LinearLayout itemLayout5,
        LinearLayout itemLayout6,
        LinearLayout itemLayout7,
        LinearLayout itemLayout8,
        RelativeLayout sectionLayout1,
        RelativeLayout sectionLayout2,
        RelativeLayout sectionLayout3,
        RelativeLayout sectionLayout4,
        RelativeLayout sectionLayout5,
        SmartRefreshLayout refreshLayout,
        SwitchCompat switchView,
        View dividerView,
        TextView titleText,
        TextView subtitleText,
        TextView labelText1,
        TextView labelText2,
        TextView labelText3,
        TextView labelText4,
        TextView summaryText
    ) {
        // The root is read through rootLayout, or through getRoot().
        this.rootLayout = root;
        this.saveButton = saveButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.iconView = iconView;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        this.itemLayout8 = itemLayout8;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.refreshLayout = refreshLayout;
        this.switchView = switchView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.summaryText = summaryText;
        // Each second name takes the same parameter as its generic field above, which keeps the
        // two names on one view. For example, the view from settings_form_input5 becomes both
        // input5 and tokenEdit, and input11 becomes searchEdit. Assigning a second name from a
        // different parameter would split the pair.
        this.bookNameEdit = input1;
        this.authorEdit = input2;
        this.publisherEdit = input3;
        this.notebookEdit = input4;
        this.tokenEdit = input5;
        this.fieldAEdit = input6;
        this.fieldBEdit = input7;
        this.fieldCEdit = input8;
        this.fieldDEdit = input9;
        this.fieldEEdit = input10;
        this.searchEdit = input11;
        // exportButton is the MaterialButton from settings_form_save. The confirmButton below is
        // the LinearLayout from settings_form_item6, so a listener set through confirmButton
        // attaches to that row.
        this.exportButton = saveButton;
        this.chooseButton = itemLayout1;
        this.formatButton = itemLayout2;
        this.notionButton = itemLayout3;
        this.selectButton = itemLayout4;
        this.clearButton = itemLayout5;
        this.confirmButton = itemLayout6;
        this.backButton = itemLayout7;
        this.helpButton = itemLayout8;
        // exportItemsView and notionStatusView are the only second names for a section layout and
        // a TextView.
        this.exportItemsView = sectionLayout1;
        this.notionStatusView = summaryText;
    }

    /**
     * Returns the same LinearLayout as rootLayout.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /** Inflates the settings form layout (settings_form) and binds its views. */
    public static SettingsFormBinding inflate(LayoutInflater inflater) {
        // The cast runs right after inflating, so a layout whose root is not a LinearLayout fails
        // here, before any lookup. With no parent, the root's layout_ attributes stay unapplied
        // until the caller attaches it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.settings_form, null, false);
        // Lookups run on the cast root, and each result is cast to the type of the parameter at
        // its position, so the argument order must match the constructor. A missing id gives null
        // in both the generic field and its second name.
        return new SettingsFormBinding(root,
            root.findViewById(R.id.settings_form_save),
            root.findViewById(R.id.settings_form_input1),
            root.findViewById(R.id.settings_form_input2),
            root.findViewById(R.id.settings_form_input3),
            root.findViewById(R.id.settings_form_input4),
            root.findViewById(R.id.settings_form_input5),
            root.findViewById(R.id.settings_form_input6),
            root.findViewById(R.id.settings_form_input7),
            root.findViewById(R.id.settings_form_input8),
            root.findViewById(R.id.settings_form_input9),
            root.findViewById(R.id.settings_form_input10),
            root.findViewById(R.id.settings_form_input11),
            root.findViewById(R.id.settings_form_icon),
            root.findViewById(R.id.settings_form_item1),
            root.findViewById(R.id.settings_form_item2),
            root.findViewById(R.id.settings_form_item3),
            root.findViewById(R.id.settings_form_item4),
            root.findViewById(R.id.settings_form_item5),
            root.findViewById(R.id.settings_form_item6),
            root.findViewById(R.id.settings_form_item7),
            root.findViewById(R.id.settings_form_item8),
            root.findViewById(R.id.settings_form_section1),
            root.findViewById(R.id.settings_form_section2),
            root.findViewById(R.id.settings_form_section3),
            root.findViewById(R.id.settings_form_section4),
            root.findViewById(R.id.settings_form_section5),
            root.findViewById(R.id.settings_form_refresh),
            root.findViewById(R.id.settings_form_switch),
            root.findViewById(R.id.settings_form_divider),
            root.findViewById(R.id.settings_form_title),
            root.findViewById(R.id.settings_form_subtitle),
            root.findViewById(R.id.settings_form_label1),
            root.findViewById(R.id.settings_form_label2),
            root.findViewById(R.id.settings_form_label3),
            root.findViewById(R.id.settings_form_label4),
            root.findViewById(R.id.settings_form_summary));
    }
}
