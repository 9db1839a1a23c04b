/*
 * Holds references to the views of one multi-field editing screen: a vertical root, a relative
 * group, text labels, four text inputs, a save button and a refresh container. Every view is
 * passed in already inflated and kept in a public final field, so callers read and wire the views
 * directly. The object does no lookup, inflation or listener setup of its own.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 多字段编辑布局视图绑定。
 */
public final class EditFieldsLayout {

    /** 根布局容器。 */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Public final and marked non-null, like every field here; the reference never changes after
     * construction, though the view it points to stays mutable.
     */
    @NonNull
    public final RelativeLayout groupLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final View separatorView;
    /**
     * The four EditText fields are told apart only by their names, so each must be wired from the
     * matching view.
     */
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments are positional and several share a type (four EditText, seven TextView). Passing
     * two in the wrong order still compiles and silently swaps views, and the parameter order here
     * also differs from the field order.
     */
    public EditFieldsLayout(@NonNull LinearLayout rootLayout,
                            @NonNull MaterialButton saveButton,
                            @NonNull EditText firstInput,
                            @NonNull EditText secondInput,
                            @NonNull EditText thirdInput,
                            @NonNull EditText fourthInput,
                            @NonNull RelativeLayout groupLayout,
                            @NonNull SmartRefreshLayout refreshLayout,
                            @NonNull TextView headerText,
                            @NonNull View separatorView,
                            @NonNull TextView nameText,
                            @NonNull TextView valueText,
                            @NonNull TextView noteText,
                            @NonNull TextView tagText,
                            @NonNull TextView linkText,
                            @NonNull TextView extraText) {
        // Each argument is stored as given; nothing is checked, copied or inflated here.
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.groupLayout = groupLayout;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.separatorView = separatorView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.extraText = extraText;
    }
}
