/*
 * Binds the note export form. inflate builds view_edit_form with no parent, bind finds each view
 * by id, and the constructor keeps them in final fields. The getters at the end return some of
 * those fields under the export screen's names, so one view is reachable through two names;
 * getTokenInput() and remarkInput, for example, are the same EditText. confirmButton, rowLayout11,
 * the section layouts, refreshLayout, tagsView, dividerView and labelText4 to labelText6 have no
 * getter and are read only through their fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.common.widget.TagsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EditFormBinding {
    public final LinearLayout rootLayout;

    /**
     * Filled from btn_export_confirm. It is the only MaterialButton here, and no getter returns
     * it.
     */
    public final MaterialButton confirmButton;

    public final EditText nameInput;

    public final EditText codeInput;

    public final EditText valueInput;

    public final EditText remarkInput;

    public final EditText extraInput1;

    public final EditText extraInput2;

    public final LinearLayout rowLayout1;

    public final LinearLayout rowLayout2;

    public final LinearLayout rowLayout3;

    public final LinearLayout rowLayout4;

    public final LinearLayout rowLayout5;

    public final LinearLayout rowLayout6;

    public final LinearLayout rowLayout7;

    public final LinearLayout rowLayout8;

    public final LinearLayout rowLayout9;

    public final LinearLayout rowLayout10;

    public final LinearLayout rowLayout11;

    public final RelativeLayout sectionLayout1;

    public final RelativeLayout sectionLayout2;

    public final RelativeLayout sectionLayout3;

    public final RelativeLayout sectionLayout4;

    public final SmartRefreshLayout refreshLayout;

    public final SwitchCompat switchView;

    public final TagsView tagsView;

    public final View dividerView;

    public final TextView labelText1;

    public final TextView labelText2;

    public final TextView labelText3;

    public final TextView labelText4;

    public final TextView labelText5;

    public final TextView labelText6;

    /**
     * Takes the root plus 32 views in a fixed order and stores each as given. A view absent from
     * the layout arrives as null and only shows up where a caller uses it.
     */
    public EditFormBinding(
        LinearLayout root,
        MaterialButton confirmButton,
        EditText nameInput,
        EditText codeInput,
        EditText valueInput,
        EditText remarkInput,
        EditText extraInput1,
        EditText extraInput2,
        LinearLayout rowLayout1,
        LinearLayout rowLayout2,
        LinearLayout rowLayout3,
        LinearLayout rowLayout4,
        LinearLayout rowLayout5,
        LinearLayout rowLayout6,
        LinearLayout rowLayout7,
        LinearLayout rowLayout8,
        LinearLayout rowLayout9,
        LinearLayout rowLayout10,
        LinearLayout rowLayout11,
        RelativeLayout sectionLayout1,
        RelativeLayout sectionLayout2,
        RelativeLayout sectionLayout3,
        RelativeLayout sectionLayout4,
        SmartRefreshLayout refreshLayout,
        SwitchCompat switchView,
        TagsView tagsView,
        View dividerView,
        TextView labelText1,
        TextView labelText2,
        TextView labelText3,
        TextView labelText4,
        TextView labelText5,
        TextView labelText6
    ) {
        this.rootLayout = root;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.valueInput = valueInput;
        this.remarkInput = remarkInput;
        this.extraInput1 = extraInput1;
        this.extraInput2 = extraInput2;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.refreshLayout = refreshLayout;
        this.switchView = switchView;
        this.tagsView = tagsView;
        this.dividerView = dividerView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }

    /** Inflates view_edit_form (the note export form) without a parent and binds its views. */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into LayoutParams until
        // the caller attaches the returned root to a container.
        return bind(inflater.inflate(R.layout.view_edit_form, null, false));
    }

    public static EditFormBinding bind(View root) {
        // Views are paired with ids by position, so the order here must follow the constructor.
        // For example, et_export_workspace lands in codeInput, which getWorkspaceInput returns,
        // and row_export_connect lands in rowLayout11. Each result is cast to its parameter's
        // type, so a view of another type throws ClassCastException, and a missing id leaves null.
        return new EditFormBinding((LinearLayout) root, root.findViewById(R.id.btn_export_confirm),
                root.findViewById(R.id.et_export_file_name), root.findViewById(R.id.et_export_workspace),
                root.findViewById(R.id.et_export_database), root.findViewById(R.id.et_export_token),
                root.findViewById(R.id.et_export_address), root.findViewById(R.id.et_export_key),
                root.findViewById(R.id.row_export_back), root.findViewById(R.id.row_export_path),
                root.findViewById(R.id.row_export_api), root.findViewById(R.id.row_export_dir),
                root.findViewById(R.id.row_export_book), root.findViewById(R.id.row_export_select_all),
                root.findViewById(R.id.row_export_start), root.findViewById(R.id.row_export_cancel),
                root.findViewById(R.id.row_export_content), root.findViewById(R.id.row_export_help),
                root.findViewById(R.id.row_export_connect), root.findViewById(R.id.section_export_1),
                root.findViewById(R.id.section_export_2), root.findViewById(R.id.section_export_3),
                root.findViewById(R.id.section_export_4), root.findViewById(R.id.refresh_layout),
                root.findViewById(R.id.switch_export_ssl), root.findViewById(R.id.tags_export_paths),
                root.findViewById(R.id.divider_export), root.findViewById(R.id.tv_export_notion_account),
                root.findViewById(R.id.tv_export_info), root.findViewById(R.id.tv_export_label_3),
                root.findViewById(R.id.tv_export_label_4), root.findViewById(R.id.tv_export_label_5),
                root.findViewById(R.id.tv_export_label_6));
    }

    // The note export screen's names for the form's views.
    public LinearLayout getRoot() { return rootLayout; }
    /**
     * Each input getter returns the EditText at the same position in bind. getFileNameInput gives
     * nameInput from et_export_file_name, and getKeyInput gives extraInput2 from et_export_key.
     */
    public EditText getFileNameInput() { return nameInput; }
    public EditText getWorkspaceInput() { return codeInput; }
    public EditText getDatabaseInput() { return valueInput; }
    public EditText getTokenInput() { return remarkInput; }
    public EditText getAddressInput() { return extraInput1; }
    public EditText getKeyInput() { return extraInput2; }
    public LinearLayout getBackButton() { return rowLayout1; }
    public LinearLayout getPathButton() { return rowLayout2; }
    public LinearLayout getApiButton() { return rowLayout3; }
    public LinearLayout getDirButton() { return rowLayout4; }
    public LinearLayout getBookButton() { return rowLayout5; }
    public LinearLayout getSelectAllButton() { return rowLayout6; }
    /**
     * Returns rowLayout7, which bind fills from row_export_start.
     */
    public LinearLayout getExportButton() { return rowLayout7; }
    public LinearLayout getCancelButton() { return rowLayout8; }
    public LinearLayout getContentView() { return rowLayout9; }
    public LinearLayout getHelpButton() { return rowLayout10; }
    /**
     * Returns labelText3, the TextView bound from tv_export_label_3, rather than rowLayout11,
     * which holds row_export_connect. A listener set through this getter attaches to that label.
     */
    public TextView getConnectButton() { return labelText3; }
    /**
     * Returns the SwitchCompat bound from switch_export_ssl.
     */
    public SwitchCompat getEnableSwitch() { return switchView; }
    public TextView getNotionAccountView() { return labelText1; }
    public TextView getExportInfoText() { return labelText2; }
}
