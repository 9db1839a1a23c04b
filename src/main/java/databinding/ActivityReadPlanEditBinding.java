package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the reading plan editor (ReadPlanEditActivity): the book row, the total, read and daily
 * amounts with their labels, the start date, interval and reminder time rows, the description and the save button.
 * The plan editor's layout actions (ReadPlanEditAction) read some of them under their own names.
 */
public final class ActivityReadPlanEditBinding {
    public final LinearLayout root;
    public final View toolbarLayout;
    public final SmartRefreshLayout contentLayout;
    public final View bookSelectLayout;
    public final TextView bookNameText;
    public final TextView totalLabel;
    public final EditText totalInput;
    public final TextView readLabel;
    public final EditText readInput;
    public final TextView startDateText;
    public final TextView dayReadLabel;
    public final EditText dayReadInput;
    public final TextView readIntervalText;
    public final TextView reminderTimeText;
    public final EditText descriptionInput;
    public final MaterialButton saveButton;
    /** The save button, rounded to a pill once laid out. */
    public final MaterialButton roundedCard;
    /** The labels set to the width of the widest one once laid out. */
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView widestLabel;
    /** The total input, whose cursor goes to the end once laid out. */
    public final EditText planEditText;

    public ActivityReadPlanEditBinding(View root) {
        this.root = (LinearLayout) root;
        this.toolbarLayout = root.findViewById(R.id.read_plan_toolbar_layout);
        this.contentLayout = root.findViewById(R.id.read_plan_content_layout);
        this.bookSelectLayout = root.findViewById(R.id.read_plan_book_select_layout);
        this.bookNameText = root.findViewById(R.id.read_plan_book_name_text);
        this.totalLabel = root.findViewById(R.id.read_plan_total_label);
        this.totalInput = root.findViewById(R.id.read_plan_total_input);
        this.readLabel = root.findViewById(R.id.read_plan_read_label);
        this.readInput = root.findViewById(R.id.read_plan_read_input);
        this.startDateText = root.findViewById(R.id.read_plan_start_date_text);
        this.dayReadLabel = root.findViewById(R.id.read_plan_day_read_label);
        this.dayReadInput = root.findViewById(R.id.read_plan_day_read_input);
        this.readIntervalText = root.findViewById(R.id.read_plan_read_interval_text);
        this.reminderTimeText = root.findViewById(R.id.read_plan_reminder_time_text);
        this.descriptionInput = root.findViewById(R.id.read_plan_description_input);
        this.saveButton = root.findViewById(R.id.read_plan_save_button);
        this.roundedCard = saveButton;
        this.primaryLabel = totalLabel;
        this.secondaryLabel = dayReadLabel;
        this.widestLabel = readLabel;
        this.planEditText = totalInput;
    }

    /** The plan editor layout (activity_read_plan_edit) inflated without a parent, with its views bound. */
    public static ActivityReadPlanEditBinding inflate(LayoutInflater inflater) {
        return new ActivityReadPlanEditBinding(inflater.inflate(R.layout.activity_read_plan_edit, null, false));
    }
}
