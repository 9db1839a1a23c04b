/*
 * Binds the views of an editing form whose root is a FrameLayout. Twenty-six views come in through
 * the constructor already resolved, and five more are found inside the root frame by resource id
 * during construction. The frame must therefore already hold its inflated hierarchy when this
 * object is made. All references are public final fields that callers read directly, and the
 * object sets no listeners.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 编辑表单视图绑定。
 */
public final class EditFormLayout {

    /**
     * The root frame, which is also the search root for the five views looked up in the
     * constructor.
     */
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView labelText;
    /**
     * Five MaterialCardViewWithBorder fields (primary through quaternary, plus cardExtra) share
     * one type, so only the constructor's argument order keeps them apart.
     */
    @NonNull
    public final MaterialCardViewWithBorder cardPrimary;
    @NonNull
    public final MaterialCardViewWithBorder cardSecondary;
    @NonNull
    public final MaterialCardViewWithBorder cardTertiary;
    @NonNull
    public final MaterialCardViewWithBorder cardQuaternary;
    /**
     * The refresh container is only held here; its refresh behavior is set up by whoever reads
     * this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final MaterialCardViewWithBorder cardExtra;
    @NonNull
    public final View dividerView;

    /**
     * Parameter order differs from field order and many parameters share a type, so a swapped
     * argument compiles and goes unnoticed. Match each argument to its parameter name when
     * calling.
     */
    public EditFormLayout(@NonNull FrameLayout containerFrame,
                          @NonNull RelativeLayout contentLayout,
                          @NonNull MaterialButton submitButton,
                          @NonNull ImageButton closeButton,
                          @NonNull CheckBox selectCheckBox,
                          @NonNull ComposeView composeView,
                          @NonNull EditText titleInput,
                          @NonNull EditText contentInput,
                          @NonNull RelativeLayout footerLayout,
                          @NonNull LinearLayout actionLayout,
                          @NonNull MaterialCardViewWithBorder cardPrimary,
                          @NonNull MaterialCardViewWithBorder cardSecondary,
                          @NonNull MaterialCardViewWithBorder cardTertiary,
                          @NonNull MaterialCardViewWithBorder cardQuaternary,
                          @NonNull SmartRefreshLayout refreshLayout,
                          @NonNull RelativeLayout bottomLayout,
                          @NonNull MaterialCardViewWithBorder cardExtra,
                          @NonNull View dividerView,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull TextView hintText,
                          @NonNull TextView dateText,
                          @NonNull TextView timeText,
                          @NonNull TextView countText,
                          @NonNull TextView statusText,
                          @NonNull TextView labelText) {
        // Stores each passed view as given; nothing is validated or inflated in these assignments.
        this.containerFrame = containerFrame;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.selectCheckBox = selectCheckBox;
        this.composeView = composeView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.cardQuaternary = cardQuaternary;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.cardExtra = cardExtra;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.labelText = labelText;
        // findViewById searches containerFrame and its descendants for the id. Its generic result
        // is cast to the field's type on assignment, so a view of another class under that id
        // throws ClassCastException here, at construction.
        this.endTimeText = containerFrame.findViewById(R.id.read_time_record_end_time);
        // These lookups must stay in the constructor because the fields are final. Java accepts
        // the assignments even though the fields are declared further down the class.
        this.insightInput = containerFrame.findViewById(R.id.read_time_record_insight);
        this.timeTypeText = containerFrame.findViewById(R.id.read_time_record_time_type);
        this.modeButton = containerFrame.findViewById(R.id.read_time_record_mode);
        // The last two lookups are kept only as View, so callers must cast before using anything
        // beyond the base View methods.
        this.toolbarLayout = containerFrame.findViewById(R.id.read_time_record_toolbar);
    }

    // The reading record screen's second set of views, in the same layout.
    /** The record's end time. */
    @NonNull
    public final TextView endTimeText;
    /** The insight written for the reading session. */
    @NonNull
    public final EditText insightInput;
    /** The kind of time the record holds (accurate or fuzzy). */
    @NonNull
    public final TextView timeTypeText;
    /** Opens the menu of record time modes. */
    @NonNull
    public final View modeButton;
    /** Holds the screen's toolbar. */
    @NonNull
    public final View toolbarLayout;
}
