/*
 * Stores a root and eleven views of a settings screen: a save button, a DotView, three
 * RelativeLayout rows, a SmartRefreshLayout, two SwitchButton toggles, a divider, and label and
 * value text. There is no inflate method here, so whoever builds the layout must find each view
 * and pass it in the constructor's order.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.lorrovik.common.widget.DotView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingsBinding {
    public final LinearLayout rootLayout;
    public final MaterialButton saveButton;
    public final DotView dotView;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The two toggles share a type, as do the three rows and the two texts. Passing any of them in
     * the wrong order compiles yet binds the wrong fields.
     */
    public final SwitchButton switchOne;
    public final SwitchButton switchTwo;
    public final View divider;
    public final TextView labelText;
    public final TextView valueText;

    public SettingsBinding(LinearLayout rootLayout, MaterialButton saveButton, DotView dotView, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, SmartRefreshLayout refreshLayout, SwitchButton switchOne, SwitchButton switchTwo, View divider, TextView labelText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.dotView = dotView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.refreshLayout = refreshLayout;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
