/*
 * Holds the views of a screen that mixes classic widgets with a ComposeView. The caller supplies
 * every view to the constructor, the binding keeps each one in a public final field, and getRoot
 * returns the outer LinearLayout. No view is looked up, inflated or configured here. The class
 * only passes references from the code that built the layout to the code that uses it.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The row and label counts are equal, but no code here ties the two sets together. If a caller
 * treats rowLayoutN and labelTextN as a pair, that pairing rests entirely on the order of the
 * constructor arguments.
 */
public final class ComposeFormBinding {
    public final LinearLayout rootLayout;
    /**
     * actionButton is the only Button field and is stored without any listener. Click handling
     * must be attached by the code that holds the binding.
     */
    public final Button actionButton;
    /**
     * composeView is an ordinary View in the hierarchy. Any Compose content it shows must be set
     * on it by the caller, because this class never touches it.
     */
    public final ComposeView composeView;
    public final ImageView iconImage;
    public final RelativeLayout rowLayout1;
    public final RelativeLayout rowLayout2;
    public final RelativeLayout rowLayout3;
    public final RelativeLayout rowLayout4;
    public final RelativeLayout rowLayout5;
    public final RelativeLayout rowLayout6;
    public final RelativeLayout rowLayout7;
    public final RelativeLayout rowLayout8;
    public final RelativeLayout rowLayout9;
    public final RelativeLayout rowLayout10;
    public final RelativeLayout rowLayout11;
    public final RelativeLayout rowLayout12;
    public final RelativeLayout rowLayout13;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView labelText12;
    public final TextView labelText13;

    /**
     * The constructor takes 32 positional parameters, 13 of them RelativeLayout and 13 TextView.
     * Two arguments of the same type, such as the views meant for labelText12 and labelText13, can
     * be swapped with no compile error. Each value, including null, is stored unchanged.
     */
    public ComposeFormBinding(LinearLayout rootLayout, Button actionButton,
                        ComposeView composeView,
                        ImageView iconImage,
                        RelativeLayout rowLayout1,
                        RelativeLayout rowLayout2,
                        RelativeLayout rowLayout3,
                        RelativeLayout rowLayout4,
                        RelativeLayout rowLayout5,
                        RelativeLayout rowLayout6,
                        RelativeLayout rowLayout7,
                        RelativeLayout rowLayout8,
                        RelativeLayout rowLayout9,
                        RelativeLayout rowLayout10,
                        RelativeLayout rowLayout11,
                        RelativeLayout rowLayout12,
                        RelativeLayout rowLayout13,
                        SmartRefreshLayout refreshLayout,
                        View divider,
                        TextView labelText1,
                        TextView labelText2,
                        TextView labelText3,
                        TextView labelText4,
                        TextView labelText5,
                        TextView labelText6,
                        TextView labelText7,
                        TextView labelText8,
                        TextView labelText9,
                        TextView labelText10,
                        TextView labelText11,
                        TextView labelText12,
                        TextView labelText13) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.composeView = composeView;
        this.iconImage = iconImage;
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
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
    }

    /**
     * Returns the reference stored in rootLayout, which was the first constructor argument. It is
     * not re-derived from the other views.
     */
    public final LinearLayout getRoot() {
        return rootLayout;
    }
}
